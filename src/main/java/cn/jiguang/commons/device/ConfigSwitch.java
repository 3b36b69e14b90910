package cn.jiguang.commons.device;

/**
 * On/off switches by id (2004 IMEI, 2005 IMSI collection), kept in the prefs; a switch that was
 * never set answers the caller's default.
 */
public final class ConfigSwitch {
    private static final ConfigSwitch INSTANCE = new ConfigSwitch();

    private ConfigSwitch() {
    }

    public static ConfigSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(int id, boolean defaultValue) {
        try {
            long value = PrefsStore.getInstance().getLong("sw_" + id, -1L);
            if (value < 0) {
                return defaultValue;
            }
            return value == 1L;
        } catch (Throwable th) {
            Logger2.warnMessage("ConfigSwitch", "read err:" + id + ":" + th.getMessage());
            return defaultValue;
        }
    }

    public void setEnabled(int id, boolean enabled) {
        PrefsStore.getInstance().putLong("sw_" + id, enabled ? 1L : 0L);
    }
}
