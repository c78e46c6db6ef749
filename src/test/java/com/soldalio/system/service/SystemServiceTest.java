/*
 * Drives the parameter and login-log mappers and the online-user service directly. Parameter rows
 * go through insert, lookup by id or key, the uniqueness check, update, a filtered list and
 * deletes. Login-log rows go through insert, a filtered list, delete by id and a full clean. A
 * login user is converted to an online-user record, which is then matched against lookups by
 * address, by name or by both.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.domain.model.LoginUser;
import com.soldalio.system.domain.SysConfig;
import com.soldalio.system.domain.SysLogininfor;
import com.soldalio.system.domain.SysUserOnline;
import com.soldalio.system.mapper.SysConfigMapper;
import com.soldalio.system.mapper.SysLogininforMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * System parameters, the login log and online users.
 */
class SystemServiceTest extends ServiceTestSupport {

    @Autowired
    private SysConfigMapper sysConfigMapper;
    @Autowired
    private SysLogininforMapper sysLogininforMapper;
    @Autowired
    private ISysUserOnlineService sysUserOnlineService;

    /**
     * Inserts a parameter with value "on" and returns the same object, which the tests then read
     * for its generated id.
     */
    private SysConfig config(String key) {
        SysConfig config = new SysConfig();
        config.setConfigName("name of " + key);
        config.setConfigKey(key);
        config.setConfigValue("on");
        sysConfigMapper.insertConfig(config);
        return config;
    }

    @Test
    void configInsertSelectCheckUpdateAndDelete() {
        SysConfig config = config("test.switch");
        SysConfig other = config("test.other");
        assertEquals("test.switch", sysConfigMapper.selectConfigById(config.getConfigId()).getConfigKey());
        SysConfig byKey = new SysConfig();
        byKey.setConfigKey("test.other");
        // selectConfig matches on whichever of key or id is set, first key alone and then id
        // alone.
        assertEquals(other.getConfigId(), sysConfigMapper.selectConfig(byKey).getConfigId());
        SysConfig byId = new SysConfig();
        byId.setConfigId(config.getConfigId());
        assertEquals("test.switch", sysConfigMapper.selectConfig(byId).getConfigKey());
        // The uniqueness check returns the row that already holds the key, or null when no row has
        // it.
        assertEquals(config.getConfigId(), sysConfigMapper.checkConfigKeyUnique("test.switch").getConfigId());
        assertNull(sysConfigMapper.checkConfigKeyUnique("test.none"));

        config.setConfigValue("off");
        // Update returns the affected row count; filtering by "off" then expects only this row,
        // since the other stays "on".
        assertEquals(1, sysConfigMapper.updateConfig(config));
        SysConfig filter = new SysConfig();
        filter.setConfigValue("off");
        assertEquals(List.of(config.getConfigId()), sysConfigMapper.selectConfigList(filter).stream().map(SysConfig::getConfigId).toList());

        assertEquals(1, sysConfigMapper.deleteConfigById(config.getConfigId()));
        // Delete by ids takes an array; after both deletes the key check finds nothing.
        assertEquals(1, sysConfigMapper.deleteConfigByIds(new Long[]{other.getConfigId()}));
        assertNull(sysConfigMapper.checkConfigKeyUnique("test.other"));
    }

    @Test
    void loginLogInsertListDeleteAndClean() {
        // One success and two failures are logged for the same name, so filtering by status "1"
        // finds two rows.
        for (String status : List.of("0", "1", "1")) {
            SysLogininfor logininfor = new SysLogininfor();
            logininfor.setUserName("logger");
            logininfor.setStatus(status);
            sysLogininforMapper.insertLogininfor(logininfor);
        }
        SysLogininfor filter = new SysLogininfor();
        filter.setUserName("logger");
        filter.setStatus("1");
        List<SysLogininfor> failed = sysLogininforMapper.selectLogininforList(filter);
        assertEquals(2, failed.size());
        // The test never sets a login time, yet the stored row has one, so the insert fills it.
        assertNotNull(failed.get(0).getLoginTime());
        assertEquals(1, sysLogininforMapper.deleteLogininforByIds(new Long[]{failed.get(0).getInfoId()}));
        assertEquals(1, sysLogininforMapper.selectLogininforList(filter).size());
        // Clean returns the number of removed rows, at least the one left here plus the success
        // row, after which an unfiltered list is empty.
        assertTrue(sysLogininforMapper.cleanLogininfor() >= 2);
        assertEquals(List.of(), sysLogininforMapper.selectLogininforList(new SysLogininfor()));
    }

    @Test
    void onlineUserIsFoundOnlyWhenIpAndNameMatch() {
        LoginUser user = new LoginUser();
        user.setToken("token-1");
        user.setUserName("online");
        user.setIpaddr("127.0.0.1");
        user.setLoginLocation("local");
        user.setBrowser("Firefox");
        user.setOs("Linux");
        user.setLoginTime(42L);

        // The token becomes the record's token id, and every other field is copied as is.
        SysUserOnline online = sysUserOnlineService.loginUserToUserOnline(user);
        assertEquals(List.of("token-1", "online", "127.0.0.1", "local", "Firefox", "Linux", 42L), List.of(online.getTokenId(),
                online.getUserName(), online.getIpaddr(), online.getLoginLocation(), online.getBrowser(), online.getOs(), online.getLoginTime()));
        // Each lookup checks the given login user: a matching value yields a record equal to the
        // converted one, a mismatch yields null, and the combined lookup needs both address and
        // name to match.
        assertEquals(online, sysUserOnlineService.selectOnlineByIpaddr("127.0.0.1", user));
        assertNull(sysUserOnlineService.selectOnlineByIpaddr("127.0.0.2", user));
        assertEquals(online, sysUserOnlineService.selectOnlineByUserName("online", user));
        assertNull(sysUserOnlineService.selectOnlineByUserName("offline", user));
        assertEquals(online, sysUserOnlineService.selectOnlineByInfo("127.0.0.1", "online", user));
        assertNull(sysUserOnlineService.selectOnlineByInfo("127.0.0.1", "offline", user));
        assertNull(sysUserOnlineService.selectOnlineByInfo("127.0.0.2", "online", user));
    }
}
