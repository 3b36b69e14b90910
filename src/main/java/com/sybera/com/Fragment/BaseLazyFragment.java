package com.sybera.com.Fragment;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的分页 Fragment（ViewPager 里的各页）：视图建好（mIsprepared，由子类在 onCreateView 末尾置上）
 * 且对用户可见（mIsVisible）时由 {@link #onVisible()} 调 {@link #lazyLoad()}；子类自己决定是否只加载一次
 * （mHasLoadedOnce）。可见性变化（切换页签、界面前后台）通过 {@link #onVisibilityChangedToUser(boolean)} 通知。
 */
public abstract class BaseLazyFragment extends Fragment {

    /** 视图已创建 */
    protected boolean mIsprepared;
    /** 当前对用户可见 */
    protected boolean mIsVisible;
    /** 已加载过一次数据 */
    protected boolean mHasLoadedOnce;

    /** 满足 mIsprepared 与 mIsVisible 时加载数据 */
    public abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before the view exists, so lazyLoad implementations must check mIsprepared
        // themselves.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
        // Reported only while resumed; otherwise onResume and onPause report the change.
        if (isResumed()) {
            onVisibilityChangedToUser(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page currently marked visible reports moving to the front or back.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(false);
        }
    }

    /** 变为可见 */
    public void onVisible() {
        lazyLoad();
    }

    /** 变为不可见 */
    public void onInvisible() {
    }

    /** 对用户的可见性变化（页签切换或界面进入前台/后台） */
    public void onVisibilityChangedToUser(boolean isVisible) {
    }
}
