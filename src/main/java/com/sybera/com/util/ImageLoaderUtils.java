package com.sybera.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 图片加载前的检查：宿主 Activity 已结束或销毁时不再发起加载。
 */
public class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context current = context;
        // Unwraps wrappers such as ContextThemeWrapper until an Activity is reached. It stops on a
        // null base or a self-referencing base so the loop always ends.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Contexts that lead to no Activity (application, service) are always allowed.
        return true;
    }
}
