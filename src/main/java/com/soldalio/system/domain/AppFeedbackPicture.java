/*
 * Entity for one image attached to a feedback entry; several rows can share a feedbackId, one row
 * per image URL.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户反馈图片对象
 *
 */
@Data
public class AppFeedbackPicture extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 反馈ID
    @Excel(name = "反馈ID")
    private Long feedbackId;

    // 图片地址
    @Excel(name = "图片地址")
    private String imgUrl;
}
