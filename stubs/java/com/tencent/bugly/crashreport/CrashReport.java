// Stands in for Tencent Bugly's crash-reporting service (com.tencent.bugly:crashreport): the real
// SDK uploads to its own servers, which can't be reached here. It keeps the strategy and user id
// and logs uncaught crashes, passing them on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile UserStrategy strategy;
    private static volatile String userId;

    public static class UserStrategy {
        private final Context context;
        private String appChannel;
        private String appPackageName;
        private String appVersion;

        public UserStrategy(Context context) {
            this.context = context.getApplicationContext();
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy userStrategy) {
        strategy = userStrategy;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            UserStrategy s = strategy;
            Log.e(TAG, "crash in " + (s == null ? "?" : s.appPackageName + " " + s.appVersion + " (" + s.appChannel + ")")
                    + ", user " + userId, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
