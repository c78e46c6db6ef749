package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppFeedback;

import java.util.List;

/**
 * 用户反馈Mapper接口
 *
 */
public interface AppFeedbackMapper extends BaseMapper<AppFeedback>
{
    /**
     * 查询用户反馈
     * 
     * @param id 用户反馈主键
     * @return 用户反馈
     */
    public AppFeedback selectAppFeedbackById(Long id);

    /**
     * 查询用户反馈列表
     * 
     * @param appFeedback 用户反馈
     * @return 用户反馈集合
     */
    public List<AppFeedback> selectAppFeedbackList(AppFeedback appFeedback);

    /**
     * 新增用户反馈
     * 
     * @param appFeedback 用户反馈
     * @return 结果
     */
    public int insertAppFeedback(AppFeedback appFeedback);

    /**
     * 修改用户反馈
     * 
     * @param appFeedback 用户反馈
     * @return 结果
     */
    public int updateAppFeedback(AppFeedback appFeedback);

    /**
     * 删除用户反馈
     * 
     * @param id 用户反馈主键
     * @return 结果
     */
    public int deleteAppFeedbackById(Long id);

    /**
     * 批量删除用户反馈
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppFeedbackByIds(Long[] ids);
}
