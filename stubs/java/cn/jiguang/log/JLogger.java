// Stand-in for the JiGuang core SDK's internal logger cn.jiguang.log.JLogger (the SDK is not
// served by any registry). Writes to android.util.Log.
package cn.jiguang.log;

import android.util.Log;

public final class JLogger {
    private JLogger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
