package com.sybera.com.Utils;

/**
 * 记下未登录时被拦下的操作（动作名和附带的位置参数），登录后可据此继续。
 */
public class LoginRedirect {

    private static String pendingAction;
    private static int pendingArg;

    private LoginRedirect() {
    }

    /**
     * Synchronized so the action and its argument are always replaced as a pair.
     */
    public static synchronized void setPendingAction(String action, int arg) {
        pendingAction = action;
        pendingArg = arg;
    }
}
