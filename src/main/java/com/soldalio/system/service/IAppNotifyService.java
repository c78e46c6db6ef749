package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppNotify;

import java.util.List;

/**
 * 系统通知Service接口
 *
 */
public interface IAppNotifyService extends IService<AppNotify> {
    /**
     * 查询系统通知
     *
     * @return 系统通知
     */
    public AppNotify selectAppNotifyOne();

    /**
     * 查询系统通知列表
     *
     * @param appNotify 系统通知
     * @return 系统通知集合
     */
    public List<AppNotify> selectAppNotifyList(Long userId, AppNotify appNotify);

    /**
     * 查询系统通知列表
     *
     * @param appNotify 系统通知
     * @return 系统通知集合
     */
    public List<AppNotify> selectAppNotifyList(AppNotify appNotify);

    /**
     * 新增系统通知
     *
     * @param appNotify 系统通知
     * @return 结果
     */
    public int insertAppNotify(AppNotify appNotify);

    /**
     * 修改系统通知
     *
     * @param appNotify 系统通知
     * @return 结果
     */
    public int updateAppNotify(AppNotify appNotify);

    /**
     * 批量删除系统通知
     *
     * @param notifyIds 需要删除的系统通知主键集合
     * @return 结果
     */
    public int deleteAppNotifyByIds(Long[] notifyIds);

    /**
     * 删除系统通知信息
     *
     * @param notifyId 系统通知主键
     * @return 结果
     */
    public int deleteAppNotifyById(Long notifyId);
}
