package com.sybera.com.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybera.com.Fragment.HomeFragmentsNew2;
import com.sybera.com.Fragment.MessageFragment;
import com.sybera.com.Fragment.MyCenterFragmentNew;

/**
 * 登录状态广播（action "login"，extra "name"：true 登录 / false 退出），转发给首页、消息和个人中心标签页。
 * 标签页未显示（未 attach）时各自忽略，重新显示时在 onResume / onHiddenChanged 中按 SP 刷新。
 */
public class LoginReceiver extends BroadcastReceiver {

    public static final String ACTION_LOGIN = "login";
    public static final String EXTRA_NAME = "name";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_LOGIN.equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as logout.
        boolean isLogin = intent.getBooleanExtra(EXTRA_NAME, false);
        // Only the home tab is null-checked here. The message and center tabs are reached through
        // getInstance and, per the class note, ignore the call when not attached.
        HomeFragmentsNew2 home = HomeFragmentsNew2.getAttached();
        if (home != null) {
            home.LoginChange(isLogin);
        }
        MessageFragment.getInstance().onLoginStateChanged(isLogin);
        MyCenterFragmentNew.getInstance().onLoginChanged(isLogin);
    }
}
