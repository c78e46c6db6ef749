package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.system.domain.AppUserMessage;

import java.util.List;

/**
 * 系统消息Service接口
 *
 */
public interface IAppUserMessageService extends IService<AppUserMessage> {
    /**
     * 查询系统消息
     *
     * @param id 系统消息主键
     * @return 系统消息
     */
    public AppUserMessage selectAppUserMessageById(Long id);

    /**
     * 查询系统消息列表
     *
     * @param appUserMessage 系统消息
     * @return 系统消息集合
     */
    public List<AppUserMessage> selectAppUserMessageList(AppUserMessage appUserMessage);

    /**
     * 新增系统消息
     *
     * @param appUserMessage 系统消息
     * @return 结果
     */
    public int insertAppUserMessage(AppUserMessage appUserMessage);

    /**
     * 修改系统消息
     *
     * @param appUserMessage 系统消息
     * @return 结果
     */
    public int updateAppUserMessage(AppUserMessage appUserMessage);

    /**
     * 批量删除系统消息
     *
     * @param ids 需要删除的系统消息主键集合
     * @return 结果
     */
    public int deleteAppUserMessageByIds(Long[] ids);

    /**
     * 删除系统消息信息
     *
     * @param id 系统消息主键
     * @return 结果
     */
    public int deleteAppUserMessageById(Long id);

    /**
     * 获取各种消息数量
     *
     * @param userId 用户id
     * @return /
     */
    AjaxResult getMessageCount(Long userId);

    /**
     * 保存消息并设置未读
     *
     * @param userId     用户Id
     * @param opusId     作品Id
     * @param opusUserId 作品所属用户ID
     * @param type       类型
     * @return int
     */
    int add(Long userId, Long opusId, Long opusUserId, Integer type);
}
