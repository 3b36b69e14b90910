package com.fenvevan.hms_library.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 接口签名用的时间
 */
public class SecureUtil {

    private SecureUtil() {
    }

    /**
     * 当前时间，格式 yyyyMMddHHmmss
     */
    public static String getPostTimeNow() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. The device
        // time zone is used.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
