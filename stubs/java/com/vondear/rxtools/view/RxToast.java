// Stand-in for RxTools' com.vondear.rxtools.view.RxToast (JitPack only): short messages shown as
// system toasts on the main thread, from the context given to RxTool.init. The real one draws a
// coloured card per kind (normal, error, success); here every kind is a plain toast with the text
// as it is.
package com.vondear.rxtools.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtools.RxTool;

public class RxToast {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void normal(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void normal(String message, int duration) {
        show(message, duration);
    }

    public static void error(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void error(String message, int duration) {
        show(message, duration);
    }

    public static void success(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void success(String message, int duration) {
        show(message, duration);
    }

    public static void showToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(String message, int duration) {
        Runnable r = () -> Toast.makeText(RxTool.getContext(), message,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
