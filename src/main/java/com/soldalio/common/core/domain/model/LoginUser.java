/*
 * Identity of a logged-in user plus client details; SecurityUtils.getUserId expects the
 * authentication principal to be this type and reads userId from it.
 */
package com.soldalio.common.core.domain.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 登录用户身份，由调用方放入 SecurityContextHolder
 *
 */
@Data
public class LoginUser implements Serializable
{
    private static final long serialVersionUID = 1L;

    // 用户ID
    private Long userId;

    // 用户名
    private String userName;

    // 用户唯一标识
    private String token;

    // 登录IP地址
    private String ipaddr;

    // 登录地点
    private String loginLocation;

    // 浏览器类型
    private String browser;

    // 操作系统
    private String os;

    // 登录时间
    private Long loginTime;
}
