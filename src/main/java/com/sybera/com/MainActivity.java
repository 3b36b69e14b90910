package com.sybera.com;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.DemoHelper;
import com.hyphenate.push.EMPushHelper;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Fragment.HomeFragmentsNew2;
import com.sybera.com.Fragment.MessageFragment;
import com.sybera.com.Fragment.MyCenterFragmentNew;
import com.sybera.com.Modle.EditionResponseDto;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.View.NotifaRadioButton;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页框架：底部三个标签（首页、消息、我的），标签页用 show/hide 切换。
 * 启动时查询最新版本信息（mEditionResponseDto，其中 znzx 为智能咨询维护开关）。
 */
public class MainActivity extends HoleBaseActivity {

    private static final String KEY_CURRENT_TAB = "current_tab";
    private static final String TAG_HOME = "tab_home";
    private static final String TAG_MESSAGE = "tab_message";
    private static final String TAG_MY_CENTER = "tab_my_center";
    /** 版本查询的客户端类型：Android */
    private static final int CLIENT_SIDE_ANDROID = 1;
    /** 华为推送 AppId 在 AndroidManifest 中的 meta-data 名 */
    private static final String META_HMS_APP_ID = "com.huawei.hms.client.appid";

    /** 最新版本信息，未取到时为 null */
    public EditionResponseDto mEditionResponseDto;

    /**
     * A main-looper handler brings the push token back from the worker thread. onDestroy clears
     * its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RadioGroup tabGroup;
    private NotifaRadioButton messageTab;

    private HomeFragmentsNew2 homeFragment;
    private MessageFragment messageFragment;
    private MyCenterFragmentNew myCenterFragment;
    private Fragment currentFragment;
    /**
     * Home tab by default. This is also the fallback when saved state holds no tab.
     */
    private int currentTabId = R.id.icon1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        tabGroup = findViewById(R.id.bottom_layout);
        messageTab = findViewById(R.id.icon2);

