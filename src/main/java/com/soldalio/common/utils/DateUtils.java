/*
 * Date helpers for the current time, formatting with a given pattern, and day arithmetic in the
 * JVM default time zone.
 */
package com.soldalio.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 *
 */
public class DateUtils
{
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前Date型日期
     */
    public static Date getNowDate()
    {
        return new Date();
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String dateTime()
    {
        return parseDateToStr(YYYY_MM_DD_HH_MM_SS, getNowDate());
    }

    public static String parseDateToStr(String format, Date date)
    {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 日期加减天数
     */
    public static Date addDays(Date date, int days)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH rolls into the next or previous month, e.g. the last day of a
        // month plus 1 gives the next month's first day; negative days go backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
