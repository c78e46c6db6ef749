/*
 * Runs video tasks through FFmpegUtil. firstFrame passes a video path to extractFirstFrame and
 * returns the string it gives. mergeVideo reads the user's opus and then the opus named by its
 * exampleId. Only when both exist does it merge the example's playUrl with the user's prePlayUrl
 * and save the merged URL as the user's playUrl.
 */
package com.soldalio.system.service.impl;

import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.common.utils.javacv.FFmpegUtil;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.domain.vo.FFmpegVo;
import com.soldalio.system.mapper.AppUserOpusMapper;
import com.soldalio.system.service.IFFmpegService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FFmpegServiceImpl implements IFFmpegService {
    @Autowired
    private AppUserOpusMapper appUserOpusMapper;

    @Override
    public AjaxResult firstFrame(FFmpegVo ffmpegVo) {
        String videoFilePath = ffmpegVo.getVideoUrl();
        String url = FFmpegUtil.extractFirstFrame(videoFilePath);
        return AjaxResult.success("操作成功",url);
    }

    @Override
    public AjaxResult mergeVideo(Long opusId) {
        List<String> videoPathList = new ArrayList<>();
        AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(opusId);
        if(appUserOpus != null){
            Long exampleId = appUserOpus.getExampleId();
            AppUserOpus example = appUserOpusMapper.selectAppUserOpusById(exampleId);
            if(example != null){
                // The list is built with the example's clip first and the user's prePlayUrl
                // second, and FFmpegUtil.mergeVideo receives it in that order.
                videoPathList.add(example.getPlayUrl());
                videoPathList.add(appUserOpus.getPrePlayUrl());
            }
        }
        // The list is non-empty only when both rows were found, so appUserOpus is non-null below.
        if(videoPathList.size() > 0){
            String mergeUrl = FFmpegUtil.mergeVideo(videoPathList);
            appUserOpus.setPlayUrl(mergeUrl);
            appUserOpus.setUpdateTime(new Date());
            appUserOpusMapper.updateAppUserOpus(appUserOpus);
            return AjaxResult.success("操作成功", mergeUrl);
        }

        // When the opus or its example is missing, null is returned instead of an AjaxResult.
        return null;
    }
}
