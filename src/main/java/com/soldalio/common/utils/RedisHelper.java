/*
 * Simple Redis lock: lock claims a key with an expiry only if the key is absent, and unLock
 * deletes the key.
 */
package com.soldalio.common.utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

import java.util.concurrent.TimeUnit;

/**
 * Redis 锁
 *
 */
@Component
public class RedisHelper
{
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * key 不存在时设置并加过期时间，返回是否设置成功
     */
    public boolean lock(String key, String value, Long seconds)
    {
        // setIfAbsent with a timeout sets the value and the expiry in one call; a null reply
        // counts as false.
        return Boolean.TRUE.equals(stringRedisTemplate.opsForValue().setIfAbsent(key, value, seconds, TimeUnit.SECONDS));
    }

    public void unLock(String key)
    {
        stringRedisTemplate.delete(key);
    }
}
