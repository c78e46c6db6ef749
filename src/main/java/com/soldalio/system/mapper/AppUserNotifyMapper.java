package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppUserNotify;

import java.util.List;

/**
 * 用户通知管理Mapper接口
 * 
 */
public interface AppUserNotifyMapper extends BaseMapper<AppUserNotify>
{
    /**
     * 查询用户通知管理
     * 
     * @param id 用户通知管理主键
     * @return 用户通知管理
     */
    public AppUserNotify selectAppUserNotifyById(Long id);

    /**
     * 查询用户通知管理列表
     * 
     * @param appUserNotify 用户通知管理
     * @return 用户通知管理集合
     */
    public List<AppUserNotify> selectAppUserNotifyList(AppUserNotify appUserNotify);

    /**
     * 新增用户通知管理
     * 
     * @param appUserNotify 用户通知管理
     * @return 结果
     */
    public int insertAppUserNotify(AppUserNotify appUserNotify);

    /**
     * 修改用户通知管理
     * 
     * @param appUserNotify 用户通知管理
     * @return 结果
     */
    public int updateAppUserNotify(AppUserNotify appUserNotify);

    /**
     * 删除用户通知管理
     * 
     * @param id 用户通知管理主键
     * @return 结果
     */
    public int deleteAppUserNotifyById(Long id);

    /**
     * 批量删除用户通知管理
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserNotifyByIds(Long[] ids);
}
