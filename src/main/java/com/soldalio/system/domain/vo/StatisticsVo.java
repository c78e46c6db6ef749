package com.soldalio.system.domain.vo;

import lombok.Data;

/**
 * 统计数据
 */
@Data
public class StatisticsVo {
    /**
     * 统计类型：user 用户，opus 作品
     */
    private String type;
    /**
     * 日期 yyyy-MM-dd
     */
    private String xKey;
    /**
     * 数量
     */
    private Integer count;
}
