package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppFeedback;

import java.util.List;

/**
 * 反馈Service接口
 *
 */
public interface IAppFeedbackService extends IService<AppFeedback> {
    /**
     * 查询反馈
     *
     * @param id 反馈主键
     * @return 反馈
     */
    public AppFeedback selectAppFeedbackById(Long id);

    /**
     * 查询反馈列表
     *
     * @param appFeedback 反馈
     * @return 反馈集合
     */
    public List<AppFeedback> selectAppFeedbackList(AppFeedback appFeedback);

    /**
     * 新增反馈
     *
     * @param appFeedback 反馈
     * @return 结果
     */
    public int insertAppFeedback(AppFeedback appFeedback);

    /**
     * 修改反馈
     *
     * @param appFeedback 反馈
     * @return 结果
     */
    public int updateAppFeedback(AppFeedback appFeedback);

    /**
     * 批量删除反馈
     *
     * @param ids 需要删除的反馈主键集合
     * @return 结果
     */
    public int deleteAppFeedbackByIds(Long[] ids);

    /**
     * 删除反馈信息
     *
     * @param id 反馈主键
     * @return 结果
     */
    public int deleteAppFeedbackById(Long id);
}
