package com.sybera.com.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybera.com.Activity.LoginActivity;

/**
 * 广播 "dismiss"：关闭登录页的加载框（如微信授权返回或取消后）。
 */
public class DismissReceiver extends BroadcastReceiver {

    public static final String ACTION_DISMISS = "dismiss";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null && ACTION_DISMISS.equals(intent.getAction())) {
            LoginActivity.StopDiss();
        }
    }
}
