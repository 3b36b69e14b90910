/*
 * Formats, parses and shifts dates, and builds lists of upcoming day labels and weekday names.
 * formatDate, parseDate, getSevendate, getDateYearMonthDay and getCurrentWeek fix the zone to
 * GMT+8, while getDateAfter, getWeek and isSameDay use the JVM default zone. The list builders
 * chain together: getAfterDays steps through getDateAfter. get7week pairs the strings of get7date
 * with getWeek and marks the one equal to getDateYearMonthDay as 今天.
 */
package com.sybera.com.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 日期工具类
 * 统一管理日期格式化、解析、计算等操作
 * 
 * 使用说明：
 * 1. 日期格式化：formatDate(Date date, String pattern)
 * 2. 日期解析：parseDate(String dateStr, String pattern)
 * 3. 获取常用格式：FORMAT_DATE, FORMAT_DATETIME 等常量
 * 4. 日期计算：getDateAfter(Date date, int days)
 */
public class DateUtils {

    /**
     * Log tag for the parse failures in parseDate and getWeek.
     */
    private static final String TAG = "DateUtils";

    // 时区：中国东八区
    private static final TimeZone CHINA_TZ = TimeZone.getTimeZone("GMT+8:00");

    // 常用日期格式常量
    public static final String FORMAT_DATE = "yyyy-MM-dd";                    // 日期：2025-01-27
    public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss";       // 日期时间：2025-01-27 14:30:00
    public static final String FORMAT_TIME = "HH:mm";                         // 时间：14:30
    public static final String FORMAT_DATE_CN = "yyyy年MM月dd日";             // 中文日期：2025年01月27日
    public static final String FORMAT_MONTH_DAY_CN = "MM月dd日";              // 中文月日：01月27日

