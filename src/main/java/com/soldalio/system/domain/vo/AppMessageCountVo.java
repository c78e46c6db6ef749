package com.soldalio.system.domain.vo;

import lombok.Data;

/**
 * 消息参数
 */
@Data
public class AppMessageCountVo {

    /**
     * 点赞数量
     */
    private int likeCount;
    /**
     * 收藏数量
     */
    private int collectCount;
    /**
     * 评论数量
     */
    private int commentCount;
    /**
     * 粉丝数量
     */
    private int fansCount;
    /**
     * 分享数量
     */
    private int shareCount;
    /**
     * 通知数量
     */
    private int notifyCount;


}
