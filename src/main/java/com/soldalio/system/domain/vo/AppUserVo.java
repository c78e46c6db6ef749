/*
 * Minimal user view holding an id, nickname and avatar, embedded as AppCommentVo.author.
 */
package com.soldalio.system.domain.vo;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class AppUserVo {
    private Long id;
    private String nickName;
    private String avatar;
}
