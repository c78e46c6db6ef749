/*
 * Exercises the social services against their mappers and Redis. Each test creates users and works
 * through inherited helpers, calls a service, then reads the work's counters, the owner's messages
 * and the service's own queries to see what changed. Likes, collects and follows act as toggles,
 * so a second identical insert undoes the first. Collects, comments and follows take the acting
 * user from the signed-in session, so signIn must come before those calls, while a like carries
 * its user id on the record.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.common.utils.BaseConstant;
import com.soldalio.common.utils.RedisHelper;
import com.soldalio.system.domain.*;
import com.soldalio.system.domain.vo.AppCommentVo;
import com.soldalio.system.domain.vo.AppUserVo;
import com.soldalio.system.mapper.AppCommentMapper;
import com.soldalio.system.mapper.AppLikeLogMapper;
import com.soldalio.system.mapper.AppUserMessageMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Likes, collects, comments and follows, each with its counter and its message to the owner.
 */
class SocialServiceTest extends ServiceTestSupport {

    @Autowired
    private IAppLikeLogService appLikeLogService;
    @Autowired
    private IAppCollectService appCollectService;
    @Autowired
    private IAppCommentService appCommentService;
    @Autowired
    private IAppFansService appFansService;
    @Autowired
    private AppLikeLogMapper appLikeLogMapper;
    @Autowired
    private AppCommentMapper appCommentMapper;
    @Autowired
    private AppUserMessageMapper appUserMessageMapper;
    @Autowired
    private RedisHelper redisHelper;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Reads the owner's messages of one type straight from the table; the tests read type 0 for
     * likes, 1 for collects, 2 for comments and 3 for follows.
     */
    private List<AppUserMessage> messages(Long ownerId, int type) {
        AppUserMessage filter = new AppUserMessage();
        filter.setOpusUserId(ownerId);
        filter.setType(type);
        return appUserMessageMapper.selectAppUserMessageList(filter);
    }

    @Test
    void likeTogglesTheRecordTheCounterAndMessagesTheOwner() {
        Long owner = user("owner", "Owner").getUserId();
        Long liker = user("liker", "Liker").getUserId();
        Long opusId = opus(owner, null).getId();
        AppLikeLog like = new AppLikeLog();
        like.setUserId(liker);
        like.setOpusId(opusId);
        // Only the work id is set, so this filter counts likes of the work by anyone, not just by
        // the liker.
        AppLikeLog ofWork = new AppLikeLog();
        ofWork.setOpusId(opusId);

        // The first insert records the like: the counter goes from 0 to 1, isList reports the pair
        // as liked, and one type 0 message names the liker and the work.
        appLikeLogService.insertAppLikeLog(like);
        assertEquals(1L, appUserOpusMapper.selectAppUserOpusById(opusId).getLikeCount());
        assertTrue(appLikeLogService.isList(liker, opusId));
        assertEquals(1, appLikeLogService.selectAppLikeLogCount(ofWork));
        List<AppUserMessage> sent = messages(owner, 0);
        assertEquals(1, sent.size());
        assertEquals(liker, sent.get(0).getUserId());
        assertEquals(opusId, sent.get(0).getOpusId());

        // the owner deleted the message; taking the like back sends none
        appUserMessageMapper.deleteAppUserMessageById(sent.get(0).getId());
        // The same record inserted again acts as the unlike, taking the counter and the log count
        // back to 0 and turning isList false.
        appLikeLogService.insertAppLikeLog(like);
        assertEquals(List.of(), messages(owner, 0));
        assertEquals(0L, appUserOpusMapper.selectAppUserOpusById(opusId).getLikeCount());
        assertFalse(appLikeLogService.isList(liker, opusId));
        assertEquals(0, appLikeLogService.selectAppLikeLogCount(ofWork));

        // a like the counter never saw: unliking it leaves the counter at 0
        like.setOpusUserId(owner);
        // Writing through the mapper skips the service, so the counter is still 0 when the next
        // service call finds the row and removes it; the assertion expects 0, not a negative
        // count.
        appLikeLogMapper.insertAppLikeLog(like);
        appLikeLogService.insertAppLikeLog(like);
        assertFalse(appLikeLogService.isList(liker, opusId));
        assertEquals(0L, appUserOpusMapper.selectAppUserOpusById(opusId).getLikeCount());
    }

    @Test
    void collectTogglesForTheSignedInUserAndListsTheCollectedWorks() {
        Long owner = user("owner", "Owner").getUserId();
        Long collector = user("collector", "Collector").getUserId();
        Long first = opus(owner, null).getId();
        Long second = opus(owner, null).getId();
        // The collect records below set no user id; the signed-in collector supplies it.
        signIn(collector);
        for (Long opusId : List.of(first, second)) {
            AppCollect collect = new AppCollect();
            collect.setOpusId(opusId);
            appCollectService.insertAppCollect(collect);
        }
        // Each work was collected once, and the owner got one type 1 message per collect.
        assertEquals(1L, appUserOpusMapper.selectAppUserOpusById(first).getCollectCount());
        assertEquals(2, messages(owner, 1).size());

        AppCollect mine = new AppCollect();
        mine.setUserId(collector);
        // With page 1 of size 1, the total still counts both collected works while the single row
        // is the first work, read back as a work rather than a collect record.
        requestPage(1, 1);
        TableDataInfo table = appCollectService.selectAppCollectList(mine);
        assertEquals(2, table.getTotal());
        assertEquals(List.of(first), table.getRows().stream().map(row -> ((AppUserOpus) row).getId()).toList());

        AppCollect again = new AppCollect();
        again.setOpusId(first);
        // Collecting the first work again removes it: its counter returns to 0 and the collector's
        // list total drops to 1.
        appCollectService.insertAppCollect(again);
        assertEquals(0L, appUserOpusMapper.selectAppUserOpusById(first).getCollectCount());
        assertEquals(1, appCollectService.selectAppCollectList(mine).getTotal());
    }

