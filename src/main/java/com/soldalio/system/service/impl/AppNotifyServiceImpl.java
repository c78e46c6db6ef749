/*
 * Serves system notifications and keeps a per-user record of which ones each user has read, as
 * read-mark rows keyed by user id and notification id. Listing with a user id is what creates
 * those marks: every listed notification that has no mark yet is marked read for that user. The
 * overload without a user id lists the same way but leaves read marks untouched. The other methods
 * pass straight to the mapper, and insert stamps the creation time first.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppNotify;
import com.soldalio.system.domain.AppUserNotify;
import com.soldalio.system.mapper.AppNotifyMapper;
import com.soldalio.system.mapper.AppUserNotifyMapper;
import com.soldalio.system.service.IAppNotifyService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统通知Service业务层处理
 *
 */
@Service
public class AppNotifyServiceImpl extends ServiceImpl<AppNotifyMapper, AppNotify> implements IAppNotifyService {
    @Autowired
    private AppNotifyMapper appNotifyMapper;

    @Autowired
    private AppUserNotifyMapper appUserNotifyMapper;

    /**
     * Passes straight through; which single notification comes back is decided by the mapper's
     * query.
     */
    @Override
    public AppNotify selectAppNotifyOne() {
        return appNotifyMapper.selectAppNotifyOne();
    }

    /**
     * 查询系统通知列表
     *
     * @param userId 用户ID
     * @param appNotify 系统通知
     * @return 系统通知
     */
    @Override
    public List<AppNotify> selectAppNotifyList(Long userId, AppNotify appNotify) {
        // The filter decides which notifications are shown, and so also which of them get marked
        // read below.
        List<AppNotify> appNotifies = appNotifyMapper.selectAppNotifyList(appNotify);
        // 已读列表
        AppUserNotify appUserNotify = new AppUserNotify();
        appUserNotify.setUserId(userId);
        // Fetches all read marks of this user, for every notification, not only those in the list
        // above.
        List<AppUserNotify> appUserNotifies = appUserNotifyMapper.selectAppUserNotifyList(appUserNotify);
        List<Long> notifyIds = appNotifies.stream().map(AppNotify::getId).collect(Collectors.toList());
        List<Long> userNotifyIds = appUserNotifies.stream().map(AppUserNotify::getNotifyId).collect(Collectors.toList());
        // One timestamp is taken before the loop, so every mark from this call carries the same
        // creation time.
        Date nowDate = DateUtils.getNowDate();
        // Unread ids are those with no mark yet. For example, notifications 1, 2 and 3 with a mark
        // for 2 give 1 and 3, so a mark is never inserted twice for the same notification.
        List<Long> unreadNotifyIds = notifyIds.stream()
                .filter(element -> !userNotifyIds.contains(element))
                .collect(Collectors.toList());
        for (Long id : unreadNotifyIds)
        {
            AppUserNotify readMark = new AppUserNotify();
            readMark.setUserId(userId);
            readMark.setNotifyId(id);
            readMark.setCreateTime(nowDate);
            appUserNotifyMapper.insertAppUserNotify(readMark); // 标记为已读
        }
        // Returns the list fetched before marking; the loop does not change its entries.
        return appNotifies;
    }

    /**
     * Lists without touching read marks, unlike the overload above.
     */
    @Override
    public List<AppNotify> selectAppNotifyList(AppNotify appNotify) {
        return appNotifyMapper.selectAppNotifyList(appNotify);
    }

    /**
     * 新增系统通知
     *
     * @param appNotify 系统通知
     * @return 结果
     */
    @Override
    public int insertAppNotify(AppNotify appNotify) {
        appNotify.setCreateTime(DateUtils.getNowDate());
        return appNotifyMapper.insertAppNotify(appNotify);
    }

    /**
     * 修改系统通知
     *
     * @param appNotify 系统通知
     * @return 结果
     */
    @Override
    public int updateAppNotify(AppNotify appNotify) {
        return appNotifyMapper.updateAppNotify(appNotify);
    }

    /**
     * 批量删除系统通知
     *
     * @param ids 需要删除的系统通知主键
     * @return 结果
     */
    @Override
    public int deleteAppNotifyByIds(Long[] ids) {
        return appNotifyMapper.deleteAppNotifyByIds(ids);
    }

    /**
     * 删除系统通知信息
     *
     * @param id 系统通知主键
     * @return 结果
     */
    @Override
    public int deleteAppNotifyById(Long id) {
        return appNotifyMapper.deleteAppNotifyById(id);
    }
}
