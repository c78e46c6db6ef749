package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppNotify;

import java.util.List;

/**
 * 用户通知管理Mapper接口
 * 
 */
public interface AppNotifyMapper extends BaseMapper<AppNotify>
{
    /**
     * 查询用户通知管理
     * 
     * @param id 用户通知管理主键
     * @return 用户通知管理
     */
    public AppNotify selectAppNotifyById(Long id);

    /**
     * 查询用户通知管理列表
     * 
     * @param appNotify 用户通知管理
     * @return 用户通知管理集合
     */
    public List<AppNotify> selectAppNotifyList(AppNotify appNotify);

    /**
     * 新增用户通知管理
     * 
     * @param appNotify 用户通知管理
     * @return 结果
     */
    public int insertAppNotify(AppNotify appNotify);

    /**
     * 修改用户通知管理
     * 
     * @param appNotify 用户通知管理
     * @return 结果
     */
    public int updateAppNotify(AppNotify appNotify);

    /**
     * 删除用户通知管理
     * 
     * @param id 用户通知管理主键
     * @return 结果
     */
    public int deleteAppNotifyById(Long id);

    /**
     * 批量删除用户通知管理
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppNotifyByIds(Long[] ids);

    /**
     * Takes no arguments; MyBatis returns null when no row comes back and throws if the query
     * yields more than one, so callers must handle null.
     */
    AppNotify selectAppNotifyOne();
}
