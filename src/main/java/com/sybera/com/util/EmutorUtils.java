package com.sybera.com.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * 模拟器检测：看系统构建信息、模拟器特有文件和运营商名。
 */
public class EmutorUtils {

    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props"
    };

    private EmutorUtils() {
    }

    public static boolean isEmulator(Context context) {
        // True as soon as any one check matches. The telephony lookup only runs when the build
        // fields and files match nothing.
        return checkBuild() || checkFiles() || checkTelephony(context);
    }

    private static boolean checkBuild() {
        // Nulls become empty strings so the string tests below cannot throw. An empty field
        // matches none of them except through other fields.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String device = Build.DEVICE == null ? "" : Build.DEVICE;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("vbox")
                || fingerprint.contains("test-keys") && fingerprint.contains("sdk")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || manufacturer.contains("Genymotion")
                || (brand.startsWith("generic") && device.startsWith("generic"))
                || "google_sdk".equals(product)
                || product.startsWith("sdk")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || hardware.contains("vbox86");
    }

    private static boolean checkFiles() {
        for (String path : EMULATOR_FILES) {
            // One existing file is enough.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 模拟器的网络运营商名为 "Android"。
     */
    private static boolean checkTelephony(Context context) {
        if (context == null) {
            return false;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The comparison ignores case. Any other name, including an empty one, counts as not an
        // emulator.
        return tm != null && "Android".equalsIgnoreCase(tm.getNetworkOperatorName());
    }
}
