package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppLikeLog;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.mapper.AppLikeLogMapper;
import com.soldalio.system.mapper.AppUserOpusMapper;
import com.soldalio.system.service.IAppLikeLogService;
import com.soldalio.system.service.IAppUserMessageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 点赞记录Service业务层处理
 *
 */
@Service
public class AppLikeLogServiceImpl extends ServiceImpl<AppLikeLogMapper, AppLikeLog> implements IAppLikeLogService {
    @Autowired
    private AppLikeLogMapper appLikeLogMapper;

    @Autowired
    private AppUserOpusMapper appUserOpusMapper;

    @Autowired
    private IAppUserMessageService appUserMessageService;

    /**
     * 查询点赞记录
     *
     * @param id 点赞记录主键
     * @return 点赞记录
     */
    @Override
    public AppLikeLog selectAppLikeLogById(Long id)
    {
        return appLikeLogMapper.selectAppLikeLogById(id);
    }

    /**
     * 查询点赞记录列表
     *
     * @param appLikeLog 点赞记录
     * @return 点赞记录
     */
    @Override
    public List<AppLikeLog> selectAppLikeLogList(AppLikeLog appLikeLog)
    {
        return appLikeLogMapper.selectAppLikeLogList(appLikeLog);
    }

    /**
     * 查询点赞记录个数
     *
     * @param appLikeLog 点赞记录
     * @return 点赞记录个数
     */
    @Override
    public int selectAppLikeLogCount(AppLikeLog appLikeLog){
        return appLikeLogMapper.selectAppLikeLogCount(appLikeLog);
    }

    /**
     * 新增点赞记录
     *
     * @param appLikeLog 点赞记录
     * @return 结果
     */
    @Override
    public int insertAppLikeLog(AppLikeLog appLikeLog)
    {
        // A missing work is not liked and gives 0. The like is stamped with the work's owner so
        // the owner can be found from the like record.
        AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(appLikeLog.getOpusId());
        if (appUserOpus == null) {
            return 0;
        }
        appLikeLog.setOpusUserId(appUserOpus.getUserId());

        // 查看这个记录是否已经点赞
        List<AppLikeLog> appLikeLogs = appLikeLogMapper.selectAppLikeLogList(appLikeLog);
        appLikeLog.setCreateTime(DateUtils.getNowDate());
        // This method toggles. An existing like is removed, every matching row is deleted, and the
        // stored counter drops by one but never below zero. Otherwise a like is inserted, the
        // counter rises by one and the owner gets a message.
        if (appLikeLogs != null && appLikeLogs.size() > 0) {
            for (AppLikeLog like : appLikeLogs) {
                appLikeLogMapper.deleteAppLikeLogById(like.getId());
            }
            Long likeCount = appUserOpus.getLikeCount();
            if (likeCount > 0){
                appUserOpus.setLikeCount(appUserOpus.getLikeCount() - 1);
                appUserOpusMapper.updateAppUserOpus(appUserOpus);
            }
        } else {
            appLikeLogMapper.insertAppLikeLog(appLikeLog);
            appUserOpus.setLikeCount(appUserOpus.getLikeCount() + 1);
            appUserOpusMapper.updateAppUserOpus(appUserOpus);
            // 添加消息
            appUserMessageService.add(appLikeLog.getUserId(), appLikeLog.getOpusId(), appUserOpus.getUserId(),0);
        }

        // Returns 1 for an existing work, whichever branch ran.
        return 1;
    }

    /**
     * 修改点赞记录
     *
     * @param appLikeLog 点赞记录
     * @return 结果
     */
    @Override
    public int updateAppLikeLog(AppLikeLog appLikeLog)
    {
        return appLikeLogMapper.updateAppLikeLog(appLikeLog);
    }

    /**
     * 批量删除点赞记录
     *
     * @param ids 需要删除的点赞记录主键
     * @return 结果
     */
    @Override
    public int deleteAppLikeLogByIds(Long[] ids)
    {
        return appLikeLogMapper.deleteAppLikeLogByIds(ids);
    }

    /**
     * 删除点赞记录信息
     *
     * @param id 点赞记录主键
     * @return 结果
     */
    @Override
    public int deleteAppLikeLogById(Long id)
    {
        return appLikeLogMapper.deleteAppLikeLogById(id);
    }

    @Override
    public boolean isList(Long userId, Long opusId)
    {
        // True when the user has at least one like record for the work.
        AppLikeLog appLikeLog = new AppLikeLog();
        appLikeLog.setUserId(userId);
        appLikeLog.setOpusId(opusId);
        List<AppLikeLog> appLikeLogs = appLikeLogMapper.selectAppLikeLogList(appLikeLog);
        if (appLikeLogs != null && appLikeLogs.size() > 0){
            return true;
        }
        return false;
    }
}
