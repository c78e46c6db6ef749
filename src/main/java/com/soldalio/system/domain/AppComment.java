/*
 * Entity for one comment on a work; the "0" delFlag for a present comment is the value of
 * CommonStatusEnum.DEL_FLAG_0.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 作品评论对象
 *
 */
@Data
public class AppComment extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 作品ID
    @Excel(name = "作品ID")
    private Long opusId;

    // 评论内容
    @Excel(name = "评论内容")
    private String content;

    // 删除标志（0代表存在 2代表删除）
    @Excel(name = "删除标志（0代表存在 2代表删除）")
    private String delFlag;
}
