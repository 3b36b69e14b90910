package com.fenvevan.hms_library.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例 Toast：每次调用替换文字后显示，避免连续提示排队
 */
public class ToastUtil {

    private static ToastUtil instance;
    private final Toast toast;

    private ToastUtil(Context context) {
        // Application context, so the singleton does not hold an Activity.
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    /**
     * Shows the text at once. Only the first call's context is used; later calls reuse the same
     * Toast.
     */
    public static synchronized ToastUtil getInstance(Context context, String text) {
        if (instance == null) {
            instance = new ToastUtil(context);
        }
        instance.toast.setText(text);
        instance.toast.show();
        return instance;
    }
}
