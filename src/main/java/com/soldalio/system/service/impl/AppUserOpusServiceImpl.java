/*
 * Serves users' works. It builds a detail view for the signed-in user, lists works that share an
 * exampleId, returns paged lists joined with author names and avatars, and provides admin listing
 * and batch approval besides plain create, update and delete. The detail view reads the current
 * user from SecurityUtils. It combines like records from the like service with collect and fan
 * rows, so the result shows that user's relation to both the work and its author.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.common.enums.CommonStatusEnum;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.common.utils.PageUtils;
import com.soldalio.common.utils.SecurityUtils;
import com.soldalio.common.utils.StringUtils;
import com.soldalio.system.domain.AppCollect;
import com.soldalio.system.domain.AppFans;
import com.soldalio.system.domain.AppLikeLog;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.mapper.AppCollectMapper;
import com.soldalio.system.mapper.AppFansMapper;
import com.soldalio.system.mapper.AppUserMapper;
import com.soldalio.system.mapper.AppUserOpusMapper;
import com.soldalio.system.service.IAppLikeLogService;
import com.soldalio.system.service.IAppUserOpusService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户作品Service业务层处理
 *
 */
@Service
public class AppUserOpusServiceImpl extends ServiceImpl<AppUserOpusMapper, AppUserOpus> implements IAppUserOpusService {
    @Autowired
    private AppUserOpusMapper appUserOpusMapper;

    @Autowired
    private IAppLikeLogService appLikeLogService;

    @Autowired
    private AppCollectMapper appCollectMapper;

    @Autowired
    private AppFansMapper appFansMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询用户作品
     *
     * @param id 用户作品主键
     * @return 用户作品
     */
    @Override
    public AppUserOpus selectAppUserOpusById(Long id) {
        // Builds the detail view for the current user: author name and avatar, live like count,
        // and whether this user liked it, collected it and follows the author. A missing id gives
        // null.
        Long currentUserId = SecurityUtils.getUserId();
        AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(id);
        if (appUserOpus == null) {
            return null;
        }
        AppUser opusUser = appUserMapper.selectAppUserByUserId(appUserOpus.getUserId());
        if (opusUser != null){
            // Uses the username when the nickname is empty.
            appUserOpus.setNickName(StringUtils.isEmpty(opusUser.getNickName()) ? opusUser.getUserName() : opusUser.getNickName());
            appUserOpus.setAvatar(opusUser.getAvatar());
        }

        AppLikeLog appLikeLog = new AppLikeLog();
        appLikeLog.setOpusId(id);
        // The like count shown is counted from like records at read time and replaces the stored
        // counter on the returned object, so the two can differ.
        int likeCount = appLikeLogService.selectAppLikeLogCount(appLikeLog);
        appUserOpus.setLikeCount((long) likeCount);

        // Reuses the same filter: adding the current user narrows it from all likes of the work to
        // this user's own like.
        appLikeLog.setUserId(currentUserId);
        List<AppLikeLog> appLikeLogList = appLikeLogService.selectAppLikeLogList(appLikeLog);
        if (appLikeLogList != null && appLikeLogList.size() > 0){
            // The like, collect and fans flags are only ever set to true here; when no row
            // matches, each keeps the value on the loaded entity.
            appUserOpus.setLike(true); // 点赞
        }

        AppCollect appCollect = new AppCollect();
        appCollect.setOpusId(id);
        appCollect.setUserId(currentUserId);
        List<AppCollect> appCollectList = appCollectMapper.selectAppCollectList(appCollect);
        if (appCollectList != null && appCollectList.size() > 0){
            appUserOpus.setCollect(true);
        }

        AppFans appFans = new AppFans();
        // The follow check runs from the current user (fansId) to the work's author (userId).
        appFans.setFansId(currentUserId);
        appFans.setUserId(appUserOpus.getUserId());
        List<AppFans> appFansList = appFansMapper.selectAppFansList(appFans);
        if (appFansList != null && appFansList.size() > 0){
            appUserOpus.setFans(true);
        }
        return appUserOpus;
    }

    /**
     * 查询用户作品
     * @return 用户作品
     */
    @Override
    public List<AppUserOpus> selectAppUserOpus(Long id) {
        // Lists approved, non-deleted works that share this work's exampleId, including this work
        // itself if it qualifies. Status is filtered with the same value used for delFlag. A
        // missing id gives an empty list.
        AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(id);
        if (appUserOpus == null) {
            return new ArrayList<>();
        }
        AppUserOpus appUserOpusQuery = new AppUserOpus();
        appUserOpusQuery.setExampleId(appUserOpus.getExampleId());
        appUserOpusQuery.setDelFlag(CommonStatusEnum.DEL_FLAG_0.getData());
        appUserOpusQuery.setStatus(CommonStatusEnum.DEL_FLAG_0.getData());
        appUserOpusQuery.setApproveState(CommonStatusEnum.OPUS_APPROVE_STATE_1.getData());
        return appUserOpusMapper.selectAppUserOpusList(appUserOpusQuery);
    }

