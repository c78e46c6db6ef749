/*
 * System notice with a title and content; AppUserNotify rows pair a notifyId with a userId to link
 * notices to users.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 系统通知对象
 *
 */
@Data
public class AppNotify extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 通知标题
    @Excel(name = "通知标题")
    private String title;

    // 通知内容
    @Excel(name = "通知内容")
    private String content;
}
