package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.common.core.domain.entity.AppUser;

import java.util.List;

/**
 * 用户管理Mapper接口
 *
 */
public interface AppUserMapper extends BaseMapper<AppUser>
{
    /**
     * 查询用户管理
     * 
     * @param userId 用户管理主键
     * @return 用户管理
     */
    public AppUser selectAppUserByUserId(Long userId);

    /**
     * 查询用户管理列表
     * 
     * @param appUser 用户管理
     * @return 用户管理集合
     */
    public List<AppUser> selectAppUserList(AppUser appUser);

    /**
     * 新增用户管理
     * 
     * @param appUser 用户管理
     * @return 结果
     */
    public int insertAppUser(AppUser appUser);

    /**
     * 修改用户管理
     * 
     * @param appUser 用户管理
     * @return 结果
     */
    public int updateAppUser(AppUser appUser);

    /**
     * 删除用户管理
     * 
     * @param userId 用户管理主键
     * @return 结果
     */
    public int deleteAppUserByUserId(Long userId);

    /**
     * 批量删除用户管理
     * 
     * @param userIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserByUserIds(Long[] userIds);

    /**
     * Batch lookup taking a List, unlike the Long[] used by deleteAppUserByUserIds; nothing here
     * ties result order or length to the input.
     */
    List<AppUser> selectAppUserByUserIds(List<Long> userIds);
}
