/*
 * Gives access to feedback picture rows. Every method forwards to AppFeedbackPictureMapper, and
 * only insert adds anything, a creation time. Because the class extends ServiceImpl, MyBatis-Plus
 * generic CRUD on the same entity is available too.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppFeedbackPicture;
import com.soldalio.system.mapper.AppFeedbackPictureMapper;
import com.soldalio.system.service.IAppFeedbackPictureService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 反馈图片Service业务层处理
 *
 */
@Service
public class AppFeedbackPictureServiceImpl extends ServiceImpl<AppFeedbackPictureMapper, AppFeedbackPicture> implements IAppFeedbackPictureService
{
    @Autowired
    private AppFeedbackPictureMapper appFeedbackPictureMapper;

    /**
     * 查询反馈图片
     *
     * @param id 反馈图片主键
     * @return 反馈图片
     */
    @Override
    public AppFeedbackPicture selectAppFeedbackPictureById(Long id)
    {
        return appFeedbackPictureMapper.selectAppFeedbackPictureById(id);
    }

    /**
     * 查询反馈图片列表
     *
     * @param appFeedbackPicture 反馈图片
     * @return 反馈图片
     */
    @Override
    public List<AppFeedbackPicture> selectAppFeedbackPictureList(AppFeedbackPicture appFeedbackPicture)
    {
        // Returns the mapper's list without paging. AppFeedbackServiceImpl runs this same mapper
        // query with only feedbackId set to gather one feedback's images.
        return appFeedbackPictureMapper.selectAppFeedbackPictureList(appFeedbackPicture);
    }

    /**
     * 新增反馈图片
     *
     * @param appFeedbackPicture 反馈图片
     * @return 结果
     */
    @Override
    public int insertAppFeedbackPicture(AppFeedbackPicture appFeedbackPicture)
    {
        // The creation time comes from the server clock and overwrites any value the caller set.
        // Update does not touch it.
        appFeedbackPicture.setCreateTime(DateUtils.getNowDate());
        // Returns the mapper's result as is.
        return appFeedbackPictureMapper.insertAppFeedbackPicture(appFeedbackPicture);
    }

    /**
     * 修改反馈图片
     *
     * @param appFeedbackPicture 反馈图片
     * @return 结果
     */
    @Override
    public int updateAppFeedbackPicture(AppFeedbackPicture appFeedbackPicture)
    {
        return appFeedbackPictureMapper.updateAppFeedbackPicture(appFeedbackPicture);
    }

    /**
     * 批量删除反馈图片
     *
     * @param ids 需要删除的反馈图片主键
     * @return 结果
     */
    @Override
    public int deleteAppFeedbackPictureByIds(Long[] ids)
    {
        // Removes only picture rows; the parent feedback is not touched.
        return appFeedbackPictureMapper.deleteAppFeedbackPictureByIds(ids);
    }

    /**
     * 删除反馈图片信息
     *
     * @param id 反馈图片主键
     * @return 结果
     */
    @Override
    public int deleteAppFeedbackPictureById(Long id)
    {
        return appFeedbackPictureMapper.deleteAppFeedbackPictureById(id);
    }
}