        // The fragments must exist before any switch, since switchTab reads all three fields.
        initFragments();
        if (savedInstanceState != null) {
            currentTabId = savedInstanceState.getInt(KEY_CURRENT_TAB, R.id.icon1);
        }
        // The tab is checked before the listener is attached, so the explicit switchTab below is
        // the only switch at startup.
        tabGroup.check(currentTabId);
        switchTab(currentTabId);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> switchTab(checkedId));

        requestVersionInfo();
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            thirdPushBindToHuanXin();
        }
    }

    /**
     * 取回（重建时）或创建三个标签页
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored fragments under these tags.
        // Reusing them keeps a second copy from being added to the frame.
        Fragment home = fm.findFragmentByTag(TAG_HOME);
        Fragment message = fm.findFragmentByTag(TAG_MESSAGE);
        Fragment myCenter = fm.findFragmentByTag(TAG_MY_CENTER);
        homeFragment = home instanceof HomeFragmentsNew2 ? (HomeFragmentsNew2) home : new HomeFragmentsNew2();
        if (message instanceof MessageFragment) {
            messageFragment = (MessageFragment) message;
        } else {
            // 单例仍挂在上一个（正在销毁的）首页上时另建一个，新建的在创建视图时接替单例
            messageFragment = MessageFragment.getInstance();
            // A fragment instance can be added only once. If the shared instance is still
            // attached, a fresh one is used instead.
            if (messageFragment.isAdded()) {
                messageFragment = new MessageFragment();
            }
        }
        if (myCenter instanceof MyCenterFragmentNew) {
            myCenterFragment = (MyCenterFragmentNew) myCenter;
        } else {
            myCenterFragment = MyCenterFragmentNew.getInstance();
            if (myCenterFragment.isAdded()) {
                myCenterFragment = new MyCenterFragmentNew();
            }
        }
    }

    private void switchTab(int checkedId) {
        Fragment target;
        String tag;
        if (checkedId == R.id.icon2) {
            target = messageFragment;
            tag = TAG_MESSAGE;
        } else if (checkedId == R.id.icon3) {
            target = myCenterFragment;
            tag = TAG_MY_CENTER;
        } else {
            target = homeFragment;
            tag = TAG_HOME;
        }
        // This is recorded even when the tab does not change, so onSaveInstanceState always saves
        // the checked id.
        currentTabId = checkedId;
        if (target == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other visible tab is hidden. Fragments are kept rather than replaced, so their
        // state survives tab switches.
        for (Fragment fragment : new Fragment[]{homeFragment, messageFragment, myCenterFragment}) {
            if (fragment != target && fragment.isAdded() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.frame_layout, target, tag);
        }
        // The commit is synchronous so isAdded and isHidden are current on the next switch.
        // Allowing state loss lets a switch after onSaveInstanceState go through instead of
        // throwing.
        transaction.commitNowAllowingStateLoss();
        currentFragment = target;
    }

    /**
     * 从其他页面“返回首页”时（CLEAR_TOP / SINGLE_TOP）回到首页标签
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (tabGroup != null) {
            // The switch happens through the checked-change listener set in onCreate.
            tabGroup.check(R.id.icon1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed on every resume because messages can arrive while another screen
        // is on top.
        updateUnreadLabel();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTabId);
    }

    public HomeFragmentsNew2 getHomeFragment() {
        return homeFragment;
    }

    /**
     * 刷新消息标签的未读红点（未登录时不显示）
     */
    public void updateUnreadLabel() {
        if (messageTab == null) {
            return;
        }
        int unread = 0;
        // Both the stored login flag and the chat client's own login must hold. Otherwise the dot
        // is cleared.
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false) && DemoHelper.getInstance().isLoggedIn()) {
            unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        }
        messageTab.notify(unread > 0);
    }

    /**
     * 登录后把厂商推送（华为 EMUI）的 token 绑定到环信，离线消息才能通过厂商通道送达
     */
    public void thirdPushBindToHuanXin() {
        // Only Huawei and Honor devices are handled. Others return without binding.
        if (!DemoHelper.getInstance().isLoggedIn() || !isEmuiDevice()) {
            return;
        }
        final String appId = readHmsAppId();
        if (TextUtils.isEmpty(appId)) {
            LogUtil.w(TAG, "未配置华为推送 AppId，跳过推送绑定");
            return;
        }
        // 取 token 可能较慢，放到后台线程，取到后回主线程绑定
        new Thread(() -> {
            String token = EMPushHelper.getInstance().getPushToken();
            mHandler.post(new DispatchRunnable(MainActivity.this, appId, token, 0));
        }, "hms-token").start();
    }

    public static void bindEmuiPhoneTokenStatic(MainActivity activity, String appId, String token) {
        activity.bindEmuiPhoneToken(appId, token);
    }

    private void bindEmuiPhoneToken(String appId, String token) {
        // Login and finishing are checked again because they may have changed while the token was
        // fetched. An empty token is not sent.
        if (TextUtils.isEmpty(token) || isFinishing() || !DemoHelper.getInstance().isLoggedIn()) {
            return;
        }
        LogUtil.d(TAG, "绑定华为推送 token 到环信，appId=" + appId);
        EMClient.getInstance().sendHMSPushTokenToServer(token);
    }

    private static boolean isEmuiDevice() {
        String manufacturer = Build.MANUFACTURER;
        return "HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer);
    }

    private String readHmsAppId() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            // Numeric meta-data comes back as a number, so String.valueOf turns any type into
            // text.
            Object value = info.metaData.get(META_HMS_APP_ID);
            if (value == null) {
                return null;
            }
            // 配置形如 "appid=123456"
            String appId = String.valueOf(value);
            // For example, "appid=123456" becomes "123456". A value without the prefix is returned
            // unchanged.
            return appId.startsWith("appid=") ? appId.substring("appid=".length()) : appId;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "读取华为推送 AppId 失败", e);
            return null;
        }
    }

    /**
     * 查询最新版本信息
     */
    private void requestVersionInfo() {
        // Integer.parseInt throws NumberFormatException if Constant.APP_TYPE is not numeric. The
        // request runs on the io scheduler and results arrive on the main thread.
        addSubscription(NetBaseUtil.getInstance().getversioncode(Integer.parseInt(Constant.APP_TYPE), CLIENT_SIDE_ANDROID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditionResponseDto>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure mEditionResponseDto keeps its previous value, which is null
                        // at startup.
                        LogUtil.e(TAG, "查询版本信息失败", e);
                    }

                    @Override
                    public void onNext(EditionResponseDto editionResponseDto) {
                        // 没有版本数据时保持 null，各功能按未维护处理
                        if (editionResponseDto != null && editionResponseDto.getData() != null
                                && !editionResponseDto.getData().isEmpty()) {
                            // Because only a non-empty list is stored, code holding
                            // mEditionResponseDto can read element 0.
                            mEditionResponseDto = editionResponseDto;
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Drops any pending push-bind callback so it cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
