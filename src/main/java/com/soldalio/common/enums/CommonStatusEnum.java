/*
 * Status codes as enum constants; getData returns the stored string, e.g. DEL_FLAG_0 yields "0",
 * which matches delFlag values.
 */
package com.soldalio.common.enums;

/**
 * 通用状态
 *
 */
public enum CommonStatusEnum
{
    // 未删除
    DEL_FLAG_0("0"),
    // 作品审核通过
    OPUS_APPROVE_STATE_1("1");

    private final String data;

    CommonStatusEnum(String data)
    {
        this.data = data;
    }

    public String getData()
    {
        return data;
    }
}
