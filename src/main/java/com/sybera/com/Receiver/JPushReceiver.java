package com.sybera.com.Receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.sybera.com.Activity.MessageDetailActivity;
import com.sybera.com.Activity.MessageNoticeActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送的接收器（清单中注册）：
 * - 别名操作的结果（MyApplication.setJPushAlias / deleteJPushAlias / getJPushAlias，别名是登录手机号）：
 *   设置成功与否记在 SP KEY_JPUSH_ALIAS_SET_SUCCESS；设置超时在仍登录时一分钟后重试；
 *   查询到的别名与登录状态不符时重新设置或删除。
 * - 自定义消息：发一条系统通知，点开是通知详情（extra 里带通知 id 时）或系统通知列表；未登录时打开首页。
 */
public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushReceiver";
    public static final String CHANNEL_ID = "push_message";
    /** 极光的超时错误码 */
    private static final int ERROR_TIMEOUT = 6002;
    /**
     * 60 000 ms, the delay before the alias is set again after a timeout.
     */
    private static final long RETRY_DELAY = 60 * 1000L;

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int errorCode = jPushMessage.getErrorCode();
        String phone = loginPhone(context);
        LogUtil.d(TAG, "别名操作结果：" + jPushMessage);
        switch (jPushMessage.getSequence()) {
            case MyApplication.SEQUENCE_JPUSH_SET_ALIAS:
                // The flag is written before the retry check, so after a timeout it stays false
                // until a later set succeeds.
                MyApplication.mSpEditor.putBoolean(MyApplication.KEY_JPUSH_ALIAS_SET_SUCCESS, errorCode == 0).apply();
                // Retry only while logged in; after logout the old phone is not set again.
                if (errorCode == ERROR_TIMEOUT && phone != null) {
                    MyApplication.setJPushAlias(phone, RETRY_DELAY);
                }
                break;
            case MyApplication.SEQUENCE_JPUSH_DELETE_ALIAS:
                // Only a successful delete clears the flag; a failed one keeps the earlier value.
                if (errorCode == 0) {
                    MyApplication.mSpEditor.putBoolean(MyApplication.KEY_JPUSH_ALIAS_SET_SUCCESS, false).apply();
                }
                break;
            case MyApplication.SEQUENCE_JPUSH_GET_ALIAS:
                // A failed query changes nothing, not even the stored flag.
                if (errorCode != 0) {
                    break;
                }
                String alias = jPushMessage.getAlias();
                // Logged in but the alias is missing or different: set it to the phone now, with
                // no delay.
                if (phone != null && !phone.equals(alias)) {
                    MyApplication.setJPushAlias(phone, 0);
                } else if (phone == null && !TextUtils.isEmpty(alias)) {
                    MyApplication.deleteJPushAlias(0);
                } else {
                    // The alias already matches the login state: true when logged in with the
                    // phone as alias, false when logged out with none.
                    MyApplication.mSpEditor.putBoolean(MyApplication.KEY_JPUSH_ALIAS_SET_SUCCESS, phone != null).apply();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.d(TAG, "收到自定义消息：" + customMessage);
        // A message with neither title nor body shows no notification.
        if (TextUtils.isEmpty(customMessage.message) && TextUtils.isEmpty(customMessage.title)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs a channel. Creating an existing one again does not
        // reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = TextUtils.isEmpty(customMessage.title) ? context.getString(R.string.app_name) : customMessage.title;
        // The hash of the message id is both the notification id and the request code, so each
        // message gets its own notification and intent. A null messageId uses 0, so such messages
        // replace one another.
        int id = customMessage.messageId == null ? 0 : customMessage.messageId.hashCode();
        // FLAG_IMMUTABLE is required when targeting Android 12 and up. FLAG_UPDATE_CURRENT
        // replaces the extras when a request code is reused.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, openIntent(context, customMessage.extra),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(customMessage.message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(customMessage.message))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        manager.notify(id, notification);
    }

    /**
     * 点开通知去的页面：extra 为 {"id": 通知编号} 时是通知详情，否则是通知列表；未登录时是首页
     */
    static Intent openIntent(Context context, String extra) {
        Intent intent;
        // Login is checked when the notification is built, not when it is tapped.
        if (loginPhone(context) == null) {
            intent = new Intent(context, MainActivity.class);
        } else {
            long noticeId = noticeId(extra);
            // 0 covers a missing extra, bad JSON and a missing id key; a negative id also goes to
            // the list.
            if (noticeId > 0) {
                intent = new Intent(context, MessageDetailActivity.class);
                intent.putExtra("id", noticeId);
            } else {
                intent = new Intent(context, MessageNoticeActivity.class);
            }
        }
        // Needed because the activity is started from a receiver context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    static long noticeId(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return 0;
        }
        try {
            // optLong also converts a numeric string: {"id":"42"} gives 42, while a non-numeric
            // value gives 0.
            return new JSONObject(extra).optLong("id", 0);
        } catch (JSONException e) {
            return 0;
        }
    }

    /**
     * 已登录用户的手机号（即别名），未登录为 null
     */
    private static String loginPhone(Context context) {
        // The SP flag decides first; a user saved on disk without the flag counts as logged out.
        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            return null;
        }
        LoginUser.DatasBean user = FileUtils.getLoginUser(context);
        // An empty phone is treated as logged out.
        return user == null || TextUtils.isEmpty(user.getPhone()) ? null : user.getPhone();
    }
}
