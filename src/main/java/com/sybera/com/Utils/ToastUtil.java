package com.sybera.com.Utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sybera.com.MyApplication;

/**
 * 全局 Toast：复用一个 Toast，新消息替换正在显示的旧消息；可在任意线程调用。
 */
public class ToastUtil {

    private static Toast sToast;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void getInstance(String msg) {
        if (TextUtils.isEmpty(msg) || MyApplication.sAppContext == null) {
            return;
        }
        // Toasts are created on the main thread; calls from other threads are posted there. sToast
        // is only touched on the main thread, so no locking is needed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            MAIN.post(() -> show(msg));
        }
    }

    private static void show(String msg) {
        // Cancelling the previous Toast makes the new message replace it instead of queuing behind
        // it.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(MyApplication.sAppContext, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
