// Stand-in for okhttputils (com.zhy:okhttputils): entry point over OkHttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Builds GET and form POST requests and runs them on one shared OkHttpClient; asynchronous results
 * are delivered on the main thread.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client != null ? client : new OkHttpClient();
    }

    /**
     * Always a default OkHttpClient here; the library's initClient, which sets one, is absent.
     */
    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpUtils(null);
                }
            }
        }
        return sInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** Runs the task on the main thread. */
    public void runOnMain(Runnable task) {
        mMainHandler.post(task);
    }
}
