// Stand-in for the JiGuang (JPush) core SDK's cn.jiguang.api.utils.JCollectionAuth, which is not
// served by any registry. It records, per app, whether the user allowed the SDK to collect data;
// the JPushInterface stand-in only registers the app when this is true.
package cn.jiguang.api.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JCollectionAuth {
    private static final Map<String, Boolean> AUTH = new HashMap<>();

    public static void setAuth(Context context, boolean auth) {
        synchronized (AUTH) {
            AUTH.put(context.getPackageName(), auth);
        }
    }

    /** Whether setAuth(context, true) was the last call for this app (stand-in's own helper). */
    public static boolean isAuth(Context context) {
        synchronized (AUTH) {
            return Boolean.TRUE.equals(AUTH.get(context.getPackageName()));
        }
    }
}
