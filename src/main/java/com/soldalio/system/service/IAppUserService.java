package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.common.core.domain.entity.AppUser;

import java.util.List;

/**
 * 用户Service接口
 *
 */
public interface IAppUserService extends IService<AppUser> {
    /**
     * 通过用户ID查询用户
     *
     * @param userId 用户ID
     * @return 用户信息
     */
    public AppUser selectAppUserByUserId(Long userId);

    /**
     * 查询用户列表
     *
     * @param appUser 用户
     * @return 用户集合
     */
    public List<AppUser> selectAppUserList(AppUser appUser);

    /**
     * 新增用户
     *
     * @param appUser 用户
     * @return 结果
     */
    public int insertAppUser(AppUser appUser);

    /**
     * 修改用户
     *
     * @param appUser 用户
     * @return 结果
     */
    public int updateAppUser(AppUser appUser);

    /**
     * 批量删除用户信息
     *
     * @param userIds 需要删除的用户ID
     * @return 结果
     */
    public int deleteAppUserByUserIds(Long[] userIds);

    /**
     * 删除用户信息
     *
     * @param userId 用户ID
     * @return 结果
     */
    public int deleteAppUserByUserId(Long userId);

    /**
     * 注册用户信息
     *
     * @param user 用户信息
     * @return 结果
     */
    public boolean registerUser(AppUser user);
}
