/*
 * Exercises the works service in five areas. The detail view recounts likes and sets flags for the
 * signed-in viewer. Related works are the approved ones of the same example. The list is paged and
 * carries author names. Works can be published, updated, played and deleted. Admins get a list, a
 * detail view and batch approval. Fixtures are written straight through the mappers, so the
 * service is used only for the call under check.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.system.domain.AppCollect;
import com.soldalio.system.domain.AppFans;
import com.soldalio.system.domain.AppLikeLog;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.mapper.AppCollectMapper;
import com.soldalio.system.mapper.AppFansMapper;
import com.soldalio.system.mapper.AppLikeLogMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AppUserOpusServiceTest extends ServiceTestSupport {

    @Autowired
    private IAppUserOpusService appUserOpusService;
    @Autowired
    private AppLikeLogMapper appLikeLogMapper;
    @Autowired
    private AppCollectMapper appCollectMapper;
    @Autowired
    private AppFansMapper appFansMapper;

    @Test
    void detailRecountsLikesAndSetsTheSignedInUsersFlags() {
        // The author's nick name is empty, and the detail is expected to show the user name
        // "author" in its place.
        AppUser author = user("author", "");
        AppUser viewer = user("viewer", "Viewer");
        AppUser other = user("other", "Other");
        AppUserOpus work = opus(author.getUserId(), null);
        // Two different users like the work, so the detail should report a like count of 2.
        for (AppUser liker : List.of(viewer, other)) {
            AppLikeLog like = new AppLikeLog();
            like.setUserId(liker.getUserId());
            like.setOpusId(work.getId());
            appLikeLogMapper.insertAppLikeLog(like);
        }
        AppCollect collect = new AppCollect();
        collect.setUserId(viewer.getUserId());
        collect.setOpusId(work.getId());
        appCollectMapper.insertAppCollect(collect);
        AppFans follow = new AppFans();
        follow.setUserId(author.getUserId());
        follow.setFansId(viewer.getUserId());
        appFansMapper.insertAppFans(follow);

        // Signed in as the other liker, only the like flag should be set: this user neither
        // collected the work nor follows its author.
        signIn(other.getUserId());
        AppUserOpus detail = appUserOpusService.selectAppUserOpusById(work.getId());
        assertTrue(detail.isLike());
        assertFalse(detail.isCollect() || detail.isFans());

        signIn(viewer.getUserId());
        detail = appUserOpusService.selectAppUserOpusById(work.getId());
        assertEquals("author", detail.getNickName());
        assertEquals("author.png", detail.getAvatar());
        assertEquals(2L, detail.getLikeCount());
        assertTrue(detail.isLike() && detail.isCollect() && detail.isFans());
        // An unknown id gives null rather than an exception.
        assertNull(appUserOpusService.selectAppUserOpusById(-1L));
    }

    @Test
    void relatedWorksAreTheApprovedUndeletedOnesOfTheSameExample() {
        Long userId = user("maker", "Maker").getUserId();
        // The first work serves as the example; the later works point at it through exampleId.
        Long exampleId = opus(userId, null).getId();
        AppUserOpus approved = opus(userId, exampleId);
        AppUserOpus pending = opus(userId, exampleId);
        AppUserOpus deleted = opus(userId, exampleId);
        // Approves three works: the approved one, the soon-to-be-deleted one, and one pointing at
        // another example (exampleId + 1000). This leaves approval state, deletion and example id
        // as what separates the works that should be listed.
        appUserOpusService.batchApproveOpus(new Long[]{approved.getId(), deleted.getId(), opus(userId, exampleId + 1000).getId()});
        // A delFlag of 2 is expected to keep this approved work out of related lists.
        deleted.setDelFlag("2");
        appUserOpusMapper.updateAppUserOpus(deleted);

        // Asked with the pending work's id, the result should hold only the approved sibling of
        // the same example. The pending work itself is not in it, and neither are the deleted one
        // or the one under the other example.
        assertEquals(List.of(approved.getId()), appUserOpusService.selectAppUserOpus(pending.getId()).stream().map(AppUserOpus::getId).toList());
        assertEquals(List.of(), appUserOpusService.selectAppUserOpus(-1L));
    }

    @Test
    void listIsPagedAndCarriesAuthorNames() {
        AppUser author = user("lister", "Lister");
        Long exampleId = opus(author.getUserId(), null).getId();
        opus(author.getUserId(), exampleId);
        opus(author.getUserId(), exampleId);
        AppUserOpus filter = new AppUserOpus();
        filter.setExampleId(exampleId);

        // Page size 1 with two matching works: the total still counts both, while the rows hold
        // only one.
        requestPage(1, 1);
        TableDataInfo table = appUserOpusService.selectAppUserOpusList(author.getUserId(), filter);
        assertEquals(2, table.getTotal());
        assertEquals(1, table.getRows().size());
        AppUserOpus row = (AppUserOpus) table.getRows().get(0);
        assertEquals("Lister", row.getNickName());
        assertEquals("lister.png", row.getAvatar());
    }

    @Test
    void publishUpdatePlayAndDelete() {
        Long userId = user("publisher", "Publisher").getUserId();
        AppUserOpus work = new AppUserOpus();
        work.setUserId(userId);
        work.setPlayUrl("a.mp4");
        AjaxResult result = appUserOpusService.insertAppUserOpus(work);
        // Insert hands back the very object it was given, now carrying its generated id.
        assertSame(work, result.get(AjaxResult.DATA_TAG));
        assertNotNull(work.getId());

        work.setPlayUrl("b.mp4");
        assertEquals(1, appUserOpusService.updateAppUserOpus(work));
        // On a fresh work one call brings the play count to 1, and the call returns that new
        // count.
        assertEquals(1L, appUserOpusService.addPlayCount(work.getId()));
        AppUserOpus stored = appUserOpusMapper.selectAppUserOpusById(work.getId());
        assertEquals("b.mp4", stored.getPlayUrl());
        assertNotNull(stored.getUpdateTime());
        assertEquals(1L, stored.getPlayCount());

        assertEquals(1, appUserOpusService.deleteAppUserOpusById(work.getId()));
        assertNull(appUserOpusMapper.selectAppUserOpusById(work.getId()));
        // Two fresh works deleted by an id array give a count of 2.
        assertEquals(2, appUserOpusService.deleteAppUserOpusByIds(new Long[]{opus(userId, null).getId(), opus(userId, null).getId()}));
    }

    @Test
    void adminListDetailAndBatchApprove() {
        AppUser author = user("admined", "Admined");
        Long first = opus(author.getUserId(), null).getId();
        Long second = opus(author.getUserId(), null).getId();
        AppUserOpus filter = new AppUserOpus();
        filter.setUserId(author.getUserId());

        TableDataInfo table = appUserOpusService.selectAdminAppUserOpusList(filter);
        assertEquals(2, table.getTotal());
        assertEquals("Admined", ((AppUserOpus) table.getRows().get(0)).getNickName());
        AppUserOpus detail = appUserOpusService.selectAdminAppUserOpusById(second);
        assertEquals(second, detail.getId());
        assertEquals("Admined", detail.getNickName());
        assertNull(appUserOpusService.selectAdminAppUserOpusById(-1L));

        // Only the ids passed are approved: the first work's state becomes 1 and the second keeps
        // 0.
        assertEquals(1, appUserOpusService.batchApproveOpus(new Long[]{first}));
        assertEquals("1", appUserOpusMapper.selectAppUserOpusById(first).getApproveState());
        assertEquals("0", appUserOpusMapper.selectAppUserOpusById(second).getApproveState());
    }
}
