// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMCallBack: the result callback of
// an asynchronous chat call (the real SDK talks to the Easemob server; the stand-in answers from the
// in-memory chat server in com.hyphenate.chat).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
