/*
 * Checks the dashboard statistics: a 30-day series of new users and new works with date labels,
 * plus running totals and today's counts. The database may already hold rows, so the test takes a
 * snapshot before inserting anything. It then asserts only on the differences between the two
 * snapshots.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.utils.DateUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class AdminStatisticsServiceTest extends ServiceTestSupport {

    @Autowired
    private IAdminStatisticsService adminStatisticsService;

    @Test
    @SuppressWarnings("unchecked")
    void thirtyDaySeriesTotalsAndTodaysCounts() {
        Map<String, Object> before = adminStatisticsService.selectAddNum30Days();
        // Creates one user three days ago and one today. The series runs oldest-first with today
        // at index 29, so these users land at indices 26 and 29.
        for (int daysAgo : new int[]{3, 0}) {
            AppUser user = new AppUser();
            user.setUserName(daysAgo + " days ago");
            user.setCreateTime(DateUtils.addDays(new Date(), -daysAgo));
            appUserMapper.insertAppUser(user);
        }
        // One work created now under owner id -1, so it should appear only in today's bucket
        // (index 29) and not at index 26.
        opus(-1L, null);

        Map<String, Object> after = adminStatisticsService.selectAddNum30Days();
        List<String> days = (List<String>) after.get("x_date");
        assertEquals(30, days.size());
        assertEquals(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, new Date()), days.get(29));
        assertEquals(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, DateUtils.addDays(new Date(), -29)), days.get(0));
        assertEquals(30, ((List<Integer>) after.get("user")).size());
        assertEquals(30, ((List<Integer>) after.get("opus")).size());
        assertEquals(1, added(before, after, "user", 29));
        assertEquals(1, added(before, after, "user", 26));
        assertEquals(0, added(before, after, "opus", 26));
        assertEquals(1, added(before, after, "opus", 29));
        // The user total grows by both users, but today's user count grows by only the one created
        // today.
        assertEquals(2, (Integer) after.get("user_sum") - (Integer) before.get("user_sum"));
        assertEquals(1, (Integer) after.get("opus_sum") - (Integer) before.get("opus_sum"));
        assertEquals(1, (Integer) after.get("user_day") - (Integer) before.get("user_day"));
        assertEquals(1, (Integer) after.get("opus_day") - (Integer) before.get("opus_day"));
    }

    @SuppressWarnings("unchecked")
    private int added(Map<String, Object> before, Map<String, Object> after, String type, int day) {
        return ((List<Integer>) after.get(type)).get(day) - ((List<Integer>) before.get(type)).get(day);
    }
}
