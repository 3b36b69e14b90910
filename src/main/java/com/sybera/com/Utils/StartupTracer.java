/*
 * Logs the elapsed-realtime span from start() to the first end() call, and logs it only once per
 * process.
 */
package com.sybera.com.Utils;

import android.os.SystemClock;

/**
 * 启动耗时追踪
 */
public class StartupTracer {

    private static final String TAG = "StartupTracer";

    private static Long startTime;
    private static boolean done = false;

    public static synchronized void start() {
        startTime = SystemClock.elapsedRealtime();
        LogUtil.e(TAG, "启动计时开始");
    }

    public static synchronized void end() {
        // end() before any start(), or any later end(), does nothing; since done is never reset, a
        // later start() cannot produce another log.
        if (done || startTime == null) return;
        done = true;
        long cost = SystemClock.elapsedRealtime() - startTime;
        LogUtil.e(TAG, "==========================================");
        LogUtil.e(TAG, "  启动耗时（Application → 首页首帧可见）: " + cost + "ms");
        LogUtil.e(TAG, "==========================================");
    }
}
