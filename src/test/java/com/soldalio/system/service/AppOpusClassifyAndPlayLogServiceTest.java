/*
 * Runs the add, edit, get, list and delete cycle for work categories and for play-log rows. Each
 * test works only on rows it creates. A deleted id is expected to read back as null.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.system.domain.AppOpusClassify;
import com.soldalio.system.domain.AppPlayLog;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AppOpusClassifyAndPlayLogServiceTest extends ServiceTestSupport {

    @Autowired
    private IAppOpusClassifyService appOpusClassifyService;
    @Autowired
    private IAppPlayLogService appPlayLogService;

    @Test
    void classifyAddEditListGetAndDelete() {
        AppOpusClassify classify = new AppOpusClassify();
        classify.setName("dance");
        assertEquals(1, appOpusClassifyService.insertAppOpusClassify(classify));
        classify.setName("song");
        // The update goes by id, so it relies on the insert having filled the classify object's
        // id.
        assertEquals(1, appOpusClassifyService.updateAppOpusClassify(classify));
        assertNotNull(appOpusClassifyService.selectAppOpusClassifyById(classify.getId()).getCreateTime());
        AppOpusClassify filter = new AppOpusClassify();
        filter.setName("song");
        assertEquals(List.of(classify), appOpusClassifyService.selectAppOpusClassifyList(filter));
        assertEquals(1, appOpusClassifyService.deleteAppOpusClassifyById(classify.getId()));
        assertNull(appOpusClassifyService.selectAppOpusClassifyById(classify.getId()));
    }

    @Test
    void playLogAddEditListGetAndDelete() {
        AppPlayLog first = new AppPlayLog();
        first.setUserId(-7L);
        appPlayLogService.insertAppPlayLog(first);
        AppPlayLog second = new AppPlayLog();
        second.setUserId(-7L);
        assertEquals(1, appPlayLogService.insertAppPlayLog(second));
        // Only the work id changes on the second log; the get by id then confirms the change was
        // stored.
        second.setOpusId(3L);
        assertEquals(1, appPlayLogService.updateAppPlayLog(second));
        assertEquals(3L, appPlayLogService.selectAppPlayLogById(second.getId()).getOpusId());
        AppPlayLog filter = new AppPlayLog();
        filter.setUserId(-7L);
        assertEquals(2, appPlayLogService.selectAppPlayLogList(filter).size());
        // Batch delete returns the number of rows removed: two here, one per id.
        assertEquals(2, appPlayLogService.deleteAppPlayLogByIds(new Long[]{first.getId(), second.getId()}));
        assertNull(appPlayLogService.selectAppPlayLogById(first.getId()));
    }
}
