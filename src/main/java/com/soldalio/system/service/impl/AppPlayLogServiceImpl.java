/*
 * Wraps AppPlayLogMapper for play-log records: lookup by id or by an example object, insert,
 * update, and single or batch delete, each passed straight to the mapper, plus the generic methods
 * inherited from MyBatis-Plus ServiceImpl. Only insert changes its argument, filling in the
 * creation time first.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppPlayLog;
import com.soldalio.system.mapper.AppPlayLogMapper;
import com.soldalio.system.service.IAppPlayLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 播放记录Service业务层处理
 * 
 */
@Service
public class AppPlayLogServiceImpl extends ServiceImpl<AppPlayLogMapper, AppPlayLog> implements IAppPlayLogService 
{
    @Autowired
    private AppPlayLogMapper appPlayLogMapper;

    /**
     * 查询播放记录
     * 
     * @param id 播放记录主键
     * @return 播放记录
     */
    @Override
    public AppPlayLog selectAppPlayLogById(Long id)
    {
        return appPlayLogMapper.selectAppPlayLogById(id);
    }

    /**
     * 查询播放记录列表
     * 
     * @param appPlayLog 播放记录
     * @return 播放记录
     */
    @Override
    public List<AppPlayLog> selectAppPlayLogList(AppPlayLog appPlayLog)
    {
        // The passed record acts as a filter object, and the mapper's SQL decides which of its
        // fields narrow the query.
        return appPlayLogMapper.selectAppPlayLogList(appPlayLog);
    }

    /**
     * 新增播放记录
     * 
     * @param appPlayLog 播放记录
     * @return 结果
     */
    @Override
    public int insertAppPlayLog(AppPlayLog appPlayLog)
    {
        // Overwrites whatever createTime the caller set, so clients cannot choose the stored
        // creation time.
        appPlayLog.setCreateTime(DateUtils.getNowDate());
        return appPlayLogMapper.insertAppPlayLog(appPlayLog);
    }

    /**
     * 修改播放记录
     * 
     * @param appPlayLog 播放记录
     * @return 结果
     */
    @Override
    public int updateAppPlayLog(AppPlayLog appPlayLog)
    {
        return appPlayLogMapper.updateAppPlayLog(appPlayLog);
    }

    /**
     * 批量删除播放记录
     * 
     * @param ids 需要删除的播放记录主键
     * @return 结果
     */
    @Override
    public int deleteAppPlayLogByIds(Long[] ids)
    {
        // The whole id array goes to the mapper in one call, and a null or empty array is passed
        // on as given.
        return appPlayLogMapper.deleteAppPlayLogByIds(ids);
    }

    /**
     * 删除播放记录信息
     * 
     * @param id 播放记录主键
     * @return 结果
     */
    @Override
    public int deleteAppPlayLogById(Long id)
    {
        return appPlayLogMapper.deleteAppPlayLogById(id);
    }
}
