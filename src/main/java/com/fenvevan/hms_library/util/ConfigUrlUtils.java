package com.fenvevan.hms_library.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 环境地址配置：三个基础地址保存在 SharedPreferences "SP" 中（EnvironmentSwitchActivity 写入），
 * 未配置时使用正式环境地址。
 */
public class ConfigUrlUtils {

    public static final String KEY_API_URL = "api_url";
    public static final String KEY_SMALL_PROGRAM_H5_API_URL = "small_program_h5_api_url";
    public static final String KEY_SMALL_PROGRAM_H5_PAGE_URL = "small_program_h5_page_url";

    /** 正式环境：APP 接口 */
    public static final String RELEASE_API_URL = "https://app.healthhub.example/";
    /** 正式环境：H5 接口（小程序 Token） */
    public static final String RELEASE_SMALL_PROGRAM_H5_API_URL = "https://h5api.healthhub.example/";
    /** 正式环境：H5 页面 */
    public static final String RELEASE_SMALL_PROGRAM_H5_PAGE_URL = "https://h5.healthhub.example/";

    private static SharedPreferences sSp;

    private ConfigUrlUtils() {
    }

    /**
     * Until this is set, every getter returns the release address.
     */
    public static void setSp(SharedPreferences sp) {
        sSp = sp;
    }

    public static String getApiUrl() {
        return read(KEY_API_URL, RELEASE_API_URL);
    }

    public static String getSmallProgramH5ApiUrl() {
        return read(KEY_SMALL_PROGRAM_H5_API_URL, RELEASE_SMALL_PROGRAM_H5_API_URL);
    }

    public static String getSmallProgramH5PageUrl() {
        return read(KEY_SMALL_PROGRAM_H5_PAGE_URL, RELEASE_SMALL_PROGRAM_H5_PAGE_URL);
    }

    private static String read(String key, String defaultUrl) {
        // A missing or empty stored value falls back to the release address.
        String url = sSp == null ? null : sSp.getString(key, null);
        if (TextUtils.isEmpty(url)) {
            url = defaultUrl;
        }
        // Trimmed before the slash check, so a value with trailing spaces still ends in exactly
        // one "/".
        url = url.trim();
        // Retrofit 的 baseUrl 必须以 "/" 结尾，拼接路径时也依赖结尾的 "/"
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }
}
