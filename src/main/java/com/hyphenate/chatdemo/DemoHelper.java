package com.hyphenate.chatdemo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chatdemo.common.db.entity.InviteMessage;
import com.hyphenate.chatdemo.common.db.entity.InviteMessageStatus;
import com.hyphenate.chatdemo.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.NetBaseUtil;
import com.hyphenate.exceptions.HyphenateException;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Utils.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 环信 IM 初始化、登录状态和退出。SDK 只在用户同意隐私政策后由 MyApplication.initAllSDK 初始化，
 * 未初始化时视为未登录，退出直接回调成功。
 */
public class DemoHelper {

    private static final String TAG = "DemoHelper";
    private static DemoHelper instance;

    private Context context;
    private SharedPreferences sp;
    /**
     * Volatile because isSDKInit, isLoggedIn and logout read it without the lock.
     */
    private volatile boolean sdkInited;
    /** 各账号收到的好友通知（新的在前） */
    private final Map<String, List<InviteMessage>> inviteMessages = new HashMap<>();

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 初始化环信 SDK（AppKey 取自 AndroidManifest 的 EASEMOB_APPKEY），只执行一次
     */
    public synchronized void init(Context context, SharedPreferences sp) {
        // A repeated call keeps the first context and SP.
        if (sdkInited) {
            return;
        }
        this.context = context.getApplicationContext();
        this.sp = sp;
        EMOptions options = new EMOptions();
        // 好友申请留给被邀请人在"申请与通知"里同意或拒绝
        options.setAcceptInvitationAlways(false);
        // The client is initialised before its contact manager is used. sdkInited is set last, so
        // isLoggedIn never calls into an uninitialised client.
        EMClient.getInstance().init(this.context, options);
        EMClient.getInstance().contactManager().setContactListener(contactListener);
        sdkInited = true;
    }

    /**
     * 好友事件：申请、同意、拒绝记为通知；好友增删通知通讯录刷新
     */
    private final EMContactListener contactListener = new EMContactListener() {
        @Override
        public void onContactInvited(String username, String reason) {
            addInviteMessage(username, reason, InviteMessageStatus.BEINVITEED);
        }

        @Override
        public void onFriendRequestAccepted(String username) {
            addInviteMessage(username, null, InviteMessageStatus.BEAGREED);
        }

        @Override
        public void onFriendRequestDeclined(String username) {
            addInviteMessage(username, null, InviteMessageStatus.BEREFUSED);
        }

        @Override
        public void onContactAdded(String username) {
            LiveDataBus.get().with("contact_add").postValue(new EaseEvent("contact_add", EaseEvent.TYPE.CONTACT));
        }

        @Override
        public void onContactDeleted(String username) {
            LiveDataBus.get().with("contact_delete").postValue(new EaseEvent("contact_delete", EaseEvent.TYPE.CONTACT));
        }
    };

    private void addInviteMessage(String from, String reason, InviteMessageStatus status) {
        String me = EMClient.getInstance().getCurrentUser();
        // Notices arriving while no one is logged in are dropped.
        if (me == null) {
            return;
        }
        InviteMessage message = new InviteMessage();
        message.setFrom(from);
        message.setReason(reason);
        message.setTime(System.currentTimeMillis());
        message.setStatus(status);
        synchronized (inviteMessages) {
            List<InviteMessage> list = inviteMessages.get(me);
            if (list == null) {
                list = new ArrayList<>();
                inviteMessages.put(me, list);
            }
            list.add(0, message);
        }
    }

    /**
     * 当前账号收到的好友通知，新的在前
     */
    public List<InviteMessage> getInviteMessages() {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (inviteMessages) {
            List<InviteMessage> list = me == null ? null : inviteMessages.get(me);
            // Returns a copy, so callers cannot change the stored list. The list is empty if there
            // is no user or no notice.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /**
     * 为本地还没有昵称缓存的好友向后台取昵称和头像，存入 <我>_<好友>_nickname / _image
     */
    public void updateTimeoutUsers() {
        if (!isLoggedIn()) {
            return;
        }
        // The account and token are captured now, so the thread's keys and requests belong to the
        // user who started it.
        String me = EMClient.getInstance().getCurrentUser();
        // Without an SP the requests go out with an empty token.
        String token = sp == null ? "" : sp.getString(Constant.ACCESS_TOKEN, "");
        new Thread(() -> {
            List<String> contacts;
            try {
                contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
            } catch (HyphenateException e) {
                LogUtil.e(TAG, "读取好友失败：" + e.getErrorCode() + " " + e.getDescription());
                return;
            }
            for (String user : contacts) {
                // Friends that already have a cached nickname are skipped; an empty nickname
                // counts as missing.
                if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(me + "_" + user + "_nickname", ""))) {
                    continue;
                }
                // One request per uncached friend. A failure is only logged, and that friend is
                // tried again on the next call.
                NetBaseUtil.getInstance().getImageNick(token, user).subscribe(bean -> {
                    if (bean.getResp_code() == 0 && bean.getDatas() != null) {
                        MMKV.defaultMMKV().encode(me + "_" + user + "_image", bean.getDatas().getHeadImage());
                        // The nickname is written last because its presence is what marks a friend
                        // as done.
                        MMKV.defaultMMKV().encode(me + "_" + user + "_nickname", bean.getDatas().getName());
                    }
                }, error -> LogUtil.e(TAG, "取好友资料失败：" + user));
            }
        }, "updateTimeoutUsers").start();
    }

    public boolean isSDKInit() {
        return sdkInited;
    }

    /**
     * 是否已登录环信
     */
    public boolean isLoggedIn() {
        // sdkInited is checked first, so EMClient is not queried before init.
        return sdkInited && EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 退出环信
     *
     * @param unbindDeviceToken 是否解绑推送 token
     * @param callback          可为 null
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // Nothing to log out of, but the callback still hears success so callers can continue.
        if (!sdkInited) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // Errors and progress are passed on to the caller as well as logged.
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "环信退出成功");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e(TAG, "环信退出失败：" + code + " " + error);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

}
