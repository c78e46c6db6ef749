/*
 * Runs the message centre for a work's owner: each message records that one user acted on another
 * user's work, with a type code (0 like, 1 collect, 2 comment, 3 follow, 4 share) and an unread
 * flag. add inserts at most one message per acting user, work, owner and type, storing it with
 * unRead 0, the value getMessageCount counts as unread. Listing attaches the acting user and the
 * work to each message and, when a type is given, marks that owner's messages of that type read.
 * getMessageCount tallies unread messages per type and works out unread system notifications from
 * the notification read marks.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppNotify;
import com.soldalio.system.domain.AppUserMessage;
import com.soldalio.system.domain.AppUserNotify;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.domain.vo.AppMessageCountVo;
import com.soldalio.system.mapper.AppNotifyMapper;
import com.soldalio.system.mapper.AppUserMapper;
import com.soldalio.system.mapper.AppUserMessageMapper;
import com.soldalio.system.mapper.AppUserNotifyMapper;
import com.soldalio.system.mapper.AppUserOpusMapper;
import com.soldalio.system.service.IAppUserMessageService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 消息中心Service业务层处理
 *
 */
@Service
public class AppUserMessageServiceImpl extends ServiceImpl<AppUserMessageMapper, AppUserMessage> implements IAppUserMessageService {
    @Autowired
    private AppUserMessageMapper appUserMessageMapper;

    @Autowired
    private AppNotifyMapper appNotifyMapper;

    @Autowired
    private AppUserNotifyMapper appUserNotifyMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private AppUserOpusMapper appUserOpusMapper;

    /**
     * 查询消息中心
     *
     * @param id 消息中心主键
     * @return 消息中心
     */

    @Override
    public AppUserMessage selectAppUserMessageById(Long id)
    {
        return appUserMessageMapper.selectAppUserMessageById(id);
    }

    /**
     * 查询消息中心列表
     *
     * @param appUserMessage 消息中心
     * @return 消息中心
     */
    @Override
    public List<AppUserMessage> selectAppUserMessageList(AppUserMessage appUserMessage)
    {
        // The same filter object is read again below to decide whether messages are marked read.
        List<AppUserMessage> appUserMessages = appUserMessageMapper.selectAppUserMessageList(appUserMessage);
        if (appUserMessages != null && appUserMessages.size() > 0){
            List<Long> userIds = new ArrayList<>();
            List<Long> opusIds = new ArrayList<>();
            // The ids are gathered with repeats, because one user or one work can appear in
            // several messages.
            appUserMessages.stream().forEach(r -> {
                userIds.add(r.getUserId());
                opusIds.add(r.getOpusId());
            });

            List<AppUser> appUsers = appUserMapper.selectAppUserByUserIds(userIds);
            // Collectors.toMap throws IllegalStateException on a repeated key, so this needs the
            // mapper to return each user at most once, even though userIds may repeat.
            Map<Long, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUserId, obj -> obj));

            List<AppUserOpus> appUserOpusList = appUserOpusMapper.selectAppUserOpusByIds(opusIds);
            Map<Long, AppUserOpus> opusMap = appUserOpusList.stream().collect(Collectors.toMap(AppUserOpus::getId, obj -> obj));

            for (AppUserMessage message : appUserMessages){
                // A user or work that is not found leaves its field null; the message itself stays
                // in the list.
                message.setAppUser(userMap.get(message.getUserId()));
                message.setAppUserOpus(opusMap.get(message.getOpusId()));
            }

