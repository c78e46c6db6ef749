/*
 * Stores user feedback, with each picture URL kept as its own AppFeedbackPicture row. Insert
 * writes the feedback first so its id can link each picture row. Listing rebuilds each item's urls
 * from those rows. Update and the deletes go only to the feedback mapper and leave picture rows as
 * they are.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppFeedback;
import com.soldalio.system.domain.AppFeedbackPicture;
import com.soldalio.system.mapper.AppFeedbackMapper;
import com.soldalio.system.mapper.AppFeedbackPictureMapper;
import com.soldalio.system.service.IAppFeedbackService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 反馈Service业务层处理
 *
 */
@Service
public class AppFeedbackServiceImpl extends ServiceImpl<AppFeedbackMapper, AppFeedback> implements IAppFeedbackService
{
    @Autowired
    private AppFeedbackMapper appFeedbackMapper;
    @Autowired
    private AppFeedbackPictureMapper appFeedbackPictureMapper;

    /**
     * 查询反馈
     *
     * @param id 反馈主键
     * @return 反馈
     */
    @Override
    public AppFeedback selectAppFeedbackById(Long id)
    {
        return appFeedbackMapper.selectAppFeedbackById(id);
    }

    /**
     * 查询反馈列表
     *
     * @param appFeedback 反馈
     * @return 反馈
     */
    @Override
    public List<AppFeedback> selectAppFeedbackList(AppFeedback appFeedback)
    {
        // The list is not paged.
        List<AppFeedback> feedbackList = appFeedbackMapper.selectAppFeedbackList(appFeedback);
        // 封装图片Url
        if (feedbackList != null && feedbackList.size() > 0) {
            // One picture query runs per feedback item. An item with no pictures gets an empty
            // list rather than null.
            feedbackList.forEach(item -> {
                List<String> urls = new ArrayList<>();
                AppFeedbackPicture appFeedbackPictureQuery = new AppFeedbackPicture();
                appFeedbackPictureQuery.setFeedbackId(item.getId());
                List<AppFeedbackPicture> appFeedbackPictureList = appFeedbackPictureMapper.selectAppFeedbackPictureList(appFeedbackPictureQuery);
                if (appFeedbackPictureList != null && appFeedbackPictureList.size() > 0) {
                    appFeedbackPictureList.forEach(obj -> urls.add(obj.getImgUrl()));
                }
                item.setUrls(urls);
            });
        }
        return feedbackList;
    }

    /**
     * 新增反馈
     *
     * @param appFeedback 反馈
     * @return 结果
     */
    @Override
    public int insertAppFeedback(AppFeedback appFeedback)
    {

        // One timestamp is shared by the feedback and all of its pictures.
        Date nowDate = DateUtils.getNowDate();
        appFeedback.setCreateTime(nowDate);
        // This insert must come first, because the picture rows below read appFeedback.getId()
        // after it.
        appFeedbackMapper.insertAppFeedback(appFeedback);

        // 逐条插入图片
        List<String> urls = appFeedback.getUrls();
        // Null urls means no pictures. Each entry becomes its own row, so a repeated URL is stored
        // twice.
        if (urls != null) {
            for (String url: urls) {
                // 新增反馈图片
                AppFeedbackPicture appFeedbackPicture = new AppFeedbackPicture();
                appFeedbackPicture.setFeedbackId(appFeedback.getId());
                appFeedbackPicture.setImgUrl(url);
                appFeedbackPicture.setCreateTime(nowDate);
                appFeedbackPictureMapper.insertAppFeedbackPicture(appFeedbackPicture);
            }
        }

        // Returns 1 whatever the mapper calls returned.
        return 1;
    }

    /**
     * 修改反馈
     *
     * @param appFeedback 反馈
     * @return 结果
     */
    @Override
    public int updateAppFeedback(AppFeedback appFeedback)
    {
        return appFeedbackMapper.updateAppFeedback(appFeedback);
    }

    /**
     * 批量删除反馈
     *
     * @param ids 需要删除的反馈主键
     * @return 结果
     */
    @Override
    public int deleteAppFeedbackByIds(Long[] ids)
    {
        // Picture rows linked to the removed feedback are not deleted here.
        return appFeedbackMapper.deleteAppFeedbackByIds(ids);
    }

    /**
     * 删除反馈信息
     *
     * @param id 反馈主键
     * @return 结果
     */
    @Override
    public int deleteAppFeedbackById(Long id)
    {
        return appFeedbackMapper.deleteAppFeedbackById(id);
    }
}
