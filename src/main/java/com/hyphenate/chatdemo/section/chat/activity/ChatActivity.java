package com.hyphenate.chatdemo.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chatdemo.section.base.BaseActivity;
import com.hyphenate.chatdemo.section.contact.activity.ContactDetailActivity;
import com.hyphenate.chatdemo.section.group.activity.GroupSimpleDetailActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.NickImageBean;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.utils.NetBaseUtil;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.solbero.common.MyEaseUserUtil;
import com.tencent.mmkv.MMKV;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 聊天页。extras：chatType（1 单聊，2 群聊），conversationId（对方环信账号或群组 id），
 * isvisible（是否显示右上角“详情”，默认显示），accesstoken（有值时向后台取对方昵称和头像并缓存）
 */
public class ChatActivity extends BaseActivity {

    private EaseTitleBar titleBar;
    private Subscription nickSubscription;

    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String conversationId = intent.getStringExtra("conversationId");
        int chatType = intent.getIntExtra("chatType", EaseChatLayout.CHATTYPE_SINGLE);
        boolean showDetail = intent.getBooleanExtra("isvisible", true);
        String accessToken = intent.getStringExtra("accesstoken");

        if (TextUtils.isEmpty(conversationId) || !EMClient.getInstance().isLoggedInBefore()) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (chatType == EaseChatLayout.CHATTYPE_SINGLE
                && conversationId.equals(EMClient.getInstance().getCurrentUser())) {
            Toast.makeText(this, "不能和自己聊天", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(this);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        EaseChatLayout chatLayout = new EaseChatLayout(this);
        root.addView(chatLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        titleBar.setTitle(titleOf(conversationId, chatType));
        titleBar.setOnBackPressListener(view -> finish());
        if (showDetail) {
            titleBar.setRightTitle("详情");
            titleBar.setOnRightClickListener(view -> openDetail(conversationId, chatType));
        }
        chatLayout.init(conversationId, chatType);

        if (chatType == EaseChatLayout.CHATTYPE_SINGLE && !TextUtils.isEmpty(accessToken)) {
            loadNickAndAvatar(accessToken, conversationId);
        }
    }

    private static String titleOf(String conversationId, int chatType) {
        if (chatType == EaseChatLayout.CHATTYPE_GROUP) {
            for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
                if (group.getGroupId().equals(conversationId)) {
                    return group.getGroupName();
                }
            }
            return conversationId;
        }
        return MyEaseUserUtil.getUserName(conversationId);
    }

    private void openDetail(String conversationId, int chatType) {
        if (chatType == EaseChatLayout.CHATTYPE_GROUP) {
            startActivity(new Intent(this, GroupSimpleDetailActivity.class).putExtra("groupId", conversationId));
        } else {
            ContactDetailActivity.actionStart(this, new EaseUser(conversationId), true);
        }
    }

    /** 取对方昵称、头像，存入 <我>_<对方>_nickname / _image，并更新标题 */
    private void loadNickAndAvatar(String accessToken, String account) {
        String me = EMClient.getInstance().getCurrentUser();
        nickSubscription = NetBaseUtil.getInstance().getImageNick(accessToken, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getResp_code() == 0 && bean.getDatas() != null) {
                        NickImageBean.DatasBean datas = bean.getDatas();
                        MMKV.defaultMMKV().encode(me + "_" + account + "_image", datas.getHeadImage());
                        MMKV.defaultMMKV().encode(me + "_" + account + "_nickname", datas.getName());
                        titleBar.setTitle(MyEaseUserUtil.getUserName(account));
                    }
                }, error -> {
                });
    }

    @Override
    protected void onDestroy() {
        if (nickSubscription != null) {
            nickSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
