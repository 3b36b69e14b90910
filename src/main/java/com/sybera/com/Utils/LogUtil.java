package com.sybera.com.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.sybera.com.MyApplication;

/**
 * 日志工具：调试包（debuggable）默认输出，正式包可在环境切换页打开“正式环境日志”。
 */
public class LogUtil {

    private static final String KEY_RELEASE_LOG_ENABLED = "release_log_enabled";

    /** null 表示尚未读取开关 */
    private static Boolean sEnabled;

    private LogUtil() {
    }

    public static boolean isDebug() {
        // The switch is read once and cached for the process; later changes only take effect
        // through setReleaseLogEnabled.
        if (sEnabled == null) {
            Context context = MyApplication.sAppContext;
            if (context == null) {
                // Application 尚未创建时先输出，读取到配置后再以配置为准
                return true;
            }
            // Until the switch has been saved, the build decides: debuggable builds log and
            // release builds do not.
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // If SP is not ready on the first read, the build default is cached and the saved
            // switch is not read again in this process.
            sEnabled = MyApplication.mSp != null
                    ? MyApplication.mSp.getBoolean(KEY_RELEASE_LOG_ENABLED, debuggable)
                    : debuggable;
        }
        return sEnabled;
    }

    /**
     * 打开/关闭日志，并保存到 SP，下次启动沿用
     */
    public static void setReleaseLogEnabled(boolean enabled) {
        // This takes effect at once in memory; apply() writes to disk asynchronously.
        sEnabled = enabled;
        if (MyApplication.mSpEditor != null) {
            MyApplication.mSpEditor.putBoolean(KEY_RELEASE_LOG_ENABLED, enabled).apply();
        }
    }

    public static void d(String tag, Object msg) {
        if (isDebug()) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg, Throwable tr) {
        if (isDebug()) Log.d(tag, String.valueOf(msg), tr);
    }

    public static void i(String tag, Object msg) {
        if (isDebug()) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        if (isDebug()) Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg, Throwable tr) {
        if (isDebug()) Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, Object msg) {
        if (isDebug()) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable tr) {
        // A null throwable logs the text "null", and so does a throwable with no message.
        if (isDebug()) Log.e(tag, tr == null ? "null" : String.valueOf(tr.getMessage()), tr);
    }

    public static void e(String tag, Object msg, Throwable tr) {
        if (isDebug()) Log.e(tag, String.valueOf(msg), tr);
    }
}
