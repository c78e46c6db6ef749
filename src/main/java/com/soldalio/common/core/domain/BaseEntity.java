/*
 * Common superclass that gives entities createTime and updateTime; Lombok @Data generates their
 * accessors, equals, hashCode and toString.
 */
package com.soldalio.common.core.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity基类
 *
 */
@Data
public class BaseEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    // 创建时间
    private Date createTime;

    // 更新时间
    private Date updateTime;
}
