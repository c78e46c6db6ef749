package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppLikeLog;

import java.util.List;

/**
 * 点赞记录Mapper接口
 * 
 */
public interface AppLikeLogMapper extends BaseMapper<AppLikeLog>
{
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
     * Takes the same filter type as selectAppLikeLogList but returns an int count, so a total
     * needs no list of records.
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
     * 删除点赞记录
     * 
     * @param id 点赞记录主键
     * @return 结果
     */
    public int deleteAppLikeLogById(Long id);

    /**
     * 批量删除点赞记录
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppLikeLogByIds(Long[] ids);
}
