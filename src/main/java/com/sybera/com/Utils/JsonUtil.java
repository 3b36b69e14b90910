package com.sybera.com.Utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gson 封装：对象转 JSON，JSON 数组转列表，JSON 对象转 Map。
 */
public class JsonUtil {

    /** 整数按 Long、小数按 Double 读出，避免 Map 中的整数变成 1.0 再发给服务器 */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private JsonUtil() {
    }

    public static String tojson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 把 JSON 数组解析为 cls 类型的列表；空串得到空列表。
     */
    public static <T> List<T> parseJson2List(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        // Gson throws JsonSyntaxException on malformed text, and getAsJsonArray throws
        // IllegalStateException if the top level is not an array.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element goes through the shared GSON, so whole numbers in loosely typed fields
            // come out as Long.
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }

    /**
     * 把 JSON 对象解析为 Map，嵌套对象为 Map、数组为 List；空串得到空 Map。
     */
    public static HashMap<String, Object> parseJsonToMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        HashMap<String, Object> map = GSON.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // Gson returns null for a JSON null literal; this method never returns null.
        return map == null ? new HashMap<>() : map;
    }
}