    /**
     * 查询用户作品列表
     *
     * @param userId 用户ID
     * @param appUserOpus 用户作品
     * @return 用户作品
     */
    @Override
    public TableDataInfo selectAppUserOpusList(Long userId, AppUserOpus appUserOpus) {
        // Paging starts immediately before the mapper query, and the page table is built from that
        // query's list before the author join.
        PageUtils.startPage();
        List<AppUserOpus> appUserOpuses = appUserOpusMapper.selectAppUserOpusList(appUserOpus);
        TableDataInfo dataTable = PageUtils.getDataTable(appUserOpuses);
        if (appUserOpuses != null && appUserOpuses.size() > 0){
            List<Long> userIds = new ArrayList<>();
            appUserOpuses.stream().forEach(r -> userIds.add(r.getUserId()));

            List<AppUser> appUsers = appUserMapper.selectAppUserByUserIds(userIds);
            // Collectors.toMap throws IllegalStateException on a repeated key; userIds repeats
            // when one author has several works, so the mapper must return each user once.
            Map<Long, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUserId, obj -> obj));

            for (AppUserOpus opus : appUserOpuses){
                AppUser appUser = userMap.get(opus.getUserId());
                if (appUser != null){
                    // Unlike the detail view, there is no fallback to the username here, so an
                    // empty nickname stays empty.
                    opus.setNickName(appUser.getNickName());
                    opus.setAvatar(appUser.getAvatar());
                }
            }
        }
        return dataTable;
    }

    /**
     * 新增用户作品
     *
     * @param appUserOpus 用户作品
     * @return 结果
     */
    @Override
    public AjaxResult insertAppUserOpus(AppUserOpus appUserOpus) {
        appUserOpus.setCreateTime(DateUtils.getNowDate());

        appUserOpusMapper.insertAppUserOpus(appUserOpus);
        // Returns the entity passed in, wrapped in a success result, whatever count the insert
        // returned.
        return AjaxResult.success(appUserOpus);
    }

    /**
     * 修改用户作品
     *
     * @param appUserOpus 用户作品
     * @return 结果
     */

    @Override
    public int updateAppUserOpus(AppUserOpus appUserOpus)
    {
        // Stamps the update time on every update before it is written.
        appUserOpus.setUpdateTime(DateUtils.getNowDate());
        return appUserOpusMapper.updateAppUserOpus(appUserOpus);
    }

    /**
     * 批量删除用户作品
     *
     * @param ids 需要删除的用户作品主键
     * @return 结果
     */
    @Override
    public int deleteAppUserOpusByIds(Long[] ids) {
        return appUserOpusMapper.deleteAppUserOpusByIds(ids);
    }

    /**
     * 删除用户作品信息
     *
     * @param id 用户作品主键
     * @return 结果
     */
    @Override
    public int deleteAppUserOpusById(Long id) {
        return appUserOpusMapper.deleteAppUserOpusById(id);
    }

    @Override
    public long addPlayCount(Long id) {
        return appUserOpusMapper.addPlayCount(id);
    }

    @Override
    public TableDataInfo selectAdminAppUserOpusList(AppUserOpus appUserOpus) {
        // Pages the admin query without the author join used by the user-facing list.
        PageUtils.startPage();
        List<AppUserOpus> appUserOpuses = appUserOpusMapper.selectAdminAppUserOpusList(appUserOpus);
        return PageUtils.getDataTable(appUserOpuses);
    }

    @Override
    public AppUserOpus selectAdminAppUserOpusById(Long id) {
        // Looks up one work through the admin list query, filtered by id only, and returns the
        // first match, or null when there is none.
        AppUserOpus appUserOpus = new AppUserOpus();
        appUserOpus.setId(id);
        List<AppUserOpus> appUserOpuses = appUserOpusMapper.selectAdminAppUserOpusList(appUserOpus);
        if (appUserOpuses != null && appUserOpuses.size() > 0){
            return appUserOpuses.get(0);
        } else {
            return null;
        }
    }

    @Override
    public int batchApproveOpus(Long[] ids) {
        return appUserOpusMapper.batchApproveOpusByIds(ids);
    }
}
