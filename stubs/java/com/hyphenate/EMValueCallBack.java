// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMValueCallBack: the result callback
// of an asynchronous chat call that yields a value (answered by the in-memory chat server).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
