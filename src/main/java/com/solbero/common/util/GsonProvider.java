/*
 * Holds one lazily built, lenient Gson shared by the whole process and wraps it in helpers that
 * tolerate null input. Serializing a null object gives the text "null". Each parse helper returns
 * null for a null or empty input, a null target type or any parse error, and logs the error
 * instead of throwing, so callers must null-check results.
 */
package com.solbero.common.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GsonProvider {
    /**
     * volatile makes the fully built instance visible to other threads once it is assigned, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile Gson instance; 
    
    
    private GsonProvider() {}
    
   
    public static Gson getInstance() {
        if (instance == null) {
            synchronized (GsonProvider.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building their own instance.
                if (instance == null) {
                    // Lenient mode lets Gson accept some malformed JSON, such as unquoted names or
                    // single-quoted strings.
                    instance = new GsonBuilder()
                            .setLenient() 
                            .create();
                }
            }
        }
        return instance;
    }

    /**
     * 将对象转换为JSON字符串
     * @param src 要转换的对象
     * @return JSON字符串
     */
    public static String toJson(Object src) {
        if (src == null) {
            // Returned without creating the Gson instance, and it matches what Gson writes for a
            // null.
            return "null";
        }
        return getInstance().toJson(src);
    }
    
   
    /**
     * 将JSON字符串解析为指定类型的对象
     * @param json JSON字符串
     * @param classOfT 目标类型的Class对象
     * @return 解析后的对象
     * @param <T> 泛型类型
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (json == null || json.isEmpty() || classOfT == null) {
            return null;
        }
        
        try {
            return getInstance().fromJson(json, classOfT);
        } catch (Exception e) {
            Log.e("GsonProvider", "JSON解析失败: " + e.getMessage(), e);
            return null;
        }
    }
    
    /**
     * 将JSON字符串解析为指定类型的对象
     * @param json JSON字符串
     * @param type 目标类型的Type对象
     * @return 解析后的对象
     * @param <T> 泛型类型
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty() || type == null) {
            return null;
        }
        
        try {
            return getInstance().fromJson(json, type);
        } catch (Exception e) {
            Log.e("GsonProvider", "JSON解析失败: " + e.getMessage(), e);
            return null;
        }
    }
    
    /**
     * 将JSON字符串解析为指定类型的对象
     * @param json JSON字符串
     * @param typeToken 目标类型的TypeToken对象
     * @return 解析后的对象
     * @param <T> 泛型类型
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        if (json == null || json.isEmpty() || typeToken == null) {
            return null;
        }
        
        try {
            // getType() keeps generic arguments, e.g. new TypeToken<List<Foo>>(){} yields
            // List<Foo> rather than a raw List.
            return getInstance().fromJson(json, typeToken.getType());
        } catch (Exception e) {
            Log.e("GsonProvider", "JSON解析失败: " + e.getMessage(), e);
            return null;
        }
    }
    
    
    
}
