/*
 * Entity for a work category: an id and a display name, plus the inherited create and update
 * times.
 */
package com.soldalio.system.domain;

import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 作品分类对象
 *
 */
@Data
public class AppOpusClassify extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    private Long id;

    // 分类名称
    @Excel(name = "分类名称")
    private String name;
}