    @Test
    void commentIsStoredCountedAndMessagedUnderAPerUserLock() {
        Long owner = user("owner", "Owner").getUserId();
        Long writer = user("writer", "Writer").getUserId();
        Long opusId = opus(owner, null).getId();
        // The service takes this per-user key while inserting a comment; after a normal insert the
        // test expects the key to be gone.
        String lockKey = BaseConstant.USER_REDIS_LOCK_KEY + writer;
        signIn(writer);
        AppComment comment = new AppComment();
        comment.setOpusId(opusId);
        comment.setContent("nice");
        appCommentService.insertAppComment(comment);
        assertNotNull(comment.getId());
        assertEquals(1L, appUserOpusMapper.selectAppUserOpusById(opusId).getCommentCount());
        assertEquals(1, messages(owner, 2).size());
        assertFalse(stringRedisTemplate.hasKey(lockKey));

        AppComment blocked = new AppComment();
        blocked.setOpusId(opusId);
        try {
            // While the test holds the writer's key, the insert does nothing: no id is assigned
            // and the comment counter stays at 1. The finally block frees the key even if an
            // assertion fails.
            assertTrue(redisHelper.lock(lockKey, "held", 5L));
            appCommentService.insertAppComment(blocked);
        } finally {
            redisHelper.unLock(lockKey);
        }
        assertNull(blocked.getId());
        assertEquals(1L, appUserOpusMapper.selectAppUserOpusById(opusId).getCommentCount());

        // Two more rows go in through the mapper with delete flags 0 and 2; the admin list
        // includes them all and totals three, while the app list below totals only two.
        for (String delFlag : List.of("0", "2")) {
            AppComment stored = new AppComment();
            stored.setUserId(writer);
            stored.setOpusId(opusId);
            stored.setDelFlag(delFlag);
            appCommentMapper.insertAppComment(stored);
        }
        AppCommentVo adminFilter = new AppCommentVo();
        adminFilter.setOpusId(opusId);
        assertEquals(3, appCommentService.selectAdminAppCommentList(adminFilter).getTotal());
        // The admin detail carries the writer's nickname alongside the comment content.
        AppCommentVo detail = appCommentService.selectAdminAppCommentById(comment.getId());
        assertEquals("nice", detail.getContent());
        assertEquals("Writer", detail.getNickName());

        AppComment filter = new AppComment();
        filter.setOpusId(opusId);
        // Page size 1 leaves one row, whose author is filled from the writer's user row.
        requestPage(1, 1);
        TableDataInfo table = appCommentService.selectAppCommentList(filter);
        assertEquals(2, table.getTotal());
        AppUserVo author = ((AppCommentVo) table.getRows().get(0)).getAuthor();
        assertEquals("Writer", author.getNickName());
        assertEquals("writer.png", author.getAvatar());

        // the writer's user row is gone: the comments still list, without an author
        appUserMapper.deleteAppUserByUserId(writer);
        assertNull(((AppCommentVo) appCommentService.selectAppCommentList(filter).getRows().get(0)).getAuthor());
    }

    /**
     * Signs in as the fan, then inserts a record naming only the followed user, so the fan id
     * comes from the session; the sign-in stays in effect for the caller afterwards.
     */
    private void follow(Long fan, Long userId) {
        signIn(fan);
        AppFans appFans = new AppFans();
        appFans.setUserId(userId);
        appFansService.insertAppFans(appFans);
    }

    @Test
    void followTogglesAndListsFansAndFollowingWithTheMutualFlag() {
        Long star = user("star", "Star").getUserId();
        Long fan = user("fan", "Fan").getUserId();
        Long other = user("other", "Other").getUserId();
        // Star and fan follow each other and other follows star one way, so star receives two type
        // 3 messages; star's follow of fan messages fan, not star.
        follow(fan, star);
        follow(other, star);
        follow(star, fan);
        assertEquals(2, messages(star, 3).size());
        assertTrue(appFansService.isFans(fan, star));
        assertFalse(appFansService.isFans(star, other));

        AppFans ofStar = new AppFans();
        ofStar.setUserId(star);
        List<AppFans> fans = (List<AppFans>) appFansService.selectAppFansList(ofStar).getRows();
        assertEquals(2, fans.size());
        // The flag on each of star's fan rows is true only for fan, whom star follows back, and
        // false for other.
        for (AppFans row : fans) {
            assertEquals(row.getFansId().equals(fan), row.isFans());
            assertNotNull(row.getAppUser().getNickName());
        }
        AppFans byStar = new AppFans();
        byStar.setFansId(star);
        // Lists whom star follows: only fan, and the follow is mutual, so the flag is true.
        List<AppFans> following = (List<AppFans>) appFansService.interest(byStar).getRows();
        assertEquals(1, following.size());
        assertEquals("Fan", following.get(0).getAppUser().getNickName());
        assertTrue(following.get(0).isFans());

        // A second follow of the same pair undoes the first.
        follow(other, star);
        assertFalse(appFansService.isFans(other, star));
    }
}
