/*
 * Entity logging that a user played a work, stored as a userId and opusId pair with inherited
 * timestamps.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户播放日志对象
 *
 */
@Data
public class AppPlayLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 用户ID
    @Excel(name = "用户ID")
    private Long userId;

    // 作品ID
    @Excel(name = "作品ID")
    private Long opusId;
}
