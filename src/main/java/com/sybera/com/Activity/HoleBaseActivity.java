package com.sybera.com.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 页面基类：加载框（ios_dialog_loading）、请求订阅管理（页面销毁时统一取消）。
 */
public class HoleBaseActivity extends AppCompatActivity {

    /** 加载框最长显示时间，超时后自动关闭，避免请求无响应时页面一直被遮挡 */
    private static final long LOADING_TIMEOUT_MS = 30_000L;
    /**
     * Bound to the main looper, so the loading timeout always runs on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /** 超时关闭加载框的任务（StaticActionRunnable 3 → runHoleBaseCleanup） */
    private static final Runnable LOADING_TIMEOUT_TASK = new StaticActionRunnable(3);
    /** 当前正在显示加载框的页面 */
    private static WeakReference<HoleBaseActivity> sLoadingOwner;

    /** 日志标签：静态，页面的静态内部类（如 WebViewClient）也会使用；页面可改写 */
    protected static String TAG = "HoleBaseActivity";
    protected Context mContext;
    public CustomDialog mCustomDialog;
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mCustomDialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        mCustomDialog.setCanceledOnTouchOutside(false);
        HoleBaseActivity$1.onScreenCreated(this);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // No dialog on a page that is closing, since its window may already be gone.
        if (mCustomDialog == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (!mCustomDialog.isShowing()) {
            mCustomDialog.show();
        }
        // There is one loading timeout for the whole app. The page that last showed its dialog
        // owns it, and each show restarts the 30 s countdown.
        sLoadingOwner = new WeakReference<>(this);
        MAIN_HANDLER.removeCallbacks(LOADING_TIMEOUT_TASK);
        MAIN_HANDLER.postDelayed(LOADING_TIMEOUT_TASK, LOADING_TIMEOUT_MS);
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
        // Only the owner cancels the shared timeout. Hiding the dialog on another page leaves the
        // owner's countdown running.
        if (sLoadingOwner != null && sLoadingOwner.get() == this) {
            sLoadingOwner = null;
            MAIN_HANDLER.removeCallbacks(LOADING_TIMEOUT_TASK);
        }
    }

    /**
     * 加载框超时：关闭仍在显示的加载框
     */
    public static void runHoleBaseCleanup() {
        // Cleared before hideLoading, so the owner check there fails and the call only dismisses
        // the dialog.
        HoleBaseActivity owner = sLoadingOwner != null ? sLoadingOwner.get() : null;
        sLoadingOwner = null;
        if (owner != null) {
            owner.hideLoading();
        }
    }

    /**
     * 保存请求订阅，页面销毁时统一取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        // Anything added to an already unsubscribed composite would be unsubscribed at once, so a
        // fresh one is created.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog and, if this page owns the shared timeout, cancels it before
        // the page goes away.
        hideLoading();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        HoleBaseActivity$1.onScreenDestroyed(this);
        super.onDestroy();
    }
}
