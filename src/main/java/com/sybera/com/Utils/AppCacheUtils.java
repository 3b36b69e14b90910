package com.sybera.com.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用级缓存：保存在私有 SharedPreferences "AppCache" 中，清除应用数据时一并清空。
 */
public class AppCacheUtils {

    private static final String CACHE_NAME = "AppCache";
    private static volatile AppCacheUtils sInstance;
    private final SharedPreferences mSp;

    private AppCacheUtils(Context context) {
        // Keeps the application context, so the singleton never holds an Activity.
        mSp = context.getApplicationContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static AppCacheUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppCacheUtils.class) {
                if (sInstance == null) {
                    // Only the first caller's context is used; later calls return the same
                    // instance.
                    sInstance = new AppCacheUtils(context);
                }
            }
        }
        return sInstance;
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background; a getBoolean right after already sees the new
        // value.
        mSp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSp.getBoolean(key, defaultValue);
    }
}
