package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppLikeLog;

import java.util.List;

/**
 * 点赞记录Service接口
 *
 */
public interface IAppLikeLogService extends IService<AppLikeLog> {
    /**
     * 查询点赞记录
     *
     * @param id 点赞记录主键
     * @return 点赞记录
     */
    public AppLikeLog selectAppLikeLogById(Long id);

    /**
     * 查询点赞记录列表
     *
     * @param appLikeLog 点赞记录
     * @return 点赞记录集合
     */
    public List<AppLikeLog> selectAppLikeLogList(AppLikeLog appLikeLog);

    /**
     * 查询点赞记录个数
     *
     * @param appLikeLog 点赞记录
     * @return 点赞记录个数
     */
    public int selectAppLikeLogCount(AppLikeLog appLikeLog);

    /**
     * 新增点赞记录
     *
     * @param appLikeLog 点赞记录
     * @return 结果
     */
    public int insertAppLikeLog(AppLikeLog appLikeLog);

    /**
     * 修改点赞记录
     *
     * @param appLikeLog 点赞记录
     * @return 结果
     */
    public int updateAppLikeLog(AppLikeLog appLikeLog);

    /**
     * 批量删除点赞记录
     *
     * @param ids 需要删除的点赞记录主键集合
     * @return 结果
     */
    public int deleteAppLikeLogByIds(Long[] ids);

    /**
     * 删除点赞记录信息
     *
     * @param id 点赞记录主键
     * @return 结果
     */
    public int deleteAppLikeLogById(Long id);

    /**
     * 用户是否点赞了作品
     *
     * @param userId 用户ID
     * @param opusId 作品ID
     */
    boolean isList(Long userId, Long opusId);
}
