package cn.jiguang.commons.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Permission checks for the app the SDK runs in.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * Whether the app's manifest requests the permission.
     */
    public static boolean isDeclared(String permission) {
        // Without an application context nothing can be checked, so a missing context or a null
        // name counts as not declared.
        Context context = AppContext.getContext();
        if (context == null || permission == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that requests no permissions leaves this array null.
            if (info.requestedPermissions == null) {
                return false;
            }
            for (String p : info.requestedPermissions) {
                if (permission.equals(p)) {
                    return true;
                }
            }
        } catch (Throwable th) {
            // Any lookup failure is logged and answered as not declared.
            Logger2.warnMessage("PermissionChecker", "declared err:" + th.getMessage());
        }
        return false;
    }

    /**
     * Whether the permission is granted to the app now.
     */
    public static boolean isGranted(String permission) {
        Context context = AppContext.getContext();
        if (context == null || permission == null) {
            return false;
        }
        try {
            // While serving an IPC call this checks the calling process; otherwise it checks this
            // app.
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable th) {
            Logger2.warnMessage("PermissionChecker", "granted err:" + th.getMessage());
            return false;
        }
    }

    /**
     * Declared in the manifest and granted.
     */
    public static boolean hasPermission(String permission) {
        // A permission missing from the manifest counts as absent, whatever isGranted would say;
        // && skips the grant check then.
        return isDeclared(permission) && isGranted(permission);
    }

    /**
     * Either location permission is granted.
     */
    public static boolean hasLocationPermission() {
        // Coarse alone is enough, so callers may only get an approximate fix.
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
