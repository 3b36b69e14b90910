package cn.jiguang.commons.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The collection code's own SharedPreferences file. Without an application context reads give
 * the defaults and writes are dropped.
 */
public final class PrefsStore {
    private static final String NAME = "cn.jiguang.commons.device";
    private static final PrefsStore INSTANCE = new PrefsStore();

    /**
     * Volatile so a handle set on one thread is seen by others; two threads may both fetch it on
     * first use, both for the same file.
     */
    private volatile SharedPreferences prefs;

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        SharedPreferences sp = prefs;
        if (sp == null) {
            Context context = AppContext.getContext();
            // Nothing is kept when the context is missing, so a later call retries once AppContext
            // has one.
            if (context == null) {
                Logger2.warnMessage("PrefsStore", "no context");
                return null;
            }
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
            prefs = sp;
        }
        return sp;
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences sp = prefs();
        return sp != null ? sp.getString(key, defaultValue) : defaultValue;
    }

    public void putString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            // apply() writes to disk in the background; an immediate read still sees the new value
            // in memory.
            sp.edit().putString(key, value).apply();
        }
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences sp = prefs();
        return sp != null ? sp.getLong(key, defaultValue) : defaultValue;
    }

    public void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public void remove(String key) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }
}
