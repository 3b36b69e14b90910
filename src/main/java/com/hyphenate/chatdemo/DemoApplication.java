package com.hyphenate.chatdemo;

import android.app.Application;
import android.content.SharedPreferences;

import com.hyphenate.chatdemo.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.hyphenate.easeui.utils.NetBaseUtil;

/**
 * 聊天模块的全局入口：由宿主 Application 传入 Application、页面生命周期记录和 SP "SP"。
 */
public class DemoApplication {

    private static Application instance;
    private static UserActivityLifecycleCallbacks lifecycleCallbacks;
    private static SharedPreferences sharedPreferences;

    private DemoApplication() {
    }

    /**
     * Must run before the chat module uses the getters; until then they return null.
     */
    public static void setApplication(Application application, UserActivityLifecycleCallbacks callbacks,
                                      SharedPreferences sp) {
        instance = application;
        lifecycleCallbacks = callbacks;
        sharedPreferences = sp;
        // 聊天模块的网络请求（HttpLogger 在 401 时读写登录状态）使用同一份 SP
        NetBaseUtil.setContent(application, sp);
    }

    public static Application getInstance() {
        return instance;
    }

    public static UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
