package cn.jiguang.commons.device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One cached value with the time it was stored and how long it stays valid. In the prefs it is
 * kept as JSON: "u" update time, "e" expiry in ms, "d" the value (absent in the metadata form).
 */
public final class CacheEntry {
    private Object data;
    public long expiredTime;
    public long updateTime;

    public CacheEntry(Object data, long expiredTime, long updateTime) {
        this.data = data;
        this.expiredTime = expiredTime;
        this.updateTime = updateTime;
    }

    public synchronized void update(Object data, long expiredTime, long updateTime) {
        this.data = data;
        this.expiredTime = expiredTime;
        this.updateTime = updateTime;
    }

    public synchronized Object getData() {
        return data;
    }

    /**
     * Valid while less than expiredTime has passed since the update; an update time in the
     * future (clock set back) makes the entry invalid.
     */
    public synchronized boolean isValid() {
        long now = System.currentTimeMillis();
        return updateTime <= now && now - updateTime < expiredTime;
    }

    public synchronized String serializeMeta() {
        return meta().toString();
    }

    public synchronized String serialize() {
        JSONObject json = meta();
        if (data != null) {
            try {
                json.put("d", toJsonValue(data));
            } catch (JSONException e) {
                Logger2.warnMessage("CacheEntry", "serialize err:" + e.getMessage());
            }
        }
        return json.toString();
    }

    public static CacheEntry parse(String value) throws JSONException {
        JSONObject json = new JSONObject(value);
        Object d = json.opt("d");
        if (d == JSONObject.NULL) {
            d = null;
        }
        return new CacheEntry(d, json.optLong("e"), json.optLong("u"));
    }

    private JSONObject meta() {
        JSONObject json = new JSONObject();
        try {
            json.put("u", updateTime);
            json.put("e", expiredTime);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        return String.valueOf(value);
    }
}
