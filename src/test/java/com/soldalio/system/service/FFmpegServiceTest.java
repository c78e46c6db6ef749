/*
 * Checks the video service on real files. The test writes small solid-colour mp4 clips with javacv
 * into a temporary directory. It then asks the service for a clip's first frame as a picture, and
 * for the merge of an example work's video with a recorded one. The merge result is read back
 * frame by frame, and each frame's dominant colour is noted to prove both the order and the length
 * of the merged clip.
 */
package com.soldalio.system.service;

import com.soldalio.ServiceTestSupport;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.domain.vo.FFmpegVo;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.Java2DFrameConverter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ShortBuffer;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class FFmpegServiceTest extends ServiceTestSupport {

    @Autowired
    private IFFmpegService ffmpegService;

    @TempDir
    Path dir;

    /**
     * Writes a clip of the given size and frame count, every frame filled with one colour, with a silent sound track.
     */
    static String writeClip(Path dir, String name, int width, int height, int frames, Color color) throws Exception {
        // The image is drawn once and recorded for every frame, so all frames share one colour.
        String path = dir.resolve(name).toString();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        // The last constructor argument is the audio channel count: one, giving a mono track that
        // the merge test later expects to survive.
        try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(path, width, height, 1);
             Java2DFrameConverter converter = new Java2DFrameConverter()) {
            recorder.setFormat("mp4");
            recorder.setFrameRate(10);
            recorder.setSampleRate(44100);
            recorder.start();
            for (int i = 0; i < frames; i++) {
                recorder.record(converter.convert(image));
                // At 10 frames and 44100 samples per second, each frame is paired with 4410 zero
                // samples. Sound and picture therefore run for the same length.
                recorder.recordSamples(ShortBuffer.allocate(4410));
            }
        }
        return path;
    }

    @Test
    void firstFrameIsAJpegOfTheClipSize() throws Exception {
        FFmpegVo vo = new FFmpegVo();
        vo.setVideoUrl(writeClip(dir, "clip.mp4", 64, 48, 5, Color.RED));

        AjaxResult result = ffmpegService.firstFrame(vo);

        String picture = (String) result.get(AjaxResult.DATA_TAG);
        // The picture is expected next to the clip, with the same base name and a jpg extension.
        assertEquals(dir.resolve("clip.jpg").toString(), picture);
        BufferedImage image = ImageIO.read(new File(picture));
        assertEquals(64, image.getWidth());
        assertEquals(48, image.getHeight());
        // Reads the red channel of the centre pixel; the threshold of 200 leaves room for
        // compression loss from pure red.
        assertTrue((image.getRGB(32, 24) >> 16 & 0xff) > 200, "the frame is the clip's red");
    }

    @Test
    void firstFrameOfAMissingFileFails() {
        FFmpegVo vo = new FFmpegVo();
        vo.setVideoUrl(dir.resolve("missing.mp4").toString());
        // A missing file is expected to surface as a runtime exception, not as an error result.
        assertThrows(RuntimeException.class, () -> ffmpegService.firstFrame(vo));
    }

    @Test
    void mergeStoresTheExampleThenTheRecordingAsTheWorksPlayUrl() throws Exception {
        Long userId = user("merger", "Merger").getUserId();
        AppUserOpus example = opus(userId, null);
        example.setPlayUrl(writeClip(dir, "example.mp4", 64, 48, 4, Color.RED));
        appUserOpusMapper.updateAppUserOpus(example);
        AppUserOpus work = opus(userId, example.getId());
        work.setPrePlayUrl(writeClip(dir, "recorded.mp4", 64, 48, 6, Color.BLUE));
        appUserOpusMapper.updateAppUserOpus(work);
        AppUserOpus alone = opus(userId, null);
        alone.setPlayUrl("alone.mp4");
        appUserOpusMapper.updateAppUserOpus(alone);

        // The work has an example, so it is merged. The alone work has no example, and its play
        // url is expected to stay as it was.
        AjaxResult result = ffmpegService.mergeVideo(work.getId());
        ffmpegService.mergeVideo(alone.getId());

        String merged = appUserOpusMapper.selectAppUserOpusById(work.getId()).getPlayUrl();
        // The merged file is expected beside the recording, named after it with _merge appended.
        assertEquals(dir.resolve("recorded_merge.mp4").toString(), merged);
        assertEquals(merged, result.get(AjaxResult.DATA_TAG));
        StringBuilder colours = new StringBuilder();
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(merged);
             Java2DFrameConverter converter = new Java2DFrameConverter()) {
            grabber.start();
            assertEquals(1, grabber.getAudioChannels());
            Frame frame;
            while ((frame = grabber.grabImage()) != null) {
                int rgb = converter.convert(frame).getRGB(32, 24);
                // Labels each frame R or B by comparing the red and blue channels of the centre
                // pixel. For example, the 4 red example frames followed by the 6 blue recorded
                // frames give RRRRBBBBBB.
                colours.append((rgb >> 16 & 0xff) > (rgb & 0xff) ? 'R' : 'B');
            }
        }
        assertEquals("RRRRBBBBBB", colours.toString());
        assertEquals("alone.mp4", appUserOpusMapper.selectAppUserOpusById(alone.getId()).getPlayUrl());
    }
}
