package cn.jiguang.commons.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a list cache (1100 process list, 1110 installed apps).
 */
public final class CacheItem {
    public String packageName;
    public boolean isSystem;

    public CacheItem() {
    }

    public CacheItem(String packageName, boolean isSystem) {
        this.packageName = packageName;
        this.isSystem = isSystem;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("pkg", packageName).put("sys", isSystem);
    }

    static CacheItem fromJson(JSONObject json) {
        return new CacheItem(json.optString("pkg", null), json.optBoolean("sys"));
    }

    @Override
    public String toString() {
        return "CacheItem{packageName='" + packageName + "', isSystem=" + isSystem + '}';
    }
}
