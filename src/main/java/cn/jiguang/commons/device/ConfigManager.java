package cn.jiguang.commons.device;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The collection configs by id, as the server sends them in a command (see applyCommand); each is
 * kept in the prefs under "cfg_<id>" in DataConfig's short-key JSON.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final ConcurrentHashMap<Integer, DataConfig> configs = new ConcurrentHashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no config was received for the id.
     */
    public DataConfig getConfig(int id) {
        DataConfig config = configs.get(id);
        if (config != null) {
            return config;
        }
        try {
            String stored = PrefsStore.getInstance().getString("cfg_" + id, null);
            if (TextUtils.isEmpty(stored)) {
                return null;
            }
            config = fromJson(new JSONObject(stored));
            configs.put(id, config);
            return config;
        } catch (Throwable th) {
            Logger2.warnMessage("ConfigManager", "cfg read err:" + id + ":" + th.getMessage());
            return null;
        }
    }

    /**
     * Takes a command body: "configs" an array of configs (keys as DataConfig.toJson writes them),
     * "switches" an object of switch id to true/false, "strategies" an object of collector tag to
     * {"frq": runs, "itv": window ms}.
     */
    public void applyCommand(JSONObject command) {
        if (command == null) {
            return;
        }
        JSONArray array = command.optJSONArray("configs");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null || !item.has("ci")) {
                    continue;
                }
                DataConfig config = fromJson(item);
                configs.put(config.getConfigId(), config);
                JSONObject json = config.toJson();
                if (json != null) {
                    PrefsStore.getInstance().putString("cfg_" + config.getConfigId(), json.toString());
                }
                Logger2.debug("ConfigManager", "cfg:" + config);
            }
        }
        JSONObject switches = command.optJSONObject("switches");
        if (switches != null) {
            Iterator<String> keys = switches.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    ConfigSwitch.getInstance().setEnabled(Integer.parseInt(key), switches.optBoolean(key));
                } catch (NumberFormatException e) {
                    Logger2.warnMessage("ConfigManager", "bad switch id:" + key);
                }
            }
        }
        JSONObject strategies = command.optJSONObject("strategies");
        if (strategies != null) {
            Iterator<String> tags = strategies.keys();
            while (tags.hasNext()) {
                String tag = tags.next();
                JSONObject s = strategies.optJSONObject(tag);
                if (s != null) {
                    CollectStrategy.setStrategy(tag, s.optInt("frq"), s.optLong("itv"));
                }
            }
        }
    }

    private static DataConfig fromJson(JSONObject json) {
        DataConfig config = new DataConfig();
        config.setConfigId(json.optInt("ci"));
        config.setCoolStartCollectDelay(json.optInt("sc"));
        config.setReportDelay(json.optInt("sr"));
        config.setCollectInterval(json.optInt("bc"));
        config.setReportInterval(json.optInt("br"));
        config.setBackgroundState(json.optInt("bg"));
        config.setMethodFreq(json.optInt("md"));
        config.setRegisterProtectionTime(json.optLong("rp"));
        config.setExpiredTime(json.optLong("de", -1L));
        config.setCollectCount(json.optInt("scc"));
        return config;
    }
}
