/*
 * Sets up the whole process on start-up: storage, lifecycle tracking, global tools and crash
 * handling come first, and the third-party SDKs start only after the stored privacy consent flag
 * is true. Static helpers use the context, SharedPreferences and main-thread handlers that
 * `onCreate` stores. They also use weak references to the current activity, which the registered
 * lifecycle callbacks keep up to date. From these the helpers show login-expired and
 * unsafe-environment prompts, restart the app after a crash and schedule push alias calls. Font
 * scale is pinned to 1.0 through a cached Resources object.
 */
package com.sybera.com;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.bytedance.rheatrace.RheaTrace3;
import com.fenvevan.hms_library.util.ConfigUrlUtils;
import com.hjq.toast.Toaster;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.Activity.SplashActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Utils.CrashHookImpl;
import com.sybera.com.Utils.LogUtil;
import com.hyphenate.chatdemo.DemoApplication;
import com.hyphenate.chatdemo.DemoHelper;
import com.hyphenate.chatdemo.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.kongzue.dialogx.DialogX;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.OkDownload;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.RxTool;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialogSure;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    /**
     * Set in `onCreate` and read by every static helper, so those helpers must not run before the
     * Application is created.
     */
    public static Context sAppContext;
    private static MyApplication sInstance;
    private MMKV mMMKV;
    public static SharedPreferences.Editor mSpEditor;
    public static SharedPreferences mSp;
    public static Handler mJpushHandler;
    private static Handler mMainHandler;
    private IWXAPI mWxApi;
    /**
     * Null means the process check has not run yet. After the first check the result stays cached
     * for the life of the process.
     */
    private Boolean mIsMainProcess;
    /**
     * Holds the Resources with fontScale forced to 1.0. It is cleared on each configuration change
     * so that the next `getResources` call rebuilds it.
     */
    private Resources mCachedResources;
    private PackageInfo mPackageInfo;
    /**
     * Stays null when package info could not be read, and then Bugly is never initialised.
     */
    private CrashReport.UserStrategy mBuglyStrategy;

    private final UserActivityLifecycleCallbacks mHxLifecycleCallbacks = new UserActivityLifecycleCallbacks();
    public static final String KEY_JPUSH_ALIAS_SET_SUCCESS = "jpush_set_alias_sucess";
    public static final String SP_NAME = "SP";
    public static final int MSG_JPUSH_SET_ALIAS = 101;
    public static final int MSG_JPUSH_GET_ALIAS = 102;
    public static final int MSG_JPUSH_DELETE_ALIAS = 103;
    public static final int SEQUENCE_JPUSH_SET_ALIAS = 1001;
    public static final int SEQUENCE_JPUSH_DELETE_ALIAS = 1002;
    public static final int SEQUENCE_JPUSH_GET_ALIAS = 1003;
    private static final AtomicInteger JPUSH_SEQUENCE = new AtomicInteger(1000);

    /**
     * Updated when a FragmentActivity is created and held weakly so that tracking never keeps a
     * destroyed activity alive.
     */
    private WeakReference<FragmentActivity> mCurrentFragmentActivityRef;
    public static boolean istrue = true;

    static {
        try {
            // A missing native library is ignored, so start-up continues without it.
            System.loadLibrary("srida-agent-64");
        } catch (Throwable e) {
            // srida-agent-64 .so 缺失时忽略
        }
        // These creators are registered once, when the class loads, so every refresh layout
        // created later gets the classic header and footer with the app's strings.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createClassicsHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createClassicsFooter(context, layout));
    }

    private void preloadWebView() {
        // 预加载 WebView：实例化一次即可让系统完成 WebView 自身的初始化（渲染进程、内核）。
        try {
            // Building and then destroying one WebView makes the system load the WebView engine
            // now, so the first real page opens faster. JavaScript is enabled here only on this
            // throwaway instance.
            WebView warmUpWebView = new WebView(sAppContext);
            warmUpWebView.getSettings().setJavaScriptEnabled(true);
            warmUpWebView.destroy();
        } catch (Throwable e) {
            LogUtil.e(TAG, "WebView 预热失败（不影响业务）", e);
        }
    }

    private void applyWebViewDataDirectory() {
        // `WebView.setDataDirectorySuffix` exists only from API 28, and each process needs its own
        // data directory before it creates any WebView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            String processName = "";
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList != null) {
                int pid = android.os.Process.myPid();
                // If several entries carried the same pid, the last one would win. Normally only
                // one entry matches.
                for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                    if (info.pid == pid) {
                        processName = info.processName;
                    }
                }
            }
            if (TextUtils.isEmpty(processName) || processName.equals(getPackageName())) {
                WebView.setDataDirectorySuffix("main");
            } else {
                // For example, the process "com.sybera.com:push" becomes ":push" once the package
                // name is removed, and then "_push". An unknown or main-process name uses "main"
                // instead.
                String suffix = processName.replace(getPackageName(), "").replace(":", "_");
                WebView.setDataDirectorySuffix(suffix);
            }
        } catch (Throwable e) {
            LogUtil.e(TAG, "设置 WebView 目录后缀失败", e);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The data directory suffix is set here, before `onCreate` and before any WebView could be
        // created in this process. Calling it after a WebView exists is not allowed.
        RheaTrace3.init(base);
        applyWebViewDataDirectory();
        MultiDex.install(this);
    }

    /**
     * 固定字体缩放：把系统返回的 Resources 缓存下来，并锁定 fontScale=1.0 后返回；
     * onConfigurationChanged 里丢弃缓存，下次调用时重新生成。
     */
    @Override
    public Resources getResources() {
        if (mCachedResources != null) {
            return mCachedResources;
        }
        Resources resources = super.getResources();
        // For example, a system font scale of 1.3 is rewritten to 1.0 in the Configuration object
        // and pushed back through `updateConfiguration`, so text ignores the user's font-size
        // setting. A scale that is already 1.0 is returned unchanged.
        if (resources.getConfiguration().fontScale != 1f) {
            Configuration config = resources.getConfiguration();
            config.fontScale = 1f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        mCachedResources = resources;
        return mCachedResources;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置变化时丢弃缓存，下一次 getResources 再重建锁字体的 Resources。
        mCachedResources = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e(TAG, "[app] onCreate start, process="
                + (getApplicationInfo() != null ? getApplicationInfo().processName : "?"));
        // These two statics must be set before the init steps below, because those steps read
        // `sAppContext` and `mSp`.
        sInstance = this;
        sAppContext = getApplicationContext();

        //base storage must init before DemoApplication
        initBaseStorage();
        LogUtil.e(TAG, "[app] initBaseStorage done");

        //listen activity create, resume, pause and destroy
        registerActivityLifecycle();
        //set holder who extend UserActivityLifecycleCallbacks to listen app be foreground or background
        DemoApplication.setApplication(this, mHxLifecycleCallbacks, mSp);
        LogUtil.e(TAG, "[app] DemoApplication.setApplication done");
        // Toasts, RxTool, screen adaptation and both downloaders start whether or not the user has
        // agreed to the privacy policy.
        initGlobalTools();
        LogUtil.e(TAG, "[app] initGlobalTools done");

        // This must come before `initAllSDK`, because it builds the Bugly strategy that
        // `initAllSDK` checks.
        initCrashProtect();

        //用户同意隐私协议后才初始化第三方 SDK
        boolean isagree = mSp.getBoolean("isagree", false);
        if (isagree) {
            LogUtil.e(TAG, "[app] initAllSDK start");
            initAllSDK();
            LogUtil.e(TAG, "[app] initAllSDK done");
        } else {
            // Without consent, the JPush data-collection permission is explicitly switched off.
            // `initAllSDK` can be called later, once the user agrees.
            JCollectionAuth.setAuth(sAppContext, false);
            LogUtil.i(TAG, "用户未同意隐私，SDK 暂不初始化");
        }

        DialogX.init(this);
        ConfigUrlUtils.setSp(mSp);
        LogUtil.e(TAG, "[app] DialogX/ConfigUrl done");
        //主线程空闲时预创建一次 WebView
        if (isagree && isMainProcess()) {
            // An idle handler that returns false runs once and is then removed, so the WebView
            // warm-up happens a single time, when the main queue is first idle.
            Looper.myQueue().addIdleHandler(() -> {
                preloadWebView();
                return false;
            });
        }
        LogUtil.e(TAG, "[app] onCreate end");
    }

    private void initOkDownload() {
        //初始化
        OkDownload.setSingletonInstance(new OkDownload.Builder(getApplicationContext()).build());

    }

    /**
     * 初始化第三方 SDK，仅在主进程执行；其余 SDK 在主线程空闲时初始化
     */
    public void initAllSDK() {
        // Secondary processes skip every SDK here, including the chat SDK and the deferred ones.
        if (!isMainProcess()) {
            return;
        }
        LogUtil.e(TAG, "[sdk] initAllSDK: start");
        if (mBuglyStrategy != null) {
            LogUtil.e(TAG, "[sdk] Bugly init start");
            // Runs only if `initCrashProtect` built a strategy from package info. Otherwise crash
            // reporting stays off.
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, mBuglyStrategy);
            LogUtil.e(TAG, "[sdk] Bugly init done");
        }
        LogUtil.e(TAG, "[sdk] HuanXin DemoHelper init start");
        // The chat SDK starts right away. Push, map privacy and WeChat wait until the main queue
        // is first idle, which shortens start-up.
        DemoHelper.getInstance().init(this, mSp);
        LogUtil.e(TAG, "[sdk] HuanXin DemoHelper init done");
        Looper.myQueue().addIdleHandler(() -> {
            LogUtil.e(TAG, "[sdk] initDeferredSDKs start");
            initDeferredSDKs();
            LogUtil.e(TAG, "[sdk] initDeferredSDKs done");
            return false;
        });
        LogUtil.e(TAG, "[sdk] initAllSDK: end");
    }

    private void initGlobalTools() {
        Toaster.init(this);
        RxTool.init(this);
        //基于宽度的屏幕适配
        initAutoSize();
        initVectorCompat();
        initOkDownload();
        FileDownloader.setup(this);
    }

    private void initVectorCompat() {
    }

    /**
     * `MMKV.initialize` must run before `defaultMMKV`. The SharedPreferences file "SP" opened here
     * is shared with the chat module and the URL config.
     */
    private void initBaseStorage() {
        //MMKV 需先初始化再获取实例
        MMKV.initialize(sAppContext);
        mMMKV = MMKV.defaultMMKV();
        mSp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        mSpEditor = mSp.edit();
        // The editor is kept in a static field so other classes can write through it. This `apply`
        // has no pending changes when it runs.
        mSpEditor.apply();

        //general
        mMainHandler = new Handler(Looper.getMainLooper());
        // Both handlers post to the main looper, so alias calls and UI prompts run on the main
        // thread.
        mJpushHandler = new Handler(Looper.getMainLooper());

        //package
        try {
            mPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "获取包信息失败", e);
        }
    }

    private void initCrashProtect() {
        CrashHookImpl crashHook = CrashHookImpl.getInstance();
        crashHook.hook();
        // A crash that reaches this handler is reported as handled (true), and the app restarts
        // 150 ms later instead of showing the system crash dialog.
        crashHook.addCutOffExceptionHandler((thread, throwable) -> {
            restartApp();
            return true;
        });
        if (mPackageInfo != null) {
            mBuglyStrategy = new CrashReport.UserStrategy(this);
            // Channel, package name and version name travel with Bugly reports. The version name
            // needs the package info read in `initBaseStorage`.
            mBuglyStrategy.setAppChannel("myChanelJuMin");
            mBuglyStrategy.setAppPackageName(getPackageName());
            mBuglyStrategy.setAppVersion(mPackageInfo.versionName);
        }
    }

    private boolean isMainProcess() {
        if (mIsMainProcess != null) {
            return mIsMainProcess;
        }
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        String processName = "";
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        // The running-process list is read only on the first call; later calls return the cached
        // flag. A process whose name cannot be found counts as not the main process.
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == android.os.Process.myPid()) {
                processName = info.processName;
            }
        }
        mIsMainProcess = !TextUtils.isEmpty(processName) && processName.equals(getPackageName());
        return mIsMainProcess;
    }


    private void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Only FragmentActivity instances are tracked here. `mCurrentActivityRef`, which
                // the static prompts use, tracks any activity that has been resumed.
                if (activity instanceof FragmentActivity) {
                    mCurrentFragmentActivityRef = new WeakReference<>((FragmentActivity) activity);
                }
                // Every lifecycle event except saving instance state is forwarded to the chat
                // module's callbacks, which use them to tell foreground from background.
                mHxLifecycleCallbacks.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                mHxLifecycleCallbacks.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                mCurrentActivityRef = new WeakReference<>(activity);
                mHxLifecycleCallbacks.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                mHxLifecycleCallbacks.onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                mHxLifecycleCallbacks.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // A reference is cleared only if it still points at the activity being destroyed.
                // A newer activity that resumed in the meantime stays tracked.
                if (activity == getCurrentActivity()) mCurrentActivityRef = null;
                if (activity == (mCurrentFragmentActivityRef != null ? mCurrentFragmentActivityRef.get() : null))
                    mCurrentFragmentActivityRef = null;
                mHxLifecycleCallbacks.onActivityDestroyed(activity);
            }
        });
    }

    /**
     * 初始化自动适配框架
     */
    private void initAutoSize() {
        // Sizes are scaled against screen width, and custom fragments are adapted too.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                // setExcludeFontScale(true) 会把字体缩放因子排除在 density 计算之外，
                // 避免 AutoSize 基于 fontScale 导致的尺寸计算混乱。
                .setExcludeFontScale(true)
                .setBaseOnWidth(true);
    }

    private void initDeferredSDKs() {
        // These run on the first idle pass after `initAllSDK`. JPush and the map SDKs are granted
        // privacy consent only at this point.
        initJPush();
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(this, true);
        initWx();
    }

    private void initJPush() {
        JPushInterface.setDebugMode(false);
        JCollectionAuth.setAuth(MyApplication.this, true);
        JPushInterface.init(MyApplication.this);
        // The alias is queried 7 seconds later through the main-thread handler. The result arrives
        // with sequence 1003 in JPush's callback.
        getJPushAlias(7000);
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                // 无需处理
            }

            @Override
            public void onBindTokenSuccess(EMPushType pushType, String token) {
                // 无需处理
            }
        });
    }

    private void initWx() {
        // The IWXAPI stays null until this runs, so `getWxApi` returns null before consent, or in
        // a non-main process.
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
        // 将该app注册到微信
        mWxApi.registerApp(Constant.APP_ID);
    }

    private void restartApp() {
        // The 150 ms delay gives the crash handler time to return before the process is torn down.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartAppNow();
            }
        }, 150);
    }

    private void restartAppNow() {
        Intent intent = new Intent(sAppContext, SplashActivity.class);
        // NEW_TASK is required when starting from the Application context, and CLEAR_TASK drops
        // the existing back stack. The process is then killed, so the splash screen opens in a new
        // process.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 账号在其他设备登录或登录已过期时调用：
     * 当前 Activity 可用时弹出提示框，否则直接跳转登录页。
     */
    public static void showAccountLoginExpiredDialog() {
        // When no live activity is resumed, `jumpLogin` re-reads the current activity and starts
        // nothing if it is still missing or finishing.
        Activity topActivity = getCurrentActivity();
        if (topActivity != null && !topActivity.isFinishing()) {
            // The dialog is posted to the main thread, so this method can be called from a chat or
            // network callback thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showLoginExpiredDialog(topActivity);
                }
            });
        } else {
            jumpLogin();
        }

    }

    private static void showLoginExpiredDialog(Activity activity) {
        // The activity can start finishing between the post and this run, and showing a dialog on
        // it then would fail.
        if (activity.isFinishing()) {
            return;
        }
        RxDialogSure rxDialogSure = new RxDialogSure(activity);
        rxDialogSure.setTitle("登录通知");
        rxDialogSure.setContent("您的账号已在其他设备登录或登录已过期");
        rxDialogSure.setSure("重新登录");
        rxDialogSure.setSureListener(v -> dismissAndJumpLogin(rxDialogSure, v));
        rxDialogSure.show();
    }

    /**
     * Clicking the button dismisses the dialog first, so it does not leak when the login screen is
     * opened.
     */
    private static void dismissAndJumpLogin(RxDialogSure rxDialogSure, View v) {
        rxDialogSure.dismiss();
        jumpLogin();
    }

    public static void showUnsafeEnvQuitTip() {
        // The warning toast shows right away, and 2000 ms later the app clears its data and exits.
        mMainHandler.post(() -> showUnsafeEnvToast());
        mMainHandler.postDelayed(() -> quitOnUnsafeEnv(), 2000);
    }

    private static void showUnsafeEnvToast() {
        RxToast.error("检测到不安全的运行环境，请立即退出App", Toast.LENGTH_LONG);
    }

    private static void quitOnUnsafeEnv() {
        LogUtil.e(TAG, "不安全环境，强制退出App");
        RxToast.error("检测到不安全的运行环境，即将退出", Toast.LENGTH_LONG);
        ActivityManager activityManager = (ActivityManager) sAppContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // `clearApplicationUserData` wipes all of the app's stored data, including MMKV,
            // preferences and login state, before the process is killed with exit code 1.
            activityManager.clearApplicationUserData();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    private static void jumpLogin() {
        Activity activity = getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            // CLEAR_TOP reuses an existing LoginActivity in the task and closes the activities
            // above it instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 全局修改 ClassicsHeader 的默认文字
     *
     * @param context 上下文
     * @param layout  布局
     * @return 头布局
     */
    private static RefreshHeader createClassicsHeader(Context context, RefreshLayout layout) {
        // 全局修改方式
        ClassicsHeader.REFRESH_HEADER_LASTTIME = context.getString(R.string.jidc_refresh_last_lasttime);
        // These text constants are static, so each header creation sets them again for every
        // ClassicsHeader. Strings come from this app and from the hms_library module.
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = context.getString(R.string.jidc_refresh_header_pulldownl);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(com.example.hms_library.R.string.refreshing);
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.jidc_refresh_header_release);
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.jidc_refresh_header_finish);
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.jidc_refresh_header_failed);
        return new ClassicsHeader(context);
    }

    private static RefreshFooter createClassicsFooter(Context context, RefreshLayout layout) {
        // 全局修改方式
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.jidc_loading);
        // The "failed" text comes from the BaseRecyclerViewAdapterHelper resources, while the
        // other two come from this app.
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.jidc_loading_finish);
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(com.chad.library.R.string.load_failed);
        return new ClassicsFooter(context);
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    /**
     * 极光 set alias
     */
    public static void setJPushAlias(String alias, long delay) {
        // An empty or null alias is ignored. Otherwise the call runs after `delay` ms on the main
        // thread, and its result is reported with sequence 1001.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        mJpushHandler.postDelayed(() -> setJPushAliasNow(alias), delay);
    }

    private static void setJPushAliasNow(String alias) {
        JPushInterface.setAlias(sAppContext, SEQUENCE_JPUSH_SET_ALIAS, alias);
    }

    /**
     * 极光 delete alias
     */
    public static void deleteJPushAlias(long delay) {
        // Sequence 1002 tags the delete result in JPush's callback, so it can be told apart from
        // set (1001) and get (1003).
        mJpushHandler.postDelayed(() -> deleteJPushAliasNow(), delay);
    }

    private static void deleteJPushAliasNow() {
        JPushInterface.deleteAlias(sAppContext, SEQUENCE_JPUSH_DELETE_ALIAS);
    }

    /**
     * 极光 get alias
     */
    public static void getJPushAlias(long delay) {
        mJpushHandler.postDelayed(() -> getJPushAliasNow(), delay);
    }

    private static void getJPushAliasNow() {
        JPushInterface.getAlias(sAppContext, SEQUENCE_JPUSH_GET_ALIAS);
    }

    /**
     * Holds the activity resumed most recently, weakly, so a destroyed activity can still be
     * collected. It becomes null once that activity is destroyed or collected.
     */
    private static WeakReference<Activity> mCurrentActivityRef;

    public static Activity getCurrentActivity() {
        return mCurrentActivityRef != null ? mCurrentActivityRef.get() : null;
    }

    /**
     * Null until `onCreate` has run `initBaseStorage`.
     */
    public MMKV getMMKV() {
        return mMMKV;
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

}
