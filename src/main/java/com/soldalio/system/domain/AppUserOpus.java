/*
 * Entity for a user's work made from an example work (exampleId); it holds the playback URL, the
 * recorded video URL, and running counts of plays, likes, bookmarks and comments. delFlag, status
 * and approveState are string codes, and CommonStatusEnum.DEL_FLAG_0 and OPUS_APPROVE_STATE_1
 * supply "0" and "1". The fields marked exist = false are not columns: they carry the author's
 * nickname and avatar and whether the current user liked the work, bookmarked it or follows the
 * author.
 */
package com.soldalio.system.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户作品对象
 *
 */
@Data
public class AppUserOpus extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 示例作品ID
    @Excel(name = "示例作品ID")
    private Long exampleId;

    // 播放地址
    @Excel(name = "播放地址")
    private String playUrl;

    // 录制视频地址
    @Excel(name = "录制视频地址")
    private String prePlayUrl;

    // 播放量
    @Excel(name = "播放量")
    private Long playCount;

    // 点赞量
    @Excel(name = "点赞量")
    private Long likeCount;

    // 收藏量
    @Excel(name = "收藏量")
    private Long collectCount;

    // 评论量
    @Excel(name = "评论量")
    private Long commentCount;

    // 删除标志（0代表存在 2代表删除）
    @Excel(name = "删除标志（0代表存在 2代表删除）")
    private String delFlag;

    // 状态（0正常）
    @Excel(name = "状态（0正常）")
    private String status;

    // 审核状态（1审核通过）
    @Excel(name = "审核状态（1审核通过）")
    private String approveState;

    // 作者昵称
    @TableField(exist = false)
    private String nickName;

    // 作者头像
    @TableField(exist = false)
    private String avatar;

    // 当前用户是否点赞
    @TableField(exist = false)
    private boolean like;

    // 当前用户是否收藏
    @TableField(exist = false)
    private boolean collect;

    // 当前用户是否关注作者
    @TableField(exist = false)
    private boolean fans;
}
