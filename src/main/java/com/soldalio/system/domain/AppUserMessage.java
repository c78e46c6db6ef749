/*
 * Holds one interaction message about a work. It records the acting user, the work, the work's
 * owner, a type code and a read flag. Fields marked @Excel become export columns, and the two
 * fields marked as non-columns carry related records.
 */
package com.soldalio.system.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import com.soldalio.common.core.domain.entity.AppUser;
import lombok.Data;

/**
 * 系统消息对象
 *
 */
@Data
public class AppUserMessage extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 动态id
    @Excel(name = "作品id")
    private Long opusId;

    // 所属作品用户ID
    @Excel(name = "所属作品用户ID")
    private Long opusUserId;

    // 消息类型：0：点赞，1：收藏，2：评论，3：粉丝，4：分享
    @Excel(name = "0：点赞，1：收藏，2：评论，3：粉丝，4：分享")
    private Integer type;

    // 是否已读，0：未读，1：已读
    @Excel(name = "是否已读，0：未读，1：已读")
    private Integer unRead;


    /**
     * Not a table column, so generated SQL skips it and it stays null unless other code sets the
     * related user.
     */
    @TableField(exist = false)
    private AppUser appUser;

    @TableField(exist = false)
    private AppUserOpus appUserOpus;
}
