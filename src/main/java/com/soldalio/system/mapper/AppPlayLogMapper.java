package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppPlayLog;

import java.util.List;

/**
 * 用户播放日志Mapper接口
 * 
 */
public interface AppPlayLogMapper extends BaseMapper<AppPlayLog>
{
    /**
     * 查询用户播放日志
     * 
     * @param id 用户播放日志主键
     * @return 用户播放日志
     */
    public AppPlayLog selectAppPlayLogById(Long id);

    /**
     * 查询用户播放日志列表
     * 
     * @param appPlayLog 用户播放日志
     * @return 用户播放日志集合
     */
    public List<AppPlayLog> selectAppPlayLogList(AppPlayLog appPlayLog);

    /**
     * 新增用户播放日志
     * 
     * @param appPlayLog 用户播放日志
     * @return 结果
     */
    public int insertAppPlayLog(AppPlayLog appPlayLog);

    /**
     * 修改用户播放日志
     * 
     * @param appPlayLog 用户播放日志
     * @return 结果
     */
    public int updateAppPlayLog(AppPlayLog appPlayLog);

    /**
     * 删除用户播放日志
     * 
     * @param id 用户播放日志主键
     * @return 结果
     */
    public int deleteAppPlayLogById(Long id);

    /**
     * 批量删除用户播放日志
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppPlayLogByIds(Long[] ids);
}
