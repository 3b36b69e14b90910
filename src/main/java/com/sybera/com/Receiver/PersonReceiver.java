package com.sybera.com.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybera.com.Activity.RelationListsActivity;
import com.sybera.com.Activity.VisitDataActivity;
import com.sybera.com.Activity.meizuActivity;

/**
 * 家庭成员变化广播（action "com.sybera.com.UPDATE"，AddPersonActivity 添加成功后发出）。extra "name" 是打开添加页的页面：
 * "wo" 家庭成员列表（RelationListsActivity），"mz" 预约确认（meizuActivity），"da" 预约填写（VisitDataActivity），
 * 只重新加载那个页面的成员列表。
 */
public class PersonReceiver extends BroadcastReceiver {

    public static final String ACTION_UPDATE = "com.sybera.com.UPDATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_UPDATE.equals(intent.getAction())) {
            return;
        }
        // A null or unknown tag refreshes nothing.
        String from = intent.getStringExtra("name");
        if ("wo".equals(from)) {
            // Only the page that opened the add screen reloads, through a static call on that
            // activity.
            RelationListsActivity.updateDat();
        } else if ("mz".equals(from)) {
            meizuActivity.updateDate();
        } else if ("da".equals(from)) {
            VisitDataActivity.updateDates();
        }
    }
}
