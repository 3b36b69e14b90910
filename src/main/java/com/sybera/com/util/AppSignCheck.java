package com.sybera.com.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

/**
 * 签名校验：取本应用签名证书的 SHA1 指纹（大写十六进制、冒号分隔），与正式签名比对。
 */
public class AppSignCheck {

    private final Context context;
    private final String officialSha1;

    public AppSignCheck(Context context, String officialSha1) {
        this.context = context;
        this.officialSha1 = officialSha1;
    }

    /**
     * 签名与正式签名一致时返回 true；取不到签名或不一致时返回 false。
     */
    public boolean check() {
        String sha1 = getCertificateSHA1();
        // The expected value is trimmed and compared case-insensitively. The colons must still be
        // present.
        return sha1 != null && officialSha1 != null && sha1.equalsIgnoreCase(officialSha1.trim());
    }

    @SuppressLint("PackageManagerGetSignatures")
    private String getCertificateSHA1() {
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            // From API 28 on, the signers come from signingInfo. Older versions only offer the
            // signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed. SHA-1 gives 20 bytes, so the result is 20 hex
            // pairs joined by 19 colons (59 characters).
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    builder.append(':');
                }
                // The mask turns the byte into an int from 0 to 255, so each byte prints as
                // exactly two digits (e.g. -1 prints as FF).
                builder.append(String.format("%02X", digest[i] & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            // Any lookup or hashing failure becomes null, and check() treats null as a mismatch.
            return null;
        }
    }
}
