// Stand-in for EaseUI's com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl
// (Easemob's chat UI library, not served here): reads a conversation's messages from the chat SDK for
// the message list, a page at a time, and marks them read.
package com.hyphenate.easeui.modules.chat.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;

import java.util.List;

public class EaseChatMessagePresenterImpl {
    private static final int NEWER_PAGE = 100;

    private final EaseChatMessageListLayout view;
    private EMConversation conversation;

    public EaseChatMessagePresenterImpl(EaseChatMessageListLayout view) {
        this.view = view;
    }

    public void setupWithConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    public String conversationId() {
        return conversation == null ? null : conversation.conversationId();
    }

    /** The latest page of messages. */
    public void loadLocalMessages(int pageSize) {
        if (conversation == null) {
            return;
        }
        List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, pageSize);
        conversation.markAllMessagesAsRead();
        view.deliver(messages, 0);
    }

    /** A page of messages sent before timeStamp. */
    public void loadOlderMessages(long timeStamp, int pageSize) {
        if (conversation == null) {
            return;
        }
        List<EMMessage> messages = conversation.searchMsgFromDB(timeStamp, pageSize, EMConversation.EMSearchDirection.UP);
        c(this, messages, EMConversation.EMSearchDirection.UP);
    }

    /** The messages that came after timeStamp (all of them when it is below zero). */
    public void loadNewerMessages(long timeStamp) {
        if (conversation == null) {
            return;
        }
        List<EMMessage> messages = conversation.searchMsgFromDB(timeStamp, NEWER_PAGE,
                EMConversation.EMSearchDirection.DOWN);
        conversation.markAllMessagesAsRead();
        c(this, messages, EMConversation.EMSearchDirection.DOWN);
    }

    public void resend(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** Hands a search result to the list: older messages go on top, newer ones below. */
    public static void c(EaseChatMessagePresenterImpl presenter, List messages, EMConversation.EMSearchDirection direction) {
        presenter.view.deliver(messages, direction == EMConversation.EMSearchDirection.UP ? 1 : 2);
    }
}
