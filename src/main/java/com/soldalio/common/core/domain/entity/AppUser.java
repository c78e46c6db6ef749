/*
 * MyBatis-Plus entity for an app user: @TableId marks userId as the primary key, and @Excel
 * supplies the export column titles for name, nickname and avatar.
 */
package com.soldalio.common.core.domain.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户对象
 *
 */
@Data
public class AppUser extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 用户ID
    @TableId
    private Long userId;

    // 用户名
    @Excel(name = "用户名")
    private String userName;

    // 昵称
    @Excel(name = "昵称")
    private String nickName;

    // 头像
    @Excel(name = "头像")
    private String avatar;
}
