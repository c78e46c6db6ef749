/*
 * Video helpers built on JavaCV: extractFirstFrame saves a video's first picture as a JPEG, and
 * mergeVideo concatenates videos in list order into one H.264/AAC mp4. Each output file is written
 * next to an input file, with a name taken from baseName, which strips the extension. Failures
 * surface as UncheckedIOException, including JavaCV grabber and recorder exceptions, which are
 * IOExceptions.
 */
package com.soldalio.common.utils.javacv;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.Java2DFrameConverter;

import javax.imageio.ImageIO;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * 视频处理工具类（JavaCV）
 *
 */
public class FFmpegUtil
{
    /**
     * 截取视频第一帧，保存为视频旁同名的 jpg 图片
     *
     * @param videoPath 视频路径
     * @return 图片路径
     */
    public static String extractFirstFrame(String videoPath)
    {
        // For example "/v/clip.mp4" gives "/v/clip.jpg"; ImageIO.write overwrites an existing file
        // at that path.
        String imagePath = baseName(videoPath) + ".jpg";
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(videoPath);
             Java2DFrameConverter converter = new Java2DFrameConverter())
        {
            grabber.start();
            // grabImage skips audio frames and returns the first video frame, or null when the
            // stream has no picture.
            Frame frame = grabber.grabImage();
            if (frame == null)
            {
                throw new IOException("视频没有画面: " + videoPath);
            }
            ImageIO.write(converter.convert(frame), "jpg", new File(imagePath));
            return imagePath;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 按顺序合并视频（保留声音），保存为最后一个视频旁的 名称_merge.mp4
     *
     * @param videoPaths 视频路径
     * @return 合并后的视频路径
     */
    public static String mergeVideo(List<String> videoPaths)
    {
        // The name comes from the last path, e.g. [a.mp4, b.mp4] gives "b_merge.mp4"; an empty
        // list makes get(-1) throw IndexOutOfBoundsException.
        String mergePath = baseName(videoPaths.get(videoPaths.size() - 1)) + "_merge.mp4";
        FFmpegFrameRecorder recorder = null;
        try
        {
            for (String videoPath : videoPaths)
            {
                try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(videoPath))
                {
                    grabber.start();
                    // The recorder is created once, from the first video's size, audio channels,
                    // frame rate and sample rate, and later videos are recorded with these same
                    // settings.
                    if (recorder == null)
                    {
                        // 输出参数取第一个视频的
                        recorder = new FFmpegFrameRecorder(mergePath, grabber.getImageWidth(), grabber.getImageHeight(), grabber.getAudioChannels());
                        recorder.setFormat("mp4");
                        recorder.setVideoCodec(avcodec.AV_CODEC_ID_H264);
                        recorder.setAudioCodec(avcodec.AV_CODEC_ID_AAC);
                        recorder.setFrameRate(grabber.getFrameRate());
                        recorder.setSampleRate(grabber.getSampleRate());
                        recorder.start();
                    }
                    Frame frame;
                    while ((frame = grabber.grabFrame()) != null)
                    {
                        // Picture frames are always recorded, but audio samples are recorded only
                        // when the first video had audio channels.
                        if (frame.image != null || (frame.samples != null && recorder.getAudioChannels() > 0))
                        {
                            recorder.record(frame);
                        }
                    }
                }
            }
            // Closing stops the recorder, which finishes the mp4 file; each grabber has already
            // been closed by its try-with-resources.
            recorder.close();
            return mergePath;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 去掉扩展名的路径
     */
    private static String baseName(String path)
    {
        int dot = path.lastIndexOf('.');
        // The dot counts only if it comes after the last separator: with '/' as separator,
        // "/a.b/c" is returned unchanged, while "/a.b/c.mp4" becomes "/a.b/c".
        return dot > path.lastIndexOf(File.separatorChar) ? path.substring(0, dot) : path;
    }
}
