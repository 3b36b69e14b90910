// Stand-in for EaseUI's com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout (Easemob's chat UI
// library, not served here): the message list of one conversation in a pull-to-refresh (pull loads
// older messages). Lists reach it through MessageListUpdateRunnable and scrolling through
// PositionRunnable (posted to the UI thread); MessageListListener routes refresh and taps.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends LinearLayout {
    private static final int PAGE_SIZE = 20;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView messageList;
    private final LinearLayoutManager layoutManager;
    private final EaseMessageAdapter adapter = new EaseMessageAdapter();
    private final EaseChatMessagePresenterImpl presenter = new EaseChatMessagePresenterImpl(this);

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        refreshLayout = new SwipeRefreshLayout(context);
        messageList = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        refreshLayout.addView(messageList, new SwipeRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        MessageListListener listener = new MessageListListener(this);
        refreshLayout.setOnRefreshListener(listener);
        adapter.setOnItemClickListener(listener);
    }

    /** Shows the conversation's latest messages. */
    public void init(EMConversation conversation) {
        presenter.setupWithConversation(conversation);
        presenter.loadLocalMessages(PAGE_SIZE);
    }

    /** Loads the messages that came after the last one shown. */
    public void refreshToLatest() {
        List<EMMessage> shown = adapter.getData();
        presenter.loadNewerMessages(shown.isEmpty() ? -1 : shown.get(shown.size() - 1).getMsgTime());
    }

    /** Redraws the rows (e.g. after a send finished or failed). */
    public void refreshMessages() {
        post(() -> adapter.notifyDataSetChanged());
    }

    /** Called by the presenter with messages for the list: 0 all, 1 older ones, 2 newer ones. */
    public void deliver(List<EMMessage> messages, int kind) {
        post(new MessageListUpdateRunnable(this, messages, kind));
    }

    public static void showMessages(EaseChatMessageListLayout layout, List<EMMessage> messages) {
        layout.adapter.setData(messages);
        layout.post(new PositionRunnable(layout, messages.size() - 1, 2));
    }

    public static void showMoreMessages(EaseChatMessageListLayout layout, List<EMMessage> messages) {
        layout.refreshLayout.setRefreshing(false);
        if (messages.isEmpty()) {
            return;
        }
        List<EMMessage> all = new ArrayList<>(messages);
        all.addAll(layout.adapter.getData());
        layout.adapter.setData(all);
        layout.post(new PositionRunnable(layout, messages.size() - 1, 1));
    }

    public static void showNewMessages(EaseChatMessageListLayout layout, List<EMMessage> messages) {
        List<EMMessage> all = new ArrayList<>(layout.adapter.getData());
        for (EMMessage message : messages) {
            if (!containsId(all, message.getMsgId())) {
                all.add(message);
            }
        }
        all.sort((first, second) -> Long.compare(first.getMsgTime(), second.getMsgTime()));
        layout.adapter.setData(all);
        layout.post(new PositionRunnable(layout, all.size() - 1, 0));
    }

    private static boolean containsId(List<EMMessage> messages, String id) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    public static void moveToPosition(EaseChatMessageListLayout layout, int position) {
        if (position >= 0) {
            layout.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public static void refreshToPosition(EaseChatMessageListLayout layout, int position) {
        layout.adapter.notifyDataSetChanged();
        moveToPosition(layout, position);
    }

    public static void scrollToPosition(EaseChatMessageListLayout layout, int position) {
        if (position >= 0) {
            layout.messageList.smoothScrollToPosition(position);
        }
    }

    /** A tap on a message whose send failed sends it again. */
    public static void onItemClicked(EaseChatMessageListLayout layout, View view, int position) {
        EMMessage message = layout.adapter.getItem(position);
        if (message != null && message.direct() == EMMessage.Direct.SEND
                && message.status() == EMMessage.Status.FAIL) {
            layout.presenter.resend(message);
            layout.refreshMessages();
        }
    }

    /** Pull to refresh: the page of messages before the first one shown. */
    public static void onRefreshTriggered(EaseChatMessageListLayout layout) {
        List<EMMessage> shown = layout.adapter.getData();
        if (shown.isEmpty()) {
            layout.refreshLayout.setRefreshing(false);
            return;
        }
        layout.presenter.loadOlderMessages(shown.get(0).getMsgTime(), PAGE_SIZE);
    }

    /** Whether the list shows the messages of this conversation of the logged-in account. */
    boolean isShowing(String conversationId) {
        return presenter.conversationId() != null && presenter.conversationId().equals(conversationId)
                && EMClient.getInstance().isLoggedInBefore();
    }
}