            // Marking read happens only when the caller filtered by type, and only after the list
            // was fetched, so the returned messages still show their state from before this call.
            // The scope passed carries only the owner and the type, not the caller's other filter
            // fields.
            if (appUserMessage != null && appUserMessage.getType() != null){
                AppUserMessage readScope = new AppUserMessage();
                readScope.setOpusUserId(appUserMessage.getOpusUserId());
                readScope.setType(appUserMessage.getType());
                appUserMessageMapper.updateRead(readScope);
            }
        }
        return appUserMessages;
    }


    /**
     * 新增消息中心
     *
     * @param appUserMessage 消息中心
     * @return 结果
     */
    @Override
    public int insertAppUserMessage(AppUserMessage appUserMessage)
    {
        appUserMessage.setCreateTime(DateUtils.getNowDate());
        return appUserMessageMapper.insertAppUserMessage(appUserMessage);
    }

    /**
     * 修改消息中心
     *
     * @param appUserMessage 消息中心
     * @return 结果
     */
    @Override
    public int updateAppUserMessage(AppUserMessage appUserMessage)
    {
        return appUserMessageMapper.updateAppUserMessage(appUserMessage);
    }

    /**
     * 批量删除消息中心
     *
     * @param ids 需要删除的消息中心主键
     * @return 结果
     */
    @Override
    public int deleteAppUserMessageByIds(Long[] ids)
    {
        return appUserMessageMapper.deleteAppUserMessageByIds(ids);
    }

    /**
     * 删除消息中心信息
     *
     * @param id 消息中心主键
     * @return 结果
     */
    @Override
    public int deleteAppUserMessageById(Long id)
    {
        return appUserMessageMapper.deleteAppUserMessageById(id);
    }

    @Override
    public AjaxResult getMessageCount(Long userId) {
        AppUserMessage appUserMessage = new AppUserMessage();
        appUserMessage.setOpusUserId(userId);
        // Counts cover only messages addressed to this owner that still have unRead 0, the value
        // add stores for new messages.
        appUserMessage.setUnRead(0);
        List<AppUserMessage> appUserMessages = appUserMessageMapper.selectAppUserMessageList(appUserMessage);
        AppMessageCountVo appMessageCountVo = new AppMessageCountVo();
        if (appUserMessages != null && appUserMessages.size() > 0){
            // groupingBy throws on a null key, so every unread message must carry a type. Types
            // outside 0 to 4 are grouped but never counted.
            Map<Integer, List<AppUserMessage>> map = appUserMessages.stream().collect(Collectors.groupingBy(AppUserMessage::getType));
            // A type with no unread messages leaves its count at the value object's default.
            List<AppUserMessage> likeList = map.get(0);
            if (likeList != null && likeList.size() > 0){
                appMessageCountVo.setLikeCount(likeList.size());
            }
            List<AppUserMessage> collectList = map.get(1);
            if (collectList != null && collectList.size() > 0){
                appMessageCountVo.setCollectCount(collectList.size());
            }
            List<AppUserMessage> commentList = map.get(2);
            if (commentList != null && commentList.size() > 0){
                appMessageCountVo.setCommentCount(commentList.size());
            }
            List<AppUserMessage> fansList = map.get(3);
            if (fansList != null && fansList.size() > 0){
                appMessageCountVo.setFansCount(fansList.size());
            }
            List<AppUserMessage> shareList = map.get(4);
            if (shareList != null && shareList.size() > 0){
                appMessageCountVo.setShareCount(shareList.size());
            }
        }
        // 查询通知
        int notify = 0;
        int readNotify = 0;
        AppNotify appNotify = new AppNotify();
        // An empty filter counts every notification. Read rows for this user are only fetched when
        // notifications exist, and only those of current notifications count.
        List<AppNotify> appNotifies = appNotifyMapper.selectAppNotifyList(appNotify);
        if (appNotifies != null && appNotifies.size() > 0){
            notify = appNotifies.size();

            AppUserNotify appUserNotify = new AppUserNotify();
            appUserNotify.setUserId(userId);
            List<AppUserNotify> appUserNotifys = appUserNotifyMapper.selectAppUserNotifyList(appUserNotify);
            if (appUserNotifys != null && appUserNotifys.size() > 0){
                // For example, 5 current notifications with this user's marks on 2 of them, plus 1
                // mark on a removed notification, give readNotify 2. The removed one's mark is not
                // counted.
                readNotify = (int) appUserNotifys.stream().filter(r -> appNotifies.stream().anyMatch(n -> n.getId().equals(r.getNotifyId()))).count();
            }
        }
        // 系统通知未读个数
        int unReadNotify = notify -readNotify;
        // Unread equals all notifications minus this user's marks on them; the example above gives
        // 5 - 2 = 3.
        appMessageCountVo.setNotifyCount(unReadNotify);
        return AjaxResult.success(appMessageCountVo);
    }

    /**
     * 添加信息
     * @param userId 操作用户
     * @param opusId 作品
     * @param opusUserId 作品所属用户
     * @param type 消息类型  0点赞  1收藏  2评论 3关注 4分享
     */
    @Override
    public int add(Long userId, Long opusId, Long opusUserId, Integer type) {
        // The fields set here serve first as the duplicate lookup and then as the row that is
        // inserted.
        AppUserMessage appUserMessage = new AppUserMessage();
        appUserMessage.setUserId(userId);
        appUserMessage.setOpusId(opusId);
        appUserMessage.setOpusUserId(opusUserId);
        appUserMessage.setType(type);

        List<AppUserMessage> appUserMessages = appUserMessageMapper.selectAppUserMessageList(appUserMessage);

        // Returns 0 without inserting when a matching message exists, so repeating an action on a
        // work does not add more messages. unRead and createTime are set only after the lookup, so
        // they play no part in the match.
        if (appUserMessages != null && appUserMessages.size() > 0){
            return 0;
        } else {
            appUserMessage.setUnRead(0);
            appUserMessage.setCreateTime(new Date());
            return appUserMessageMapper.insertAppUserMessage(appUserMessage);
        }
    }
}
