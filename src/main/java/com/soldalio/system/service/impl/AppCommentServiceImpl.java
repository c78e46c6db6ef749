/*
 * Handles comments on works. The app listing is paged and attaches a short author summary to each
 * comment. Each insert is guarded by a per-user Redis lock. Update and delete go straight to the
 * mapper, and admin reads use a view-object query. An insert raises the work's comment count,
 * stores the comment, sends a kind-2 message to the work's owner, and then releases the lock.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.common.enums.CommonStatusEnum;
import com.soldalio.common.utils.BaseConstant;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.common.utils.PageUtils;
import com.soldalio.common.utils.RedisHelper;
import com.soldalio.common.utils.SecurityUtils;
import com.soldalio.system.domain.AppComment;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.domain.vo.AppCommentVo;
import com.soldalio.system.domain.vo.AppUserVo;
import com.soldalio.system.mapper.AppCommentMapper;
import com.soldalio.system.mapper.AppUserMapper;
import com.soldalio.system.mapper.AppUserOpusMapper;
import com.soldalio.system.service.IAppCommentService;
import com.soldalio.system.service.IAppUserMessageService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 评论Service业务层处理
 *
 */
@Service
public class AppCommentServiceImpl extends ServiceImpl<AppCommentMapper, AppComment> implements IAppCommentService
{
    @Autowired
    private AppCommentMapper appCommentMapper;
    @Autowired
    private AppUserMapper appUserMapper;
    @Autowired
    private AppUserOpusMapper appUserOpusMapper;

    /**
     * Used only for the per-user lock taken and released in insertAppComment.
     */
    @Autowired
    RedisHelper redisHelper;
    @Autowired
    private IAppUserMessageService appUserMessageService;


    /**
     * 查询评论
     *
     * @param id 评论主键
     * @return 评论
     */
    @Override
    public AppComment selectAppCommentById(Long id)
    {
        return appCommentMapper.selectAppCommentById(id);
    }

    /**
     * 查询评论列表
     *
     * @param appComment 评论
     * @return 评论
     */
    @Override
    public TableDataInfo selectAppCommentList(AppComment appComment)
    {
        // The filter always uses the not-deleted delFlag, overriding any value the caller set.
        appComment.setDelFlag(CommonStatusEnum.DEL_FLAG_0.getData());
        // startPage must come just before the list query it pages, and getDataTable reads the
        // total from that query's list. Replacing the rows later does not change the total.
        PageUtils.startPage();
        List<AppComment> appComments = appCommentMapper.selectAppCommentList(appComment);
        TableDataInfo dataTable = PageUtils.getDataTable(appComments);

        List<AppCommentVo> appCommentVos = new ArrayList<>();
        // Each comment costs one user lookup, so a page of N comments runs N extra queries. Only
        // id, content, creation time and the author summary are copied out.
        for (AppComment comment : appComments) {
            AppCommentVo appCommentVo = new AppCommentVo();
            appCommentVo.setId(comment.getId());
            appCommentVo.setContent(comment.getContent());
            appCommentVo.setCreateTime(comment.getCreateTime());
            // 查询用户信息
            // A comment whose author is gone is listed without an author.
            AppUser appUser = appUserMapper.selectAppUserByUserId(comment.getUserId());
            if (appUser != null) {
                AppUserVo appUserVo = new AppUserVo();
                appUserVo.setId(appUser.getUserId());
                appUserVo.setNickName(appUser.getNickName());
                appUserVo.setAvatar(appUser.getAvatar());
                appCommentVo.setAuthor(appUserVo);
            }
            appCommentVos.add(appCommentVo);
        }
        dataTable.setRows(appCommentVos);
        return dataTable;
    }

    /**
     * 新增评论
     *
     * @param appComment 评论
     * @return 结果
     */
    @Override
    public int insertAppComment(AppComment appComment)
    {
        // 只可一条一条插入
        appComment.setUserId(SecurityUtils.getUserId());

        //使用分布式锁，短时间内一个用户只能评论一次
        String dateStr = DateUtils.dateTime();
        // The key is a fixed prefix plus the user id, and the value is the current time string.
        // While that key exists, a second comment by the same user fails to lock.
        boolean lock = redisHelper.lock(BaseConstant.USER_REDIS_LOCK_KEY + appComment.getUserId(), dateStr, 5L);
        // When the lock is held, nothing is stored, the holder's lock is left in place and 1 is
        // still returned.
        if (!lock) {
            return 1;
        }

        // 对应作品的评论量 + 1
        AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(appComment.getOpusId());
        // If the work does not exist, the comment is still stored, but the count update and the
        // owner's message are skipped.
        if (appUserOpus != null) {
            appUserOpus.setCommentCount(appUserOpus.getCommentCount() + 1L);
            appUserOpusMapper.updateAppUserOpus(appUserOpus);
        }


        // The creation time always comes from the server clock and overwrites any value the caller
        // sent.
        appComment.setCreateTime(DateUtils.getNowDate());
        appCommentMapper.insertAppComment(appComment);

        // 创建消息
        if (appUserOpus != null) {
            appUserMessageService.add(appComment.getUserId(),appComment.getOpusId(),appUserOpus.getUserId(),2);
        }
        // This is reached only when every earlier call returns normally; if one throws, this
        // method does not release the key.
        redisHelper.unLock(BaseConstant.USER_REDIS_LOCK_KEY + appComment.getUserId());

        return 1;
    }

    /**
     * 修改评论
     *
     * @param appComment 评论
     * @return 结果
     */
    @Override
    public int updateAppComment(AppComment appComment)
    {
        return appCommentMapper.updateAppComment(appComment);
    }

    /**
     * 批量删除评论
     *
     * @param ids 需要删除的评论主键
     * @return 结果
     */
    @Override
    public int deleteAppCommentByIds(Long[] ids)
    {
        return appCommentMapper.deleteAppCommentByIds(ids);
    }

    /**
     * 删除评论信息
     *
     * @param id 评论主键
     * @return 结果
     */
    @Override
    public int deleteAppCommentById(Long id)
    {
        return appCommentMapper.deleteAppCommentById(id);
    }

    @Override
    public TableDataInfo selectAdminAppCommentList(AppCommentVo appComment) {
        PageUtils.startPage();
        // Rows come back already shaped as AppCommentVo by the mapper, with no per-row author
        // lookup, unlike the app listing.
        List<AppCommentVo> appComments = appCommentMapper.selectAdminAppCommentList(appComment);
        return PageUtils.getDataTable(appComments);
    }

    @Override
    public AppCommentVo selectAdminAppCommentById(Long id) {
        // Runs the admin list query with only the id set, and returns the first row, or null when
        // nothing matches.
        AppCommentVo appComment = new AppCommentVo();
        appComment.setId(id);
        List<AppCommentVo> appComments = appCommentMapper.selectAdminAppCommentList(appComment);
        if (appComments != null && appComments.size() > 0) {
            return appComments.get(0);
        }
        return null;
    }
}
