package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.AppCacheUtils;
import com.sybera.com.Utils.DebuggerUtils;
import com.sybera.com.Utils.LogUtil;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

/**
 * 启动页：未同意隐私政策时先弹出同意框；同意后启动安全检测（未在环境切换页关闭时），
 * 稍后进入引导页（首次）或首页。
 */
public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    /** 启动页停留时间 */
    private static final long SPLASH_DELAY_MS = 1500L;
    private static final String KEY_IS_AGREE = "isagree";
    private static final String KEY_IS_FIRST = "isfirst";
    private static final String KEY_ISFIRST_CACHE = "ISFIRST";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RxDialogSureCancel mPrivacyDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // The stored agreement decides whether the dialog is skipped; only the agree path writes
        // it.
        if (MyApplication.mSp.getBoolean(KEY_IS_AGREE, false)) {
            startTasks();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * 安全检测立即启动，跳转在启动页停留后执行
     */
    private void startTasks() {
        mHandler.post(new SplashRunnable(this, 0));
        // The jump waits 1500 ms, while the safety check is posted to run at once.
        mHandler.postDelayed(new SplashRunnable(this, 1), SPLASH_DELAY_MS);
    }

    private void showPrivacyDialog() {
        mPrivacyDialog = new RxDialogSureCancel(this);
        mPrivacyDialog.setTitle("用户协议与隐私政策");
        mPrivacyDialog.setContent("欢迎使用" + getString(R.string.app_name) + "！\n"
                + "我们依据相关法律法规收集和使用您的个人信息，用于账号登录、家庭医生签约、预约、健康档案和消息推送等服务。"
                + "在您同意前，我们不会初始化第三方服务，也不会收集您的个人信息。\n"
                + "点击“同意”即表示您已阅读并同意《用户协议》和《隐私政策》。");
        mPrivacyDialog.setSure("同意");
        mPrivacyDialog.setCancel("不同意");
        // Neither back nor an outside touch closes the dialog, so one of the two buttons must
        // decide.
        mPrivacyDialog.setCancelable(false);
        mPrivacyDialog.setCanceledOnTouchOutside(false);
        mPrivacyDialog.setSureListener(new SplashDialogClickListener(this, mPrivacyDialog, 0));
        mPrivacyDialog.setCancelListener(new SplashDialogClickListener(this, mPrivacyDialog, 1));
        mPrivacyDialog.show();
    }

    /**
     * 同意：保存同意状态，初始化第三方 SDK，继续启动
     */
    public static void onDialogFirstButtonClick(SplashActivity activity, RxDialogSureCancel dialog, View view) {
        dialog.dismiss();
        // Stored before initAllSDK, so third-party SDKs start only after agreement and later
        // launches skip the dialog.
        MyApplication.mSpEditor.putBoolean(KEY_IS_AGREE, true).apply();
        MyApplication.getInstance().initAllSDK();
        activity.startTasks();
    }

    /**
     * 不同意：退出
     */
    public static void onDialogSecondButtonClick(SplashActivity activity, RxDialogSureCancel dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * 启动任务一：安全检测（环境切换页可关闭）
     */
    public static void runFirstStartTask(SplashActivity activity) {
        // When the environment switch page has turned the check off, nothing is started at all.
        if (MyApplication.mSp.getBoolean(Constant.AN_QUAN_JIAN_CE_IS_CLOSE, false)) {
            LogUtil.i(TAG, "安全检测已关闭");
            return;
        }
        DebuggerUtils.startSafeGuardThread(activity.getApplicationContext());
    }

    /**
     * 启动任务二：首次启动进入引导页，否则进入首页
     */
    public static void runSecondStartTask(SplashActivity activity) {
        // The delayed post can still arrive after the user has left the page, so no screen is
        // started then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Both the shared preference and the app cache flag must be true; if either is missing the
        // guide is shown again.
        boolean guideDone = MyApplication.mSp.getBoolean(KEY_IS_FIRST, false)
                && AppCacheUtils.getInstance(activity).getBoolean(KEY_ISFIRST_CACHE, false);
        Intent intent = new Intent(activity, guideDone ? MainActivity.class : GuideActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending jump, so a page closed within 1500 ms does not open another screen.
        mHandler.removeCallbacksAndMessages(null);
        // Dismissed here to avoid leaking the dialog window when the activity goes away while it
        // is showing.
        if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
            mPrivacyDialog.dismiss();
        }
        super.onDestroy();
    }
}
