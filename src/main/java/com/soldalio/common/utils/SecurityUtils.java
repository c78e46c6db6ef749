/*
 * Reads the current user's ID from Spring Security's thread-bound context.
 */
package com.soldalio.common.utils;

import com.soldalio.common.core.domain.model.LoginUser;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 安全服务工具类
 *
 */
public class SecurityUtils
{
    /**
     * 当前登录用户ID
     */
    public static Long getUserId()
    {
        // The principal must be a LoginUser, otherwise the cast throws ClassCastException.
        LoginUser loginUser = (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        return loginUser.getUserId();
    }
}
