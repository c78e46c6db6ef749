package com.soldalio.system.service;

import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.system.domain.vo.FFmpegVo;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Java2DFrameConverter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class FFmpegServiceTest {

    @Autowired
    private IFFmpegService ffmpegService;

    @TempDir
    Path dir;

    /**
     * Writes a clip of the given size and frame count, every frame filled with one colour.
     */
    static String writeClip(Path dir, String name, int width, int height, int frames, Color color) throws Exception {
        String path = dir.resolve(name).toString();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(path, width, height);
             Java2DFrameConverter converter = new Java2DFrameConverter()) {
            recorder.setFormat("mp4");
            recorder.setFrameRate(10);
            recorder.start();
            for (int i = 0; i < frames; i++) {
                recorder.record(converter.convert(image));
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
        assertEquals(dir.resolve("clip.jpg").toString(), picture);
        BufferedImage image = ImageIO.read(new File(picture));
        assertEquals(64, image.getWidth());
        assertEquals(48, image.getHeight());
        assertTrue((image.getRGB(32, 24) >> 16 & 0xff) > 200, "the frame is the clip's red");
    }

    @Test
    void firstFrameOfAMissingFileFails() {
        FFmpegVo vo = new FFmpegVo();
        vo.setVideoUrl(dir.resolve("missing.mp4").toString());
        assertThrows(RuntimeException.class, () -> ffmpegService.firstFrame(vo));
    }
}
