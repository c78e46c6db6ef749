package com.soldalio.common.utils;

/**
 * 通用常量
 *
 */
public class BaseConstant
{
    /**
     * 用户操作锁的 Redis key 前缀，后接用户ID
     */
    public static final String USER_REDIS_LOCK_KEY = "user_redis_lock:";
}
