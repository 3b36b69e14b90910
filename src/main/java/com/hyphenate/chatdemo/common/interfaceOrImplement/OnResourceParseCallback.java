package com.hyphenate.chatdemo.common.interfaceOrImplement;

/**
 * BaseActivity.parseResource 按 Resource 的状态回调：成功 onSuccess，失败 onError（默认提示错误信息），
 * 加载中 onLoading；成功和失败前先 hideLoading
 */
public abstract class OnResourceParseCallback<T> {

    public final boolean hideErrorMsg;

    public OnResourceParseCallback() {
        this(false);
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    /**
     * Does nothing by default; override it to react to failures.
     */
    public void onError(int code, String message) {
    }

    /**
     * Does nothing by default; data may be partial while loading.
     */
    public void onLoading(T data) {
    }

    public void hideLoading() {
    }
}
