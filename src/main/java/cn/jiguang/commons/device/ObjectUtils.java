package cn.jiguang.commons.device;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Null, an empty string, collection, map, array or JSON value counts as empty.
     */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj).length() > 0;
        }
        if (obj instanceof JSONArray) {
            return ((JSONArray) obj).length() > 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) > 0;
        }
        return true;
    }

    /**
     * Drops the quotes WifiInfo puts around a UTF-8 SSID; the "<unknown ssid>" placeholder (no
     * network or no permission) gives null.
     */
    public static String normalize(String ssid) {
        if (ssid == null) {
            return null;
        }
        String s = ssid.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        if (s.isEmpty() || "<unknown ssid>".equals(s)) {
            return null;
        }
        return s;
    }
}
