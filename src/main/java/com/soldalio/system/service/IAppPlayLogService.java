package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppPlayLog;

import java.util.List;

/**
 * 播放记录Service接口
 *
 */
public interface IAppPlayLogService extends IService<AppPlayLog> {
    /**
     * 查询播放记录
     *
     * @param id 播放记录主键
     * @return 播放记录
     */
    public AppPlayLog selectAppPlayLogById(Long id);

    /**
     * 查询播放记录列表
     *
     * @param appPlayLog 播放记录
     * @return 播放记录集合
     */
    public List<AppPlayLog> selectAppPlayLogList(AppPlayLog appPlayLog);

    /**
     * 新增播放记录
     *
     * @param appPlayLog 播放记录
     * @return 结果
     */
    public int insertAppPlayLog(AppPlayLog appPlayLog);

    /**
     * 修改播放记录
     *
     * @param appPlayLog 播放记录
     * @return 结果
     */
    public int updateAppPlayLog(AppPlayLog appPlayLog);

    /**
     * 批量删除播放记录
     *
     * @param ids 需要删除的播放记录主键集合
     * @return 结果
     */
    public int deleteAppPlayLogByIds(Long[] ids);

    /**
     * 删除播放记录信息
     *
     * @param id 播放记录主键
     * @return 结果
     */
    public int deleteAppPlayLogById(Long id);
}
