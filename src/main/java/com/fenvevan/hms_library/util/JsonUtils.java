package com.fenvevan.hms_library.util;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON 工具
 */
public class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Map 转 JSON 字符串（嵌套的 Map、集合同样转换），null 得到 "{}"
     */
    public static String MapToJson(Map<?, ?> map) {
        if (map == null) {
            return "{}";
        }
        // An empty map also gives "{}".
        return new JSONObject(map).toString();
    }
}
