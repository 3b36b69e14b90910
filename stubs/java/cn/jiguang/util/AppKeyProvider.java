// Stand-in for the JiGuang core SDK's internal cn.jiguang.util.AppKeyProvider (the SDK is not
// served by any registry). Reads the app key from the manifest meta-data JPUSH_APPKEY, where the
// JPush integration puts it.
package cn.jiguang.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppKeyProvider {
    private AppKeyProvider() {
    }

    /** The app key, or null when the manifest has none. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object key = info.metaData.get("JPUSH_APPKEY");
            return key != null ? String.valueOf(key).trim() : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
