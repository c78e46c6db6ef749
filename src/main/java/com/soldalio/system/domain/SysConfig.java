/*
 * Configuration parameter row in which configKey names a setting and configValue holds its text
 * value, with configId as the MyBatis-Plus primary key. configType marks built-in entries with "Y"
 * and other entries with "N".
 */
package com.soldalio.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.soldalio.common.annotation.Excel;
import com.soldalio.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 参数配置表 sys_config
 *
 */
@Data
public class SysConfig extends BaseEntity {

    private static final long serialVersionUID = 1L;

    // 参数主键
    @TableId
    private Long configId;

    // 参数名称
    @Excel(name = "参数名称")
    private String configName;

    // 参数键名
    @Excel(name = "参数键名")
    private String configKey;

    // 参数键值
    @Excel(name = "参数键值")
    private String configValue;

    // 系统内置（Y是 N否）
    @Excel(name = "系统内置")
    private String configType;
}
