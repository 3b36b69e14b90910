/*
 * Holds the application context and shared preferences set through setContent, and lazily builds a
 * single Retrofit RetrofitService for the API. setContent should run before requests go out,
 * because HttpLogger reads mSharedPreferences on each response. The client parses response bodies
 * with Gson and uses the RxJava call adapter, so service methods return rx.Observable.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvevan.hms_library.util.ConfigUrlUtils;
import com.hjq.gson.factory.GsonFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetBaseUtil {
    public static Context mContent;
    public static SharedPreferences mSharedPreferences;
    private static RetrofitService retrofitService;

    private NetBaseUtil() {
    }

    /**
     * Built on the first call only, and later calls return the same instance, so client settings
     * and base URL are fixed from then on.
     */
    public static RetrofitService getInstance() {
        if (retrofitService == null) {
            synchronized (RetrofitService.class) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
                // Level NONE means this interceptor passes no lines to HttpLogger.log.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(new HttpLogger());
                // Sets 20-second connect, read and write timeouts, retries on connection failure,
                // and a pool that keeps up to 5 idle connections for 30 seconds. HttpLogger was
                // added first, so it runs before the logging interceptor.
                OkHttpClient build = builder.connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor).retryOnConnectionFailure(true).connectionPool(new ConnectionPool(5, 30L, TimeUnit.SECONDS)).build();
                Retrofit.Builder builder2 = new Retrofit.Builder();
                builder2.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()));
                Retrofit.Builder addCallAdapterFactory = builder2.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
                // The base URL is read from ConfigUrlUtils once here, and a change afterwards does
                // not reach the built service.
                addCallAdapterFactory.client(build).baseUrl(getBase());
                retrofitService = addCallAdapterFactory.build().create(RetrofitService.class);
            }
        }
        return retrofitService;
    }

    public static String getBase() {
        return ConfigUrlUtils.getApiUrl();
    }

    public static void setContent(Context context, SharedPreferences sharedPreferences) {
        mContent = context;
        mSharedPreferences = sharedPreferences;
    }
}
