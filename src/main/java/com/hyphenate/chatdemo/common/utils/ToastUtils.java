package com.hyphenate.chatdemo.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hyphenate.chatdemo.DemoApplication;

/**
 * 聊天模块的提示，任意线程调用，在主线程显示
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(int resId) {
        MAIN.post(() -> Toast.makeText(DemoApplication.getInstance(), resId, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(String message) {
        MAIN.post(() -> Toast.makeText(DemoApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
