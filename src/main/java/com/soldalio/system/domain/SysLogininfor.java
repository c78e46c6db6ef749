/*
 * Record of one login attempt: the account, the IP address, the outcome code ("0" success, "1"
 * failure), a message and the time. infoId is the primary key, and loginTime is a Date here,
 * whereas LoginUser's loginTime is a Long.
 */
package com.soldalio.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

import java.util.Date;

/**
 * 系统访问记录表 sys_logininfor
 *
 */
@Data
public class SysLogininfor extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 访问ID
    @TableId
    private Long infoId;

    // 用户账号
    @Excel(name = "用户账号")
    private String userName;

    // 登录IP地址
    @Excel(name = "登录地址")
    private String ipaddr;

    // 登录状态 0成功 1失败
    @Excel(name = "登录状态")
    private String status;

    // 提示消息
    @Excel(name = "提示消息")
    private String msg;

    // 访问时间
    @Excel(name = "访问时间")
    private Date loginTime;
}
