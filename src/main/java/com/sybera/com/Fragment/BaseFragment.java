package com.sybera.com.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment 基类：onCreateView 加载 getlayoutId() 的布局到 mRootView，随后调用 initview() 和 init()；
 * 第一次对用户可见时调用 onLazyLoad()。请求订阅在视图销毁时统一取消。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The subclass simple name, for log output.
     */
    protected String TAG = getClass().getSimpleName();
    protected View mRootView;
    protected Activity mActivity;
    protected Context mContext;

    private CompositeSubscription mCompositeSubscription;
    private CustomDialog mLoadingDialog;
    private boolean mLazyLoaded;

    /** 布局 id，返回 0 表示没有布局 */
    public abstract int getlayoutId();

    /** 布局加载后初始化数据和监听（在 initview 之后调用） */
    public abstract void init();

    /** 布局加载后查找控件 */
    protected abstract void initview();

    /** 第一次对用户可见时调用 */
    protected abstract void onLazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // mActivity stays null when the context is not an Activity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getlayoutId();
        // A zero layout id gives no view, and then initview and init are skipped.
        mRootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
        // Reset so that a recreated view, for example after returning from the back stack, gets
        // onLazyLoad again.
        mLazyLoaded = false;
        if (mRootView != null) {
            initview();
            init();
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoadIfVisible();
        }
    }

    private void lazyLoadIfVisible() {
        // Runs from onResume and on unhide, so a page switched with show/hide loads only when it
        // is first shown.
        if (!mLazyLoaded && mRootView != null && isAdded() && !isHidden()) {
            mLazyLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * 在 mRootView 中查找控件
     */
    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * 保存请求订阅，视图销毁时统一取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        // An unsubscribed CompositeSubscription cancels anything added to it at once, so a fresh
        // one is made after onDestroyView.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 显示加载框：宿主页面是 HoleBaseActivity 时用页面的加载框
     */
    public void showLoading() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof HoleBaseActivity) {
            ((HoleBaseActivity) activity).showLoading();
            return;
        }
        // Created once per view and then reused; tapping outside does not dismiss it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomDialog(activity, R.style.customDialog, R.layout.ios_dialog_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        Activity activity = getActivity();
        // Both the host's loader and this fragment's own dialog are closed, since either one may
        // be showing.
        if (activity instanceof HoleBaseActivity) {
            ((HoleBaseActivity) activity).hideLoading();
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so their callbacks do not touch views after destruction; the
        // null lets addSubscription start a new set.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Dropped so the next view builds its dialog against the current activity.
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
