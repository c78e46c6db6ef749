package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppUserNotify;

import java.util.List;

/**
 * 用户通知关联Service接口
 *
 */
public interface IAppUserNotifyService extends IService<AppUserNotify> {
    /**
     * 查询用户通知关联
     *
     * @param id 用户通知关联主键
     * @return 用户通知关联
     */
    public AppUserNotify selectAppUserNotifyById(Long id);

    /**
     * 查询用户通知关联列表
     *
     * @param appUserNotify 用户通知关联
     * @return 用户通知关联集合
     */
    public List<AppUserNotify> selectAppUserNotifyList(AppUserNotify appUserNotify);

    /**
     * 新增用户通知关联
     *
     * @param appUserNotify 用户通知关联
     * @return 结果
     */
    public int insertAppUserNotify(AppUserNotify appUserNotify);

    /**
     * 修改用户通知关联
     *
     * @param appUserNotify 用户通知关联
     * @return 结果
     */
    public int updateAppUserNotify(AppUserNotify appUserNotify);

    /**
     * 批量删除用户通知关联
     *
     * @param ids 需要删除的用户通知关联主键集合
     * @return 结果
     */
    public int deleteAppUserNotifyByIds(Long[] ids);

    /**
     * 删除用户通知关联信息
     *
     * @param id 用户通知关联主键
     * @return 结果
     */
    public int deleteAppUserNotifyById(Long id);
}
