/*
 * Declares three parameterless statistics queries, each returning a list of StatisticsVo rows.
 */
package com.soldalio.system.mapper;

import com.soldalio.system.domain.vo.StatisticsVo;

import java.util.List;

/**
 * 统计Mapper接口
 *
 */

public interface AdminStatisticsMapper {

    List<StatisticsVo> selectAddNum30Days();

    List<StatisticsVo> selectSumNum();

    List<StatisticsVo> selectDayNum();
}
