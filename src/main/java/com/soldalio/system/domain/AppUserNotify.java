/*
 * Join entity linking a user to a system notice, where notifyId refers to an AppNotify id.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户通知关联对象
 *
 */
@Data
public class AppUserNotify extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 通知ID
    @Excel(name = "通知ID")
    private Long notifyId;
}
