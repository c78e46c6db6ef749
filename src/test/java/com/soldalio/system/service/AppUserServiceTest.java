/*
 * Runs the user service's register, add, edit, list, get and delete cycle on users the test
 * creates, with the list filtered by user name.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.domain.entity.AppUser;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AppUserServiceTest extends ServiceTestSupport {

    @Autowired
    private IAppUserService appUserService;

    @Test
    void registerAddEditListGetAndDelete() {
        AppUser registered = new AppUser();
        registered.setUserName("registered");
        // Registration reports success as a boolean, while the other writes return row counts.
        assertTrue(appUserService.registerUser(registered));
        AppUser added = new AppUser();
        added.setUserName("added");
        assertEquals(1, appUserService.insertAppUser(added));

        added.setNickName("Added");
        assertEquals(1, appUserService.updateAppUser(added));
        AppUser stored = appUserService.selectAppUserByUserId(added.getUserId());
        assertEquals("Added", stored.getNickName());
        // Both timestamps are expected to be set by the service, though the test sets neither.
        assertNotNull(stored.getCreateTime());
        assertNotNull(stored.getUpdateTime());

        AppUser filter = new AppUser();
        filter.setUserName("added");
        assertEquals(List.of(added), appUserService.selectAppUserList(filter));

        assertEquals(1, appUserService.deleteAppUserByUserId(added.getUserId()));
        assertNull(appUserService.selectAppUserByUserId(added.getUserId()));
        // Deletes the registered user and one made through the mapper helper: two rows in all.
        assertEquals(2, appUserService.deleteAppUserByUserIds(new Long[]{registered.getUserId(), user("third", null).getUserId()}));
    }
}
