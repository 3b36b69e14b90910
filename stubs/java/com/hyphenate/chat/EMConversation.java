// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMConversation: the messages an
// account has with one peer or group, in the order they reached the in-memory chat server.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    public enum EMSearchDirection {UP, DOWN}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversationType.ChatRoom;
            default:
                return EMConversationType.Chat;
        }
    }

    synchronized void appendMessage(EMMessage message) {
        messages.add(message);
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(messageId)) {
                if (markAsRead) {
                    message.setUnread(false);
                }
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * Up to pageSize messages older than startMsgId (the newest ones when startMsgId is empty), oldest
     * first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        int start = Math.max(0, end - Math.max(pageSize, 0));
        return new ArrayList<>(messages.subList(start, end));
    }

    /**
     * Up to maxCount messages before (UP) or after (DOWN) timeStamp, oldest first. A timeStamp below
     * zero searches from the newest message (UP) or the oldest (DOWN).
     */
    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        if (direction == EMSearchDirection.UP) {
            for (int i = messages.size() - 1; i >= 0 && found.size() < maxCount; i--) {
                EMMessage message = messages.get(i);
                if (timeStamp < 0 || message.getMsgTime() < timeStamp) {
                    found.add(0, message);
                }
            }
        } else {
            for (EMMessage message : messages) {
                if (found.size() >= maxCount) {
                    break;
                }
                if (timeStamp < 0 || message.getMsgTime() > timeStamp) {
                    found.add(message);
                }
            }
        }
        return found;
    }
}
