/*
 * Manages follow relations, where userId is the followed user and fansId is the follower, as
 * insertAppFans and isFans set them. selectAppFansList lists a user's followers, and interest
 * lists whom a user follows. Both page the relation rows, load the other party's AppUser records
 * in one batch into a map, and mark each row with whether the logged-in user follows that other
 * party. insertAppFans toggles the current user's follow of a target and sends a kind-3 message
 * either way. isFans checks one follower and followed pair.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.common.utils.PageUtils;
import com.soldalio.common.utils.SecurityUtils;
import com.soldalio.system.domain.AppFans;
import com.soldalio.system.mapper.AppFansMapper;
import com.soldalio.system.mapper.AppUserMapper;
import com.soldalio.system.service.IAppFansService;
import com.soldalio.system.service.IAppUserMessageService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉丝Service业务层处理
 *
 */
@Service
public class AppFansServiceImpl extends ServiceImpl<AppFansMapper, AppFans> implements IAppFansService
{
    @Autowired
    private AppFansMapper appFansMapper;
    @Autowired
    private AppUserMapper appUserMapper;
    @Autowired
    private IAppUserMessageService appUserMessageService;

    /**
     * 查询粉丝
     *
     * @param id 粉丝主键
     * @return 粉丝
     */
    @Override
    public AppFans selectAppFansById(Long id)
    {
        return appFansMapper.selectAppFansById(id);
    }

    /**
     * 查询粉丝列表
     *
     * @param appFans 粉丝
     * @return 粉丝
     */
    @Override
    public TableDataInfo selectAppFansList(AppFans appFans)
    {
        // 查询某个作者的粉丝列表
        TableDataInfo dataTable = new TableDataInfo();
        //先判断传递参数是否满足条件
        if (appFans.getUserId() != null){
            // Reached only when userId is set. Otherwise the empty TableDataInfo made above is
            // returned and no query runs.
            PageUtils.startPage();
            List<AppFans> appFansList = appFansMapper.selectAppFansList(appFans);
            dataTable = PageUtils.getDataTable(appFansList);
            if (appFansList != null && appFansList.size()>0) {
                // 调用公共方法查询用户信息
                List<Long> userIds = new ArrayList<>();
                // Follower ids are collected so all users load in one query instead of one lookup
                // per row.
                appFansList.stream().forEach(r -> userIds.add(r.getFansId()));
                // Collectors.toMap below throws IllegalStateException if two returned users share
                // a userId. A follower with no user row gets a null appUser.
                List<AppUser> appUsers = appUserMapper.selectAppUserByUserIds(userIds);
                //按 userId 建立映射
                Map<Long, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUserId, obj -> obj));
                //是否互相关注
                AppFans appFansQuery = new AppFans();
                // With only fansId set, this returns everyone the current user follows. The result
                // is the same for every row, so it runs once, outside the loop.
                appFansQuery.setFansId(SecurityUtils.getUserId());
                List<AppFans> currentUserFollows = appFansMapper.selectAppFansList(appFansQuery);

                //封装 用户信息
                for (AppFans fans : appFansList) {
                    AppUser appUser = userMap.get(fans.getFansId());
                    fans.setAppUser(appUser);
                    // If the current user follows nobody, the fans flag is left unset rather than
                    // set to false.
                    if ( currentUserFollows != null && currentUserFollows.size()>0 ) {
                        // Checks whether the current user follows this follower. For example, if
                        // the current user follows user 7 and this row's fansId is 7, fans becomes
                        // true.
                        boolean isFans = currentUserFollows.stream().anyMatch((af) -> af.getUserId().equals(fans.getFansId()));
                        fans.setFans(isFans);
                    }
                }
            }
        }
        return dataTable;
    }

    @Override
    public TableDataInfo interest(AppFans appFans) {
        // 查询粉丝关注列表
        TableDataInfo dataTable = new TableDataInfo();
        //先判断传递参数是否满足条件
        if (appFans.getFansId() != null){
            // Mirrors selectAppFansList but needs fansId. The rows are the users this follower
            // follows, and the other party looked up is userId.
            PageUtils.startPage();
            List<AppFans> appFansList = appFansMapper.selectAppFansList(appFans);
            dataTable = PageUtils.getDataTable(appFansList);
            if (appFansList != null && appFansList.size()>0) {
                // 调用公共方法查询用户信息
                List<Long> userIds = new ArrayList<>();
                appFansList.stream().forEach(r -> userIds.add(r.getUserId()));
                List<AppUser> appUsers = appUserMapper.selectAppUserByUserIds(userIds);
                Map<Long, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUserId, obj -> obj));
                //是否互相关注
                AppFans appFansQuery = new AppFans();
                appFansQuery.setFansId(SecurityUtils.getUserId());
                List<AppFans> currentUserFollows = appFansMapper.selectAppFansList(appFansQuery);

                //封装
                for (AppFans fans : appFansList) {
                    AppUser appUser = userMap.get(fans.getUserId());
                    fans.setAppUser(appUser);
                    if ( currentUserFollows != null && currentUserFollows.size()>0 ) {
                        // Here the flag says whether the current user also follows the followed
                        // user. On the current user's own list, every row matches.
                        boolean isFans = currentUserFollows.stream().anyMatch((af) -> af.getUserId().equals(fans.getUserId()));
                        fans.setFans(isFans);
                    }
                }
            }
        }
        return dataTable;
    }

    /**
     * 新增粉丝
     *
     * @param appFans 粉丝
     * @return 结果
     */
    @Override
    public int insertAppFans(AppFans appFans)
    {
        // 已关注则取消关注
        long currentUserId = SecurityUtils.getUserId();
        // fansId is forced to the current user, so the query finds this follower's existing rows
        // for the given target. All matches are deleted; if there are none, one row is inserted.
        appFans.setFansId(currentUserId);
        List<AppFans> appFansList = appFansMapper.selectAppFansList(appFans);
        if (appFansList != null && appFansList.size()>0) {
            for (AppFans fans: appFansList) {
                appFansMapper.deleteAppFansById(fans.getId());
            }
        } else {
            //关注
            appFans.setCreateTime(DateUtils.getNowDate());
            appFansMapper.insertAppFans(appFans);
        }

        //消息添加
        appUserMessageService.add(appFans.getFansId(),null,appFans.getUserId(),3);

        // The kind-3 message above goes out on both follow and unfollow, and 1 is returned either
        // way.
        return 1;
    }

    /**
     * 修改粉丝
     *
     * @param appFans 粉丝
     * @return 结果
     */
    @Override
    public int updateAppFans(AppFans appFans)
    {
        return appFansMapper.updateAppFans(appFans);
    }

    /**
     * 批量删除粉丝
     *
     * @param ids 需要删除的粉丝主键
     * @return 结果
     */
    @Override
    public int deleteAppFansByIds(Long[] ids)
    {
        return appFansMapper.deleteAppFansByIds(ids);
    }

    /**
     * 删除粉丝信息
     *
     * @param id 粉丝主键
     * @return 结果
     */
    @Override
    public int deleteAppFansById(Long id)
    {
        return appFansMapper.deleteAppFansById(id);
    }

    @Override
    public boolean isFans(Long currentUserId, Long userId) {
        // 判断是否关注
        AppFans appFans = new AppFans();
        // Gives true when at least one row has currentUserId as the follower of userId.
        appFans.setFansId(currentUserId);
        appFans.setUserId(userId);
        List<AppFans> appFansList = appFansMapper.selectAppFansList(appFans);
        if (appFansList != null && appFansList.size() > 0) {
            return true;
        }
        return false;
    }
}
