package cn.jiguang.commons.device;

import android.util.Log;

/**
 * Log output of the collection code.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warnMessage(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debugError(String tag, String msg, Throwable th) {
        Log.d(tag, msg, th);
    }
}
