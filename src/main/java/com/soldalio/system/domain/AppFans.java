/*
 * One follow relation, where userId is the followed user and fansId the follower. appUser and fans
 * are not table columns (exist = false): they carry the other user's profile and whether the
 * current user also follows them.
 */
package com.soldalio.system.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import com.soldalio.common.core.domain.entity.AppUser;
import lombok.Data;

/**
 * 用户粉丝对应关系对象
 *
 */
@Data
public class AppFans extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 被关注的用户ID
    @Excel(name = "被关注的用户ID")
    private Long userId;

    // 粉丝用户ID
    @Excel(name = "粉丝用户ID")
    private Long fansId;

    // 用户信息
    @TableField(exist = false)
    private AppUser appUser;

    // 当前用户是否也关注了此用户
    @TableField(exist = false)
    private boolean fans;
}
