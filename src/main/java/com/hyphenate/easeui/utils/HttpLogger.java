/*
 * Acts as an OkHttp interceptor that passes every request on and returns the response unchanged.
 * It adds side effects when the server answers 401 while shared preferences still say the user is
 * logged in. In that case it posts work to the main thread that blanks the MMKV token, marks the
 * user logged out and shows the login-expired toast, then shows the toast again two seconds later.
 * It also implements the logger interface for HttpLoggingInterceptor, whose lines log ignores.
 */
package com.hyphenate.easeui.utils;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger, Interceptor {
    public static String IS_LOGIN = "islogin";
    private final StringBuilder mMessage = new StringBuilder();
    /**
     * Bound to the main looper, so the posted runnables run on the UI thread even though intercept
     * runs on an OkHttp worker thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String str) {
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The request is sent first. The login check after it needs NetBaseUtil.setContent to have
        // run, since a null mSharedPreferences makes that check throw NullPointerException.
        Response proceed = chain.proceed(chain.request());
        // A 401 while logged in means the session expired: clear the login state and notify the user
        if (proceed.code() == 401 && NetBaseUtil.mSharedPreferences.getBoolean("islogin", false)) {
            this.handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    MMKV.defaultMMKV().encode("small_program_token", "");
                    RxToast.error("登录过期，请重新登录", 1);
                    // commit() writes synchronously, but the flag is cleared only once this
                    // runnable runs. Several 401 responses arriving before then can each queue
                    // their own toasts.
                    NetBaseUtil.mSharedPreferences.edit().putBoolean("islogin", false).commit();
                    RxToast.error("登录过期，请重新登录", 1);
                }
            });
            this.handler.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    RxToast.error("登录过期，请重新登录", 1);
                }
            }, 2000L);
        }
        return proceed;
    }
}
