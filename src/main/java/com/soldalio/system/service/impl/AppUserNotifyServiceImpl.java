/*
 * Handles the links between users and notifications as a thin layer over AppUserNotifyMapper.
 * Every hand-written method forwards its argument to the like-named mapper method and returns that
 * result unchanged. Inserts get their creation time filled in before they reach the mapper, while
 * reads, updates and deletes add no logic of their own. Extending MyBatis-Plus ServiceImpl also
 * supplies generic CRUD methods, which go through the base mapper instead of the field below.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppUserNotify;
import com.soldalio.system.mapper.AppUserNotifyMapper;
import com.soldalio.system.service.IAppUserNotifyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户通知关联Service业务层处理
 * 
 */
@Service
public class AppUserNotifyServiceImpl extends ServiceImpl<AppUserNotifyMapper, AppUserNotify> implements IAppUserNotifyService 
{
    @Autowired
    private AppUserNotifyMapper appUserNotifyMapper;

    /**
     * 查询用户通知关联
     * 
     * @param id 用户通知关联主键
     * @return 用户通知关联
     */
    @Override
    public AppUserNotify selectAppUserNotifyById(Long id)
    {
        return appUserNotifyMapper.selectAppUserNotifyById(id);
    }

    /**
     * 查询用户通知关联列表
     * 
     * @param appUserNotify 用户通知关联
     * @return 用户通知关联
     */
    @Override
    public List<AppUserNotify> selectAppUserNotifyList(AppUserNotify appUserNotify)
    {
        return appUserNotifyMapper.selectAppUserNotifyList(appUserNotify);
    }

    /**
     * 新增用户通知关联
     * 
     * @param appUserNotify 用户通知关联
     * @return 结果
     */
    @Override
    public int insertAppUserNotify(AppUserNotify appUserNotify)
    {
        // Must stay before the insert call so that the timestamp is part of the written row.
        appUserNotify.setCreateTime(DateUtils.getNowDate());
        return appUserNotifyMapper.insertAppUserNotify(appUserNotify);
    }

    /**
     * 修改用户通知关联
     * 
     * @param appUserNotify 用户通知关联
     * @return 结果
     */
    @Override
    public int updateAppUserNotify(AppUserNotify appUserNotify)
    {
        return appUserNotifyMapper.updateAppUserNotify(appUserNotify);
    }

    /**
     * 批量删除用户通知关联
     * 
     * @param ids 需要删除的用户通知关联主键
     * @return 结果
     */
    @Override
    public int deleteAppUserNotifyByIds(Long[] ids)
    {
        // The ids array is handed to the mapper as given, including when it is null or empty.
        return appUserNotifyMapper.deleteAppUserNotifyByIds(ids);
    }

    /**
     * 删除用户通知关联信息
     * 
     * @param id 用户通知关联主键
     * @return 结果
     */
    @Override
    public int deleteAppUserNotifyById(Long id)
    {
        return appUserNotifyMapper.deleteAppUserNotifyById(id);
    }
}
