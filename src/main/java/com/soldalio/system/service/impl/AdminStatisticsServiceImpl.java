/*
 * Builds the admin dashboard data: 30 date labels ending today, two lists of daily new users and
 * new works that line up with those labels index by index, and total and same-day counts. The
 * mapper returns only the days that have rows, each tagged with a type and a date key. The service
 * groups these rows by type and fills each label with the matching count or 0. Totals and same-day
 * counts become map keys made from each row's type plus "_sum" or "_day".
 */
package com.soldalio.system.service.impl;

import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.vo.StatisticsVo;
import com.soldalio.system.mapper.AdminStatisticsMapper;
import com.soldalio.system.service.IAdminStatisticsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminStatisticsServiceImpl implements IAdminStatisticsService {

    @Autowired
    private AdminStatisticsMapper adminStatisticsMapper;

    /**
     * 近30天用户数、作品数新增统计，以及累计数量和当天数量
     */
    @Override
    public Map<String, Object> selectAddNum30Days() {
        Map<String, Object> res = new HashMap<>();

        // 生成 近30天 日期
        List<String> x_date = new ArrayList<>();
        // The start is 30 days before now and the loop adds offsets 1 through 30, so the labels
        // run from 29 days ago through today and the start day itself is left out.
        Date startDate = DateUtils.addDays(DateUtils.getNowDate(),-30);
        for(int i=1;i<=30;i++){
            // Matching below compares strings with equals, so this YYYY_MM_DD text must have the
            // same form as the getXKey values from the mapper.
            x_date.add(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, DateUtils.addDays(startDate,i)));
        }
        res.put("x_date", x_date);

        // user:用户统计
        List<Integer> userData = new ArrayList<>();
        // The empty lists go into res now and are filled later, so the map sees the added values
        // through the same list objects.
        res.put("user",userData);
        // opus:作品统计
        List<Integer> opusData = new ArrayList<>();
        res.put("opus",opusData);

        //查询用户统计 近30天的用户、作品新增数
        List<StatisticsVo> statisticsVoList = adminStatisticsMapper.selectAddNum30Days();
        // Collectors.groupingBy throws NullPointerException if any row has a null type. Types
        // other than "user" and "opus" are grouped but never read.
        Map<String, List<StatisticsVo>> statisticsMap = statisticsVoList.stream().collect(Collectors.groupingBy(StatisticsVo::getType));
        // getOrDefault gives an empty list when a type has no rows, and every date then gets 0.
        List<StatisticsVo> userDataList = statisticsMap.getOrDefault("user", new ArrayList<>());
        List<StatisticsVo> opusDataList = statisticsMap.getOrDefault("opus", new ArrayList<>());

        //整合统计数据
        x_date.forEach((date) -> {
            //filter 根据条件 过滤 List 中的数据
            StatisticsVo statisticsVo_user = userDataList.stream().filter((obj) -> date.equals(obj.getXKey()))
                    .findFirst().orElse(null);
            // Only the first row for a date is used, and a date with no row adds 0, so each list
            // always has exactly 30 entries.
            if(statisticsVo_user != null){
                userData.add(statisticsVo_user.getCount());
            }else{
                userData.add(0);
            }
            StatisticsVo statisticsVo_opus = opusDataList.stream().filter((obj) -> date.equals(obj.getXKey()))
                    .findFirst().orElse(null);
            if(statisticsVo_opus != null){
                opusData.add(statisticsVo_opus.getCount());
            }else{
                opusData.add(0);
            }
        });

        //用户作品累计数量
        List<StatisticsVo> statisticsVoList_sum = adminStatisticsMapper.selectSumNum();
        // Each row adds a key such as "user_sum". A repeated type overwrites the earlier value,
        // and a type with no row leaves its key absent.
        statisticsVoList_sum.forEach((statisticsVo) -> {
            res.put(statisticsVo.getType() + "_sum", statisticsVo.getCount());
        });

        //用户作品当天数量
        List<StatisticsVo> statisticsVoList_day = adminStatisticsMapper.selectDayNum();
        // Keys here follow the same rule with "_day", for example "opus_day".
        statisticsVoList_day.forEach((statisticsVo) -> {
            res.put(statisticsVo.getType() + "_day", statisticsVo.getCount());
        });
        return res;

    }
}
