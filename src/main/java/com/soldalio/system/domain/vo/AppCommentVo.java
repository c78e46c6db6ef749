/*
 * Comment view used by the admin comment queries, combining the comment's own fields with the
 * commenter's nickname and an AppUserVo author.
 */
package com.soldalio.system.domain.vo;

import lombok.Data;

import java.util.Date;

/**
 * 评论信息
 */
@Data
public class AppCommentVo {
    private Long id;
    private Long opusId;
    private Long userId;
    private String content;
    private Date createTime;
    /**
     * 评论者昵称
     */
    private String nickName;
    /**
     * 评论者
     */
    private AppUserVo author;
}
