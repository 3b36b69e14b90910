// Stand-in for the JiGuang core SDK's internal cn.jiguang.config.ConfigItem (the SDK is not
// served by any registry). One persisted setting: the SharedPreferences file name, the key and a
// value (the default when loading, the value to write when saving).
package cn.jiguang.config;

public final class ConfigItem<T> {
    final String name;
    final String key;
    final T value;

    public ConfigItem(String name, String key, T value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }

    /** The same setting with another value. */
    public ConfigItem<T> withValue(T newValue) {
        return new ConfigItem<>(name, key, newValue);
    }
}
