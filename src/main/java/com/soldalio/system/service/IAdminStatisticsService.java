/*
 * Exposes one statistics call, returning results as a string-keyed map.
 */
package com.soldalio.system.service;

import java.util.Map;

/**
 * 统计Service接口
 *
 */

public interface IAdminStatisticsService {

    Map<String, Object> selectAddNum30Days();
}
