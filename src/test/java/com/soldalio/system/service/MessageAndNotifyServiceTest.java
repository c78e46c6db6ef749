/*
 * Tests messages about activity on a user's works and system notices with per-user read rows. By
 * these assertions, types 0, 2 and 3 are counted as likes, comments and fans. The message count
 * and the listings share state. Listing messages of one type is expected to clear that type's
 * unread count. Listing notices for a user writes a read row per notice, and the notice count
 * leaves out read or deleted notices.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.system.domain.AppNotify;
import com.soldalio.system.domain.AppUserMessage;
import com.soldalio.system.domain.AppUserNotify;
import com.soldalio.system.domain.vo.AppMessageCountVo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The message centre and the notices that it counts.
 */
class MessageAndNotifyServiceTest extends ServiceTestSupport {

    @Autowired
    private IAppUserMessageService appUserMessageService;
    @Autowired
    private IAppNotifyService appNotifyService;
    @Autowired
    private IAppUserNotifyService appUserNotifyService;

    private AppNotify notice(String title) {
        AppNotify notify = new AppNotify();
        notify.setTitle(title);
        appNotifyService.insertAppNotify(notify);
        return notify;
    }

    private List<AppUserNotify> readBy(Long userId) {
        AppUserNotify filter = new AppUserNotify();
        filter.setUserId(userId);
        return appUserNotifyService.selectAppUserNotifyList(filter);
    }

    @Test
    void addListAndCountMessages() {
        Long owner = user("owner", "Owner").getUserId();
        Long liker = user("liker", "Liker").getUserId();
        Long opusId = opus(owner, null).getId();
        // The same liker, work, owner and type again returns 0, so a repeated like makes no second
        // message.
        assertEquals(1, appUserMessageService.add(liker, opusId, owner, 0));
        assertEquals(0, appUserMessageService.add(liker, opusId, owner, 0));
        // A like on the owner's own work is still stored and counted, which is why the like count
        // below is 2.
        appUserMessageService.add(owner, opusId, owner, 0);
        appUserMessageService.add(liker, opusId, owner, 2);
        // A type 3 message is added without a work id.
        appUserMessageService.add(liker, null, owner, 3);
        // Snapshot of the notices already present; the owner has read none of them, so all of them
        // count as unread.
        int notices = appNotifyService.selectAppNotifyList(new AppNotify()).size();
        notice("first");
        AppUserNotify read = new AppUserNotify();
        read.setUserId(owner);
        read.setNotifyId(notice("second").getId());
        appUserNotifyService.insertAppUserNotify(read);
        // a notice read and then deleted no longer counts as read
        read.setNotifyId(notice("deleted").getId());
        appUserNotifyService.insertAppUserNotify(read);
        appNotifyService.deleteAppNotifyById(read.getNotifyId());

        AppMessageCountVo count = (AppMessageCountVo) appUserMessageService.getMessageCount(owner).get(AjaxResult.DATA_TAG);
        // Likes are 2 (the liker's and the owner's own), comments 1 from type 2, fans 1 from type
        // 3, and there are no collects. Notices add only "first": "second" was read, and "deleted"
        // no longer exists.
        assertEquals(2, count.getLikeCount());
        assertEquals(0, count.getCollectCount());
        assertEquals(1, count.getCommentCount());
        assertEquals(1, count.getFansCount());
        assertEquals(notices + 1, count.getNotifyCount());

        AppUserMessage likes = new AppUserMessage();
        likes.setOpusUserId(owner);
        likes.setType(0);
        // Listing the owner's likes is expected to join each message's sender and work. It should
        // also mark those likes as seen: afterwards the like count drops to 0, while comments stay
        // at 1.
        List<AppUserMessage> listed = appUserMessageService.selectAppUserMessageList(likes);
        assertEquals(2, listed.size());
        AppUserMessage fromLiker = listed.stream().filter(m -> m.getUserId().equals(liker)).findFirst().orElseThrow();
        assertEquals("Liker", fromLiker.getAppUser().getNickName());
        assertEquals(opusId, fromLiker.getAppUserOpus().getId());
        count = (AppMessageCountVo) appUserMessageService.getMessageCount(owner).get(AjaxResult.DATA_TAG);
        assertEquals(0, count.getLikeCount());
        assertEquals(1, count.getCommentCount());
    }

    @Test
    void noticesNewestListMarksReadOnceAndEdit() {
        Long userId = user("reader", "Reader").getUserId();
        notice("older");
        AppNotify newest = notice("newest");
        // The single newest notice is expected to be the one created last.
        assertEquals(newest.getId(), appNotifyService.selectAppNotifyOne().getId());

        int all = appNotifyService.selectAppNotifyList(new AppNotify()).size();
        // Listing notices for a user returns them all and writes a read row for each. A second
        // call adds none, so the row count stays at all.
        assertEquals(all, appNotifyService.selectAppNotifyList(userId, new AppNotify()).size());
        assertEquals(all, readBy(userId).size());
        appNotifyService.selectAppNotifyList(userId, new AppNotify());
        assertEquals(all, readBy(userId).size());

        newest.setTitle("edited");
        assertEquals(1, appNotifyService.updateAppNotify(newest));
        AppNotify filter = new AppNotify();
        filter.setTitle("edited");
        assertEquals(List.of(newest), appNotifyService.selectAppNotifyList(filter));
        assertEquals(1, appNotifyService.deleteAppNotifyById(newest.getId()));
        assertEquals(all - 1, appNotifyService.selectAppNotifyList(new AppNotify()).size());
    }

    @Test
    void userNoticeRowsAddListAndDelete() {
        AppUserNotify row = new AppUserNotify();
        row.setUserId(-5L);
        row.setNotifyId(9L);
        assertEquals(1, appUserNotifyService.insertAppUserNotify(row));
        // The insert is expected to fill the row's id and create time; user id -5 is relied on to
        // have no other rows.
        assertEquals(List.of(row), readBy(-5L));
        assertNotNull(appUserNotifyService.selectAppUserNotifyById(row.getId()).getCreateTime());
        assertEquals(1, appUserNotifyService.deleteAppUserNotifyByIds(new Long[]{row.getId()}));
        assertEquals(List.of(), readBy(-5L));
    }
}
