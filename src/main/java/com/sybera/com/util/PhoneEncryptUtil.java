package com.sybera.com.util;

import android.text.TextUtils;

import com.sybera.com.Utils.LogUtil;

/**
 * 小程序换 token 时上送的加密手机号（enc_phone）：与 AESOperator 同一算法和格式，
 * 即 Base64(16 字节 IV + AES/CBC/PKCS5Padding 密文)。空号码或加密失败时返回空串。
 */
public class PhoneEncryptUtil {

    private static final String TAG = "PhoneEncryptUtil";

    private PhoneEncryptUtil() {
    }

    public static String encryptPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        try {
            // Surrounding spaces are dropped before encrypting. The output still differs on every
            // call because of the random IV.
            return AESOperator.getInstance().encrypt(phone.trim());
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return "";
        }
    }
}
