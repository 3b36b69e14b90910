package com.hyphenate.chatdemo.section.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.DemoHelper;
import com.hyphenate.chatdemo.common.db.entity.InviteMessage;
import com.hyphenate.chatdemo.common.db.entity.InviteMessageStatus;
import com.hyphenate.chatdemo.common.utils.ToastUtils;
import com.hyphenate.chatdemo.section.base.BaseActivity;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DensityUtil;
import com.solbero.common.MyEaseUserUtil;

/**
 * 申请与通知：当前账号收到的好友通知，未处理的好友申请可同意或拒绝
 */
public class SystemMsgsActivity extends BaseActivity {

    private NoticeAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SystemMsgsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EaseTitleBar titleBar = new EaseTitleBar(this);
        titleBar.setTitle("申请与通知");
        titleBar.setOnBackPressListener(view -> finish());
        root.addView(titleBar);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        adapter.setData(DemoHelper.getInstance().getInviteMessages());
    }

    /** 同意或拒绝一条好友申请 */
    private void answer(InviteMessage message, boolean agree) {
        new Thread(() -> {
            try {
                if (agree) {
                    EMClient.getInstance().contactManager().acceptInvitation(message.getFrom());
                } else {
                    EMClient.getInstance().contactManager().declineInvitation(message.getFrom());
                }
                message.setStatus(agree ? InviteMessageStatus.AGREED : InviteMessageStatus.REFUSED);
            } catch (HyphenateException e) {
                ToastUtils.showToast("操作失败：" + e.getDescription());
            }
            runOnUiThread(this::refresh);
        }).start();
    }

    /** 通知文字：状态模板中填入对方名称和群名 */
    private static String textOf(Context context, InviteMessage message) {
        InviteMessageStatus status = message.getStatusEnum();
        if (status == null) {
            return "";
        }
        String from = message.getGroupInviter() != null ? message.getGroupInviter() : message.getFrom();
        String text = context.getString(status.getMsgContent(), MyEaseUserUtil.getUserName(from),
                message.getGroupName());
        return TextUtils.isEmpty(message.getReason()) ? text : text + "\n附言：" + message.getReason();
    }

    private static final class NoticeAdapter extends EaseBaseRecyclerViewAdapter<InviteMessage> {
        private final SystemMsgsActivity activity;

        NoticeAdapter(SystemMsgsActivity activity) {
            this.activity = activity;
        }

        @Override
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new NoticeViewHolder(new Row(parent.getContext()), activity);
        }
    }

    private static final class Row extends LinearLayout {
        final TextView text;
        final TextView time;
        final Button agree;
        final Button refuse;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setBackgroundColor(Color.WHITE);
            int padding = DensityUtil.dip2px(context, 14);
            setPadding(padding, padding, padding, padding);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            text = new TextView(context);
            text.setTextColor(Color.BLACK);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            texts.addView(text);
            time = new TextView(context);
            time.setTextColor(Color.GRAY);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(time);
            agree = new Button(context);
            agree.setText("同意");
            addView(agree);
            refuse = new Button(context);
            refuse.setText("拒绝");
            addView(refuse);
        }
    }

    private static final class NoticeViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<InviteMessage> {
        private final SystemMsgsActivity activity;
        private Row row;

        NoticeViewHolder(@NonNull View itemView, SystemMsgsActivity activity) {
            super(itemView);
            this.activity = activity;
        }

        @Override
        public void initView(View itemView) {
            row = (Row) itemView;
        }

        @Override
        public void setData(InviteMessage message, int position) {
            row.text.setText(textOf(row.getContext(), message));
            row.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTime()));
            boolean pending = message.getStatusEnum() == InviteMessageStatus.BEINVITEED;
            row.agree.setVisibility(pending ? View.VISIBLE : View.GONE);
            row.refuse.setVisibility(pending ? View.VISIBLE : View.GONE);
            row.agree.setOnClickListener(v -> activity.answer(message, true));
            row.refuse.setOnClickListener(v -> activity.answer(message, false));
        }
    }
}
