package com.sybera.com.Utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 下载用的文件名工具。
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * 取 URL 路径的最后一段作为文件名（去掉查询串和锚点）；取不到时用 URL 的哈希值。
     */
    public static String extractFileNameFromURL(String url) {
        if (TextUtils.isEmpty(url)) {
            // Empty or null input returns "" rather than a hash.
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        // Fallback when Uri parsing yields no segment: strip the query, then the fragment, then
        // take the text after the last '/'.
        if (TextUtils.isEmpty(name)) {
            String path = url;
            int cut = path.indexOf('?');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            cut = path.indexOf('#');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        if (TextUtils.isEmpty(name)) {
            name = Integer.toHexString(url.hashCode());
        }
        return name;
    }
}
