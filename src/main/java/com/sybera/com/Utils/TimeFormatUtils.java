package com.sybera.com.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与日期字符串互转，以及“几分钟前”式的相对时间。
 */
public class TimeFormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeFormatUtils() {
    }

    /** 毫秒转 yyyy-MM-dd HH:mm:ss */
    public static String ms2Date(long ms) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe. The
        // output uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    /** 毫秒转 yyyy-MM-dd */
    public static String ms2DateOnlyDay(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /** 毫秒转 yyyy年MM月dd日 */
    public static String ms2nian(long ms) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(ms));
    }

    /**
     * yyyy-MM-dd 开头的字符串转当天零点的毫秒数；其后的时间部分不计。
     */
    public static long formatestring(String date) throws ParseException {
        if (date == null) {
            throw new ParseException("date is null", 0);
        }
        // parse reads only the leading date and ignores the rest. Parsing is lenient, so month 13
        // rolls into the next year; the time is midnight in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.trim()).getTime();
    }

    /**
     * 相对时间：now 与 time 之差不足 1 分钟为“刚刚”，不足 1 小时为“N分钟前”，不足 1 天为“N小时前”，
     * 不足 30 天为“N天前”，更早的显示日期。
     */
    public static String datetime(long now, long time) {
        // A future time gives a negative diff and shows "刚刚".
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division truncates, so 119 seconds shows 1 minute.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // From 30 days on, the plain date is shown.
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return ms2DateOnlyDay(time);
    }
}
