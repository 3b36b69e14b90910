package com.sybera.com.NetUtils;

import com.fenvevan.hms_library.util.ConfigUrlUtils;
import com.hjq.gson.factory.GsonFactory;
import com.hyphenate.easeui.utils.HttpLogger;
import com.sybera.com.Utils.RetrofitLogInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务工厂。基础地址取自环境配置（ConfigUrlUtils），每个服务在第一次使用时创建并缓存，
 * 所以切换环境后需重启 App 才生效。
 */
public class NetBaseUtil {

    /** 图片等相对路径资源的主机地址（APP 接口地址） */
    public static String Urlhead = ConfigUrlUtils.getApiUrl();
    /** 图片等相对路径资源在主机下的路径 */
    public static String picture = "api-file/";

    /**
     * Each service is built once and then kept, as is Urlhead at class load, so a base URL change
     * needs a restart. volatile lets the double-checked locking below publish only fully built
     * instances.
     */
    private static volatile RetrofitService retrofitService;
    private static volatile RetrofitService ceshiRetrofitService;
    private static volatile RetrofitService smallProgramRetrofitService;
    /**
     * Shared by all three services. getClient is only reached through create, which only runs
     * inside synchronized blocks, so one client is built.
     */
    private static volatile OkHttpClient okHttpClient;

    private NetBaseUtil() {
    }

    /**
     * APP 接口
     */
    public static RetrofitService getInstance() {
        if (retrofitService == null) {
            synchronized (NetBaseUtil.class) {
                if (retrofitService == null) {
                    retrofitService = create(getBase());
                }
            }
        }
        return retrofitService;
    }

    /**
     * 测试服务接口：与 APP 接口使用同一环境地址
     */
    public static RetrofitService getCESHIInstance() {
        if (ceshiRetrofitService == null) {
            synchronized (NetBaseUtil.class) {
                if (ceshiRetrofitService == null) {
                    // Same base URL as getInstance, but a separate Retrofit instance; both share
                    // one OkHttpClient.
                    ceshiRetrofitService = create(ConfigUrlUtils.getApiUrl());
                }
            }
        }
        return ceshiRetrofitService;
    }

    /**
     * H5 接口（小程序 token、签到等）
     */
    public static RetrofitService getInstanceSmallProgram() {
        if (smallProgramRetrofitService == null) {
            synchronized (NetBaseUtil.class) {
                if (smallProgramRetrofitService == null) {
                    smallProgramRetrofitService = create(ConfigUrlUtils.getSmallProgramH5ApiUrl());
                }
            }
        }
        return smallProgramRetrofitService;
    }

    /**
     * APP 接口地址，以 "/" 结尾
     */
    public static String getBase() {
        return ConfigUrlUtils.getApiUrl();
    }

    private static RetrofitService create(String baseUrl) {
        // baseUrl must end in "/" or the Retrofit builder throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    private static OkHttpClient getClient() {
        // Interceptors run in the order added, so HttpLogger sees each request first and each
        // response last. The pool keeps at most 5 idle connections for 30 s each.
        if (okHttpClient == null) {
            // HttpLogger 处理 401（登录过期），RetrofitLogInterceptor 在日志开关打开时打印请求和响应
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLogger())
                    .addInterceptor(new RetrofitLogInterceptor())
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .connectionPool(new ConnectionPool(5, 30L, TimeUnit.SECONDS))
                    .build();
        }
        return okHttpClient;
    }
}
