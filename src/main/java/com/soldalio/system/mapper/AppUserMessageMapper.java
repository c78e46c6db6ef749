package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppUserMessage;

import java.util.List;

/**
 * 用户消息Mapper接口
 * 
 */
public interface AppUserMessageMapper extends BaseMapper<AppUserMessage>
{
    /**
     * 查询用户消息
     * 
     * @param id 用户消息主键
     * @return 用户消息
     */
    public AppUserMessage selectAppUserMessageById(Long id);

    /**
     * 查询用户消息列表
     * 
     * @param appUserMessage 用户消息
     * @return 用户消息集合
     */
    public List<AppUserMessage> selectAppUserMessageList(AppUserMessage appUserMessage);

    /**
     * 新增用户消息
     * 
     * @param appUserMessage 用户消息
     * @return 结果
     */
    public int insertAppUserMessage(AppUserMessage appUserMessage);

    /**
     * 修改用户消息
     * 
     * @param appUserMessage 用户消息
     * @return 结果
     */
    public int updateAppUserMessage(AppUserMessage appUserMessage);

    /**
     * 删除用户消息
     * 
     * @param id 用户消息主键
     * @return 结果
     */
    public int deleteAppUserMessageById(Long id);

    /**
     * 批量删除用户消息
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserMessageByIds(Long[] ids);

    /**
     * Takes the whole message as its parameter; the int result is the MyBatis affected-row count,
     * so 0 means nothing was updated.
     */
    int updateRead(AppUserMessage appUserMessage);
}
