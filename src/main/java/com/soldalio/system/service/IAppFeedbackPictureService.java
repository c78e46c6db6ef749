package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppFeedbackPicture;

import java.util.List;

/**
 * 反馈图片Service接口
 *
 */
public interface IAppFeedbackPictureService extends IService<AppFeedbackPicture> {
    /**
     * 查询反馈图片
     *
     * @param id 反馈图片主键
     * @return 反馈图片
     */
    public AppFeedbackPicture selectAppFeedbackPictureById(Long id);

    /**
     * 查询反馈图片列表
     *
     * @param appFeedbackPicture 反馈图片
     * @return 反馈图片集合
     */
    public List<AppFeedbackPicture> selectAppFeedbackPictureList(AppFeedbackPicture appFeedbackPicture);

    /**
     * 新增反馈图片
     *
     * @param appFeedbackPicture 反馈图片
     * @return 结果
     */
    public int insertAppFeedbackPicture(AppFeedbackPicture appFeedbackPicture);

    /**
     * 修改反馈图片
     *
     * @param appFeedbackPicture 反馈图片
     * @return 结果
     */
    public int updateAppFeedbackPicture(AppFeedbackPicture appFeedbackPicture);

    /**
     * 批量删除反馈图片
     *
     * @param ids 需要删除的反馈图片主键集合
     * @return 结果
     */
    public int deleteAppFeedbackPictureByIds(Long[] ids);

    /**
     * 删除反馈图片信息
     *
     * @param id 反馈图片主键
     * @return 结果
     */
    public int deleteAppFeedbackPictureById(Long id);
}
