package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppFeedbackPicture;

import java.util.List;

/**
 * 用户反馈图片Mapper接口
 *
 */
public interface AppFeedbackPictureMapper extends BaseMapper<AppFeedbackPicture>
{
    /**
     * 查询用户反馈图片
     * 
     * @param id 用户反馈图片主键
     * @return 用户反馈图片
     */
    public AppFeedbackPicture selectAppFeedbackPictureById(Long id);

    /**
     * 查询用户反馈图片列表
     * 
     * @param appFeedbackPicture 用户反馈图片
     * @return 用户反馈图片集合
     */
    public List<AppFeedbackPicture> selectAppFeedbackPictureList(AppFeedbackPicture appFeedbackPicture);

    /**
     * 新增用户反馈图片
     * 
     * @param appFeedbackPicture 用户反馈图片
     * @return 结果
     */
    public int insertAppFeedbackPicture(AppFeedbackPicture appFeedbackPicture);

    /**
     * 修改用户反馈图片
     * 
     * @param appFeedbackPicture 用户反馈图片
     * @return 结果
     */
    public int updateAppFeedbackPicture(AppFeedbackPicture appFeedbackPicture);

    /**
     * 删除用户反馈图片
     * 
     * @param id 用户反馈图片主键
     * @return 结果
     */
    public int deleteAppFeedbackPictureById(Long id);

    /**
     * 批量删除用户反馈图片
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppFeedbackPictureByIds(Long[] ids);
}
