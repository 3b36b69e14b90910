package com.fenvevan.hms_library.util;

/**
 * 日志工具
 */
public class Log {

    private Log() {
    }

    /**
     * Everything goes out at error level; this class offers no other level.
     */
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
