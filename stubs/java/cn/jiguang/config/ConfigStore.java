// Stand-in for the JiGuang core SDK's internal cn.jiguang.config.ConfigStore (the SDK is not
// served by any registry). Loads and saves ConfigItems in SharedPreferences; the type of the
// item's value (Boolean, Integer, Long or String) picks the typed getter and setter.
package cn.jiguang.config;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigStore {
    private ConfigStore() {
    }

    /** The stored value of the item, or its own value when nothing is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T load(Context context, ConfigItem<T> item) {
        SharedPreferences sp = context.getSharedPreferences(item.name, Context.MODE_PRIVATE);
        if (!sp.contains(item.key)) {
            return item.value;
        }
        Object value;
        if (item.value instanceof Boolean) {
            value = sp.getBoolean(item.key, (Boolean) item.value);
        } else if (item.value instanceof Integer) {
            value = sp.getInt(item.key, (Integer) item.value);
        } else if (item.value instanceof Long) {
            value = sp.getLong(item.key, (Long) item.value);
        } else {
            value = sp.getString(item.key, item.value != null ? String.valueOf(item.value) : null);
        }
        return (T) value;
    }

    public static void save(Context context, ConfigItem<?>[] items) {
        for (ConfigItem<?> item : items) {
            SharedPreferences.Editor editor = context.getSharedPreferences(item.name, Context.MODE_PRIVATE).edit();
            Object value = item.value;
            if (value == null) {
                editor.remove(item.key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(item.key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(item.key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(item.key, (Long) value);
            } else {
                editor.putString(item.key, String.valueOf(value));
            }
            editor.apply();
        }
    }
}
