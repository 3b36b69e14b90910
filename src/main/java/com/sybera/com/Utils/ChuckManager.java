/*
 * Keeps one on/off flag for the Chuck network log viewer in a private shared preferences file, off
 * by default. The launch and status-text methods read it on every call, and toggleEnabled reads it
 * and writes back the opposite value.
 */
package com.sybera.com.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.readystatesoftware.chuck.Chuck;
import com.readystatesoftware.chuck.ChuckInterceptor;

/**
 * Chuck网络日志管理工具
 */
public class ChuckManager {
    private static final String PREFS_NAME = "chuck_prefs";
    private static final String KEY_CHUCK_ENABLED = "chuck_enabled";

    /**
     * 检查Chuck是否已启用
     */
    public static boolean isEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_CHUCK_ENABLED, false);
    }

    /**
     * 启用或禁用Chuck
     */
    public static void setEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk later, but the shared preferences held in memory change at once, so
        // a later isEnabled call already sees the new value.
        prefs.edit().putBoolean(KEY_CHUCK_ENABLED, enabled).apply();
    }

    /**
     * 切换Chuck启用状态
     */
    public static boolean toggleEnabled(Context context) {
        boolean current = isEnabled(context);
        boolean newState = !current;
        setEnabled(context, newState);
        return newState;
    }

    /**
     * 启动Chuck网络日志活动（仅在已启用时）
     */
    public static void launchChuckActivity(Context context) {
        if (isEnabled(context)) {
            Intent intent = new Intent(context, Chuck.class);
            // The context may not be an Activity, and starting an activity from such a context
            // requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 不提供ChuckInterceptor，始终返回null
     */
    public static ChuckInterceptor getInterceptor(Context context) {
        return null;
    }

    /**
     * 获取Chuck使用状态的显示文本
     */
    public static String getStatusText(Context context) {
        return isEnabled(context) ? "Chuck已启用" : "Chuck已禁用";
    }
}
