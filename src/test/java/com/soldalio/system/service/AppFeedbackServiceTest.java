/*
 * Tests storing feedback with attached pictures and the plain picture add, edit, list and delete
 * cycle. URLs given on a feedback insert are expected to come back as picture rows in the same
 * order. Listing feedback is expected to refill each entry's urls from those rows. The negative
 * user and feedback ids are relied on to match no existing rows, since the list assertions count
 * exact sizes.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.system.domain.AppFeedback;
import com.soldalio.system.domain.AppFeedbackPicture;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AppFeedbackServiceTest extends ServiceTestSupport {

    @Autowired
    private IAppFeedbackService appFeedbackService;
    @Autowired
    private IAppFeedbackPictureService appFeedbackPictureService;

    private List<AppFeedbackPicture> pictures(Long feedbackId) {
        AppFeedbackPicture filter = new AppFeedbackPicture();
        filter.setFeedbackId(feedbackId);
        return appFeedbackPictureService.selectAppFeedbackPictureList(filter);
    }

    @Test
    void feedbackIsStoredWithItsPicturesAndListedWithTheirUrls() {
        AppFeedback withPictures = new AppFeedback();
        withPictures.setUserId(-3L);
        withPictures.setUrls(List.of("a.png", "b.png"));
        assertEquals(1, appFeedbackService.insertAppFeedback(withPictures));
        AppFeedback plain = new AppFeedback();
        plain.setUserId(-3L);
        // A second entry without pictures checks the listing case where urls must come back as an
        // empty list, not null.
        appFeedbackService.insertAppFeedback(plain);
        assertEquals(List.of("a.png", "b.png"), pictures(withPictures.getId()).stream().map(AppFeedbackPicture::getImgUrl).toList());

        AppFeedback filter = new AppFeedback();
        filter.setUserId(-3L);
        List<AppFeedback> listed = appFeedbackService.selectAppFeedbackList(filter);
        assertEquals(2, listed.size());
        for (AppFeedback feedback : listed) {
            assertEquals(feedback.getId().equals(withPictures.getId()) ? List.of("a.png", "b.png") : List.of(), feedback.getUrls());
        }
    }

    @Test
    void picturesAddEditListAndDelete() {
        AppFeedbackPicture picture = new AppFeedbackPicture();
        picture.setFeedbackId(-4L);
        picture.setImgUrl("old.png");
        assertEquals(1, appFeedbackPictureService.insertAppFeedbackPicture(picture));
        // The create time is expected to be filled on insert even though the test never sets it.
        assertNotNull(appFeedbackPictureService.selectAppFeedbackPictureById(picture.getId()).getCreateTime());
        picture.setImgUrl("new.png");
        assertEquals(1, appFeedbackPictureService.updateAppFeedbackPicture(picture));
        assertEquals(List.of(picture), pictures(-4L));
        assertEquals(1, appFeedbackPictureService.deleteAppFeedbackPictureById(picture.getId()));
        assertEquals(List.of(), pictures(-4L));
    }
}
