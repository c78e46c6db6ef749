/*
 * Entity for a user's feedback text; urls is not a table column and carries image addresses
 * alongside the row, while AppFeedbackPicture holds image URLs per feedbackId.
 */
package com.soldalio.system.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

import java.util.List;

/**
 * 用户反馈对象
 *
 */
@Data
public class AppFeedback extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 反馈内容
    @Excel(name = "反馈内容")
    private String content;

    // 图片地址
    @TableField(exist = false)
    private List<String> urls;
}
