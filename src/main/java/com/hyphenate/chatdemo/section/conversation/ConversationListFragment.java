package com.hyphenate.chatdemo.section.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DensityUtil;
import com.solbero.common.MyEaseUserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：按最后一条消息时间倒序，显示名称、最后一条消息、时间和未读数；收到消息时刷新
 */
public class ConversationListFragment extends Fragment implements EMMessageListener {

    private ConversationAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        adapter.setOnItemClickListener((view, position) -> {
            EMConversation conversation = adapter.getItem(position);
            if (conversation != null) {
                ChatActivity.actionStart(requireContext(), conversation.conversationId(),
                        conversation.getType() == EMConversation.EMConversationType.GroupChat ? 2 : 1);
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        EMClient.getInstance().chatManager().addMessageListener(this);
        onRefresh();
    }

    @Override
    public void onStop() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onStop();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        View view = getView();
        if (view != null) {
            view.post(this::onRefresh);
        }
    }

    /** 重新读取会话列表（未登录时为空） */
    public void onRefresh() {
        if (adapter == null) {
            return;
        }
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        conversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.setData(conversations);
    }

    private static String nameOf(EMConversation conversation) {
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
                if (group.getGroupId().equals(conversation.conversationId())) {
                    return group.getGroupName();
                }
            }
            return conversation.conversationId();
        }
        return MyEaseUserUtil.getUserName(conversation.conversationId());
    }

    private static String digestOf(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMImageMessageBody) {
            return "[图片]";
        }
        return "[消息]";
    }

    private static final class Row extends LinearLayout {
        final EaseImageView avatar;
        final TextView name;
        final TextView time;
        final TextView digest;
        final TextView unread;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(Color.WHITE);
            int padding = DensityUtil.dip2px(context, 14);
            setPadding(padding, padding / 2, padding, padding / 2);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 70)));
            avatar = new EaseImageView(context);
            avatar.setBackgroundColor(Color.parseColor("#DDDDDD"));
            int size = DensityUtil.dip2px(context, 48);
            addView(avatar, new LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            textsParams.leftMargin = padding;
            addView(texts, textsParams);
            LinearLayout top = new LinearLayout(context);
            top.setOrientation(HORIZONTAL);
            texts.addView(top);
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setSingleLine(true);
            top.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            time = new TextView(context);
            time.setTextColor(Color.GRAY);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            top.addView(time);
            LinearLayout bottom = new LinearLayout(context);
            bottom.setOrientation(HORIZONTAL);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            texts.addView(bottom);
            digest = new TextView(context);
            digest.setTextColor(Color.GRAY);
            digest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            digest.setSingleLine(true);
            digest.setEllipsize(TextUtils.TruncateAt.END);
            bottom.addView(digest, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setGravity(Gravity.CENTER);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.RED);
            badge.setCornerRadius(DensityUtil.dip2px(context, 9));
            unread.setBackground(badge);
            unread.setMinWidth(DensityUtil.dip2px(context, 18));
            unread.setPadding(DensityUtil.dip2px(context, 4), 0, DensityUtil.dip2px(context, 4), 0);
            bottom.addView(unread);
        }
    }

    private static final class ConversationAdapter extends EaseBaseRecyclerViewAdapter<EMConversation> {
        @Override
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new ConversationViewHolder(new Row(parent.getContext()));
        }
    }

    private static final class ConversationViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMConversation> {
        private Row row;

        ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            row = (Row) itemView;
        }

        @Override
        public void setData(EMConversation conversation, int position) {
            row.name.setText(nameOf(conversation));
            EMMessage last = conversation.getLastMessage();
            row.digest.setText(last == null ? "" : digestOf(last));
            row.time.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            int unread = conversation.getUnreadMsgCount();
            row.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            row.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            String image = conversation.getType() == EMConversation.EMConversationType.Chat
                    ? MyEaseUserUtil.getHeadImageUrl(conversation.conversationId()) : null;
            if (TextUtils.isEmpty(image)) {
                Glide.with(row.avatar).clear(row.avatar);
            } else {
                Glide.with(row.avatar).load(image).into(row.avatar);
            }
        }
    }
}
