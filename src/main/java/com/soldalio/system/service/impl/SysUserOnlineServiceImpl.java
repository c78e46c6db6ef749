/*
 * Turns a signed-in session's LoginUser into an online-user row, optionally filtered by login
 * address, user name or both. Each select method compares its arguments with the given session
 * using StringUtils.equals. On a match it returns the row built by loginUserToUserOnline;
 * otherwise it returns null, so a caller walking many sessions can drop the ones that don't match.
 * No state is kept between calls.
 */
package com.soldalio.system.service.impl;

import com.soldalio.common.core.domain.model.LoginUser;
import com.soldalio.common.utils.StringUtils;
import com.soldalio.system.domain.SysUserOnline;
import com.soldalio.system.service.ISysUserOnlineService;

import org.springframework.stereotype.Service;

/**
 * 在线用户 服务层处理
 *
 */
@Service
public class SysUserOnlineServiceImpl implements ISysUserOnlineService
{
    /**
     * 通过登录地址查询信息
     *
     * @param ipaddr 登录地址
     * @param user 用户信息
     * @return 在线用户信息
     */
    @Override
    public SysUserOnline selectOnlineByIpaddr(String ipaddr, LoginUser user)
    {
        if (StringUtils.equals(ipaddr, user.getIpaddr()))
        {
            return loginUserToUserOnline(user);
        }
        // Null means "no match", not an error; the caller decides whether to skip this session.
        return null;
    }

    /**
     * 通过用户名称查询信息
     *
     * @param userName 用户名称
     * @param user 用户信息
     * @return 在线用户信息
     */
    @Override
    public SysUserOnline selectOnlineByUserName(String userName, LoginUser user)
    {
        if (StringUtils.equals(userName, user.getUserName()))
        {
            return loginUserToUserOnline(user);
        }
        return null;
    }

    /**
     * 通过登录地址/用户名称查询信息
     *
     * @param ipaddr 登录地址
     * @param userName 用户名称
     * @param user 用户信息
     * @return 在线用户信息
     */
    @Override
    public SysUserOnline selectOnlineByInfo(String ipaddr, String userName, LoginUser user)
    {
        // Both the address and the name must match; a match on only one of them still returns
        // null.
        if (StringUtils.equals(ipaddr, user.getIpaddr()) && StringUtils.equals(userName, user.getUserName()))
        {
            return loginUserToUserOnline(user);
        }
        return null;
    }

    /**
     * 设置在线用户信息
     *
     * @param user 用户信息
     * @return 在线用户
     */
    @Override
    public SysUserOnline loginUserToUserOnline(LoginUser user)
    {
        // Copies the session token into tokenId next to the user and client details; any
        // SysUserOnline field not set here keeps its default.
        SysUserOnline sysUserOnline = new SysUserOnline();
        sysUserOnline.setTokenId(user.getToken());
        sysUserOnline.setUserName(user.getUserName());
        sysUserOnline.setIpaddr(user.getIpaddr());
        sysUserOnline.setLoginLocation(user.getLoginLocation());
        sysUserOnline.setBrowser(user.getBrowser());
        sysUserOnline.setOs(user.getOs());
        sysUserOnline.setLoginTime(user.getLoginTime());
        return sysUserOnline;
    }
}
