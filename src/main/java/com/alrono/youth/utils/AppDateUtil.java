/*
 * Converts millisecond timestamps to fixed date strings, parses one string form back to seconds,
 * and formats a seconds countdown. It also maps a Gregorian date to its lunar day label through
 * ICU's ChineseCalendar.
 */
package com.alrono.youth.utils;

import android.icu.util.ChineseCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 时间格式化（参数为毫秒时间戳，除注明外）
 */
public class AppDateUtil {

    private static final String[] LUNAR_MONTH = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TEN = {"初", "十", "廿"};
    private static final String[] LUNAR_DAY_ONE = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** yyyy-MM-dd，与页面里拼出的“今天”同一形式 */
    public static String getTimeStamp(long time) {
        // A new SimpleDateFormat is made on each call and uses the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm:ss（消息、订单时间） */
    public static String getTimeStamp2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** yyyy.MM.dd（课程、营期日期） */
    public static String getTimeStamp4(long time) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(time));
    }

    /** HH:mm（打卡时间） */
    public static String getTimeStamp5(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    /** 当前时间的毫秒时间戳（字符串） */
    public static String getTimeStampLong() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为秒级时间戳，格式不对时为 0
     */
    public static long getStringTimestamp(String time) {
        try {
            // Dividing by 1000 drops the milliseconds, which this pattern never sets anyway.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 剩余秒数转为倒计时文字，如 90061 秒为 "1天01时01分01秒"
     */
    public static String timeConversion(long seconds) {
        // Trace for 90061: 90061/86400 = 1 day, 3661/3600 = 1 hour, 90061%3600 = 61 so 61/60 = 1
        // minute, and 90061%60 = 1 second.
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format("%d天%02d时%02d分%02d秒", day, hour, minute, second);
    }

    /**
     * 公历日期（month 从 1 开始）对应的农历日：初一显示月份（闰月前加“闰”），其余显示“初二”“十五”“廿三”…
     */
    public static String nLday(int year, int month, int day) {
        // Calendar months count from 0, hence month - 1.
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day);
        ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            // ChineseCalendar.MONTH also counts from 0, so it indexes LUNAR_MONTH directly. A leap
            // month has the same number as its month.
            String name = LUNAR_MONTH[lunar.get(ChineseCalendar.MONTH)];
            return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        // Days 10, 20 and 30 are handled separately because the general formula would give 十十, 廿十,
        // and an index 3 beyond LUNAR_DAY_TEN.
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        // The tens prefix comes from lunarDay/10 and the units from (lunarDay-1)%10: 2 gives 初二,
        // 15 gives 十五, 23 gives 廿三.
        return LUNAR_DAY_TEN[lunarDay / 10] + LUNAR_DAY_ONE[(lunarDay - 1) % 10];
    }
}
