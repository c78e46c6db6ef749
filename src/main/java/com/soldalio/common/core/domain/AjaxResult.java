/*
 * Builds the JSON-style response map that endpoints return: code and msg are always set, and data
 * is set only when it is non-null.
 */
package com.soldalio.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒
 *
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    public static final String CODE_TAG = "code";

    public static final String MSG_TAG = "msg";

    public static final String DATA_TAG = "data";

    /**
     * A null data leaves the data key out entirely, so success(null) yields just code 200 and the
     * default message.
     */
    public AjaxResult(int code, String msg, Object data)
    {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
        if (data != null)
        {
            super.put(DATA_TAG, data);
        }
    }

    /**
     * A single String argument also resolves to this overload, so success("x") puts "x" under
     * data, not under msg.
     */
    public static AjaxResult success(Object data)
    {
        return AjaxResult.success("操作成功", data);
    }

    public static AjaxResult success(String msg, Object data)
    {
        return new AjaxResult(200, msg, data);
    }
}
