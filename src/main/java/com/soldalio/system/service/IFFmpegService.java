package com.soldalio.system.service;

import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.system.domain.vo.FFmpegVo;

/**
 * 视频处理Service接口
 *
 */
public interface IFFmpegService {
    /**
     * 截取视频第一帧
     *
     * @param ffmpegVo 视频地址
     * @return 图片地址
     */
    AjaxResult firstFrame(FFmpegVo ffmpegVo);

    /**
     * 合并示例作品视频和作品录制视频，结果存为作品播放地址
     *
     * @param opusId 作品ID
     * @return 结果
     */
    AjaxResult mergeVideo(Long opusId);
}
