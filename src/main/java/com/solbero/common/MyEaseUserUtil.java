/*
 * Reads per-contact display data from the default MMKV store. Keys are scoped to the logged-in
 * chat user, so two accounts on one device keep separate values. A name lookup tries a stored
 * remark first, then a stored nickname, then the raw id, and strips a two-letter prefix from the
 * last two.
 */
package com.solbero.common;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.tencent.mmkv.MMKV;

public class MyEaseUserUtil {
    public static String getHeadImageUrl(String username) {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            // The key is currentUser_username_image; a missing key or any exception yields an
            // empty string.
            String key = EMClient.getInstance().getCurrentUser() + "_" + username + "_image";
            return mmkv.decodeString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserName(String hxid) {
        try {
            String current = EMClient.getInstance().getCurrentUser();
            //备注
            MMKV mmkv = MMKV.defaultMMKV();
            String remarkKey = current + "_" + hxid + "_remark";
            String nicknameKey = current + "_" + hxid + "_nickname";
            String remark = mmkv.decodeString(remarkKey, "");
            // A remark is returned exactly as stored, without prefix stripping.
            if (!TextUtils.isEmpty(remark)) return remark;
            String nickname = mmkv.decodeString(nicknameKey, "");
            if (!TextUtils.isEmpty(nickname)) return processUserName(nickname);
            return processUserName(hxid);
        }catch (Exception e){ }
        // Reached only when the lookup above throws, so the id itself is the fallback.
        return processUserName(hxid);
    }

    //去掉 jr、jd 前缀
    private static String processUserName(String username) {
        if (TextUtils.isEmpty(username)) return username;
        
        String lowercaseName = username.toLowerCase();
        // The match ignores case, so "JR1001" becomes "1001", and a name of exactly "jd" becomes
        // an empty string.
        if (lowercaseName.startsWith("jr") || lowercaseName.startsWith("jd")) {
            return username.substring(2);
        }
        return username;
    }

}
