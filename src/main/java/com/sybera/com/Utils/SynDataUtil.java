/*
 * Sends implicit broadcasts on one shared action, telling data sync and user-info sync apart only
 * by the "msg" extra.
 */
package com.sybera.com.Utils;

import android.content.Context;
import android.content.Intent;

/**
 * 同步数据
 */
public class SynDataUtil {

    public static void sendSynDataBorad(Context context){
        Intent intent = new Intent();
        intent.setAction("android.intent.category.SynDataReceiver");
        // Receivers of this action distinguish requests by this value, "SynDate" here versus
        // "SynUserInfo" below.
        intent.putExtra("msg", "SynDate");
        context.sendBroadcast(intent);
    }
    public static void sendSynUserInfoBorad(Context context){
        Intent intent = new Intent();
        intent.setAction("android.intent.category.SynDataReceiver");
        intent.putExtra("msg", "SynUserInfo");
        context.sendBroadcast(intent);
    }

}
