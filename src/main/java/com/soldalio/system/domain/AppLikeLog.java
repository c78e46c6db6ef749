/*
 * Entity recording one like of a work by a user, together with the work's owner ID, with the same
 * fields as AppCollect.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 点赞记录对象
 *
 */
@Data
public class AppLikeLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 作品ID
    @Excel(name = "作品ID")
    private Long opusId;

    // 作品所属用户ID
    @Excel(name = "作品所属用户ID")
    private Long opusUserId;
}