    // 中文星期映射（周日到周六）
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 格式化日期
     * @param date 日期对象
     * @param pattern 格式模式，如：FORMAT_DATE
     * @return 格式化后的日期字符串，如果date为null返回空字符串
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat per call, because that class keeps mutable state and is not meant
        // to be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(CHINA_TZ);
        return format.format(date);
    }

    /**
     * 格式化当前日期（快捷方法）
     * @return 当前日期的格式化字符串（yyyy-MM-dd）
     */
    public static String getCurrentDateString() {
        return formatDate(new Date(), FORMAT_DATE);
    }

    /**
     * 格式化当前日期时间（快捷方法）
     * @return 当前日期时间的格式化字符串
     */
    public static String getCurrentDateTimeString() {
        return formatDate(new Date(), FORMAT_DATETIME);
    }

    /**
     * 解析日期字符串
     * @param dateStr 日期字符串
     * @param pattern 格式模式
     * @return Date对象，解析失败返回null
     */
    public static Date parseDate(String dateStr, String pattern) {
        // Null, empty and unparseable strings all give null, the last one only after logging.
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setTimeZone(CHINA_TZ);
            return format.parse(dateStr);
        } catch (ParseException e) {
            LogUtil.e(TAG, "解析日期字符串失败", e);
            return null;
        }
    }

    /**
     * 时间戳转日期字符串
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        return formatDate(new Date(timestamp), pattern);
    }

    /**
     * 获取从起始日期偏移 dayOffset 天开始的连续 count 个日期
     */
    public static List<String> getAfterDays(Date startDate, int dayOffset, int count) {
        // Offsets are applied to the first date, not chained: dayOffset 3 and count 2 yield
        // start+3 and start+4, and count 0 or less yields an empty list.
        List<String> dateList = new ArrayList<>();
        // 第一个日期：起始日期 + dayOffset 天
        Date firstDate = getDateAfter(startDate, dayOffset);
        // 产生连续 count 个日期（包括第一个）
        for (int i = 0; i < count; i++) {
            Date date = getDateAfter(firstDate, i);
            String dateStr = TimeFormatUtils.ms2DateOnlyDay(date.getTime());
            dateList.add(dateStr);
        }
        return dateList;
    }

    /**
     * 获取指定日期之后的日期列表，与 getAfterDays 相同
     * @param startDate 起始日期
     * @param offsetFirst 首个日期相对起始日期的偏移（如 3 表示+3 天）
     * @param totalDays 需要生成的天数
     * @return 日期字符串列表
     */
    public static List<String> getAFTER(Date startDate, int offsetFirst, int totalDays) {
        return getAfterDays(startDate, offsetFirst, totalDays);
    }

    /**
     * 获取指定日期之后的日期列表，与 getAfterDays 相同
     */
    public static List<String> getAFTERDay(Date startDate, int offsetFirst, int totalDays) {
        return getAfterDays(startDate, offsetFirst, totalDays);
    }

    /**
     * 获取最近7天日期列表
     */
    public static List<String> getSevendate() {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(CHINA_TZ);
        int year = calendar.get(Calendar.YEAR);           // 当前年份
        int initialMonth = calendar.get(Calendar.MONTH) + 1; // 当前月份（从1开始）

        // 逐天增加，处理跨月与跨年
        for (int i = 0; i < 7; i++) {
            int month = initialMonth;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The day is recomputed from today on each pass and the month is reset, so it rolls
            // over at most once. On day 29 of a 31-day month, i=3 gives 32, which becomes day 1 of
            // the next month; from December the month wraps to 1 and the year advances.
            day += i;
            int daysInMonth = getMaxDayOfMonth(year, month);
            if (day > daysInMonth) {
                // 溢出到下个月
                day -= daysInMonth;
                month++;
                if (month > 12) {
                    month = 1;
                    year++;
                }
            }
            // 格式：M月d日
            date.add(month + "月" +day + "日");
        }
        return date;
    }


    /**
     * 获取 get7date 各日期对应的星期，当天显示为"今天"
     */
    public static List<String> get7week() {
        List<String> week = new ArrayList<>();
        // Each string is yyyy-MM-dd, matching getDateYearMonthDay's format, so the equality check
        // compares like with like.
        List<String> sevendate = get7date();
        String todayDate = getDateYearMonthDay();
        for(String d:sevendate){
            if(d.equals(todayDate)){
                week.add("今天") ;
            }else{
                week.add(getWeek(d));
            }
        }
        return week;
    }

    /**
     * 获取7天日期，格式为 yyyy-MM-dd：第一个为三天后，其后为从明天起的连续6天
     */
    public static List<String> get7date() {
        List<String> date = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(CHINA_TZ);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        // getDateAfter returns a new Date and leaves calendar unchanged, so the list is today+3
        // followed by today+1 through today+6, seven entries in all.
        date.add(format.format(getDateAfter(calendar.getTime(),3)))  ;
        // 逐天增加，处理跨月与跨年
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            date.add(format.format(calendar.getTime()));
        }
        return date;
    }

    /**
     * 获取当前日期，格式为 yyyy-MM-dd
     */
    public static String getDateYearMonthDay(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(CHINA_TZ);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // %02d pads month and day, e.g. month 3 day 5 gives -03-05, so the string matches the
        // yyyy-MM-dd output of get7date.
        return String.format("%d-%02d-%02d", year, month, day);
    }

    /**
     * 获取给定年月的本月天数
     */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are 0-based, so the 1-to-12 month is shifted down by one before asking
        // for the actual maximum; e.g. month 2 of a leap year gives 29.
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取给定日期的星期
     */
    public static String getWeek(String date){
        if(date == null || date.isEmpty()){
            return "";
        }
        try {
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            // Parsing and the calendar both use the default zone, so the weekday is that of the
            // parsed day as written.
            cal.setTime(format.parse(date));
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 index into
            // WEEK_DAYS, whose first entry is 周日.
            return WEEK_DAYS[dayOfWeek - 1];
        } catch (ParseException e) {
            LogUtil.e(TAG, "获取星期解析日期失败", e);
            return "";
        }
    }

    /**
     * 获取当前星期
     */
    public static String getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(CHINA_TZ);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Same 1-based DAY_OF_WEEK mapping as getWeek, evaluated in GMT+8.
        return WEEK_DAYS[dayOfWeek - 1];
    }

    /**
     * 获取日期的后N天
     * @param startDate 起始日期
     * @param dayOffset 相对起始日期的偏移天数
     * @return 偏移后的日期
     */
    public static Date getDateAfter(Date startDate, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Adding to DAY_OF_YEAR relies on Calendar's default lenient mode to roll across year
        // ends: in a non-leap year, day 365 plus 3 becomes day 3 of the next year. Negative
        // offsets move backwards.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + dayOffset);
        Date date = calendar.getTime();
        return date;
    }

    /**
     * 判断日期是否为今天
     * @param date 日期对象
     * @return true-是今天，false-不是今天
     */
    public static boolean isToday(Date date) {
        // Today is judged in the JVM default zone, not GMT+8.
        return isSameDay(date, new Date());
    }

    /**
     * 判断两个日期是否为同一天
     * @param date1 日期1
     * @param date2 日期2
     * @return true-同一天，false-不同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // A null on either side gives false rather than an exception.
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Year, month and day-of-month must all match; times of day are ignored.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
