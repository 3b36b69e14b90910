// Stand-in for EaseUI's com.hyphenate.easeui.modules.chat.EaseChatLayout (Easemob's chat UI library,
// not served here): a chat with one account or group: the message list, a typing notice and an input
// row that sends text messages through the chat SDK. While attached it listens for received messages
// and shows those of its conversation. Built in code.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class EaseChatLayout extends LinearLayout implements EMMessageListener {
    /** Chat types of init: one-to-one, group, chat room. */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    private static final String ACTION_TYPING_BEGIN = "TypingBegin";
    private static final String ACTION_TYPING_END = "TypingEnd";

    private final EaseChatMessageListLayout messageListLayout;
    private final TextView typingView;
    private final EditText inputView;
    private String conversationId;
    private int chatType = CHATTYPE_SINGLE;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        messageListLayout = new EaseChatMessageListLayout(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        typingView = new TextView(context);
        typingView.setTextColor(Color.GRAY);
        typingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        typingView.setPadding((int) (12 * density), 0, 0, 0);
        typingView.setVisibility(GONE);
        addView(typingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setBackgroundColor(Color.WHITE);
        int padding = (int) (8 * density);
        inputRow.setPadding(padding, padding, padding, padding);
        inputView = new EditText(context);
        inputView.setMaxLines(4);
        inputRow.addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                sendTextMessage(text);
                inputView.setText("");
            }
        });
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Opens the conversation with conversationId (an account, or a group for CHATTYPE_GROUP). */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                conversationType(chatType), true);
        if (conversation != null) {
            messageListLayout.init(conversation);
        }
    }

    private static EMConversation.EMConversationType conversationType(int chatType) {
        if (chatType == CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    private void sendTextMessage(String content) {
        if (conversationId == null) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                messageListLayout.refreshMessages();
            }

            @Override
            public void onError(int code, String error) {
                messageListLayout.refreshMessages();
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.refreshToLatest();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.conversationId().equals(conversationId)) {
                post(messageListLayout::refreshToLatest);
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getBody() instanceof EMCmdMessageBody) {
                EMCmdMessageBody body = (EMCmdMessageBody) message.getBody();
                post(() -> a(this, message, body));
            }
        }
    }

    /** A command message for this chat: the peer started or stopped typing. */
    public static void a(EaseChatLayout layout, EMMessage message, EMCmdMessageBody body) {
        if (!layout.messageListLayout.isShowing(message.conversationId())) {
            return;
        }
        if (ACTION_TYPING_BEGIN.equals(body.action())) {
            layout.typingView.setText("对方正在输入...");
            layout.typingView.setVisibility(VISIBLE);
        } else if (ACTION_TYPING_END.equals(body.action())) {
            layout.typingView.setVisibility(GONE);
        }
    }
}
