// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMChatManager: sends the
// logged-in account's messages through the in-memory chat server (EMChatServer), gives its
// conversations, and reports received messages to the message listeners (on the client's worker
// thread, as the real SDK does).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Sends a message (or sends a failed one again): it joins the sender's conversation at once, then
     * goes to the server; the message's status callback hears the result.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        EMChatServer.Account account;
        try {
            account = client.account();
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                client.execute(() -> callback.onError(e.getErrorCode(), e.getDescription()));
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(account.username);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD && message.getTo() != null) {
            synchronized (EMChatServer.INSTANCE) {
                EMConversation conversation = account.conversation(message.conversationId(),
                        EMConversation.typeOf(message.getChatType()), true);
                if (conversation.getMessage(message.getMsgId(), false) == null) {
                    conversation.appendMessage(message);
                }
            }
        }
        client.execute(() -> {
            List<EMMessage> reachedOnline;
            try {
                reachedOnline = EMChatServer.INSTANCE.deliver(message);
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(e.getErrorCode(), e.getDescription());
                }
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) {
                callback.onProgress(100, "");
                callback.onSuccess();
            }
            if (!reachedOnline.isEmpty()) {
                notifyReceived(reachedOnline);
            }
        });
    }

    /** Reports received messages to the listeners (commands apart from the others). */
    void notifyReceived(List<EMMessage> received) {
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : received) {
            (message.getType() == EMMessage.Type.CMD ? commands : messages).add(message);
        }
        for (EMMessageListener listener : messageListeners) {
            if (!messages.isEmpty()) {
                listener.onMessageReceived(Collections.unmodifiableList(messages));
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(Collections.unmodifiableList(commands));
            }
        }
    }

    /** A message of the logged-in account by id, or null. */
    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * The real SDK reads the conversations from its local database here; the in-memory server keeps
     * them loaded, so there is nothing to read.
     */
    public void loadAllConversations() {
    }

    /** Unread messages over all of the logged-in account's conversations. */
    public int getUnreadMessageCount() {
        int unread = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            unread += conversation.getUnreadMsgCount();
        }
        return unread;
    }

    /** The logged-in account's conversations by id (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        try {
            EMChatServer.Account account = client.account();
            synchronized (EMChatServer.INSTANCE) {
                return new LinkedHashMap<>(account.conversations);
            }
        } catch (HyphenateException e) {
            return new LinkedHashMap<>();
        }
    }

    public EMConversation getConversation(String conversationId, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        try {
            EMChatServer.Account account = client.account();
            synchronized (EMChatServer.INSTANCE) {
                return account.conversation(conversationId, type, createIfNotExists);
            }
        } catch (HyphenateException e) {
            return null;
        }
    }

    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        try {
            EMChatServer.Account account = client.account();
            synchronized (EMChatServer.INSTANCE) {
                EMConversation removed = account.conversations.remove(conversationId);
                if (removed != null && deleteMessages) {
                    removed.clearAllMessages();
                }
                return removed != null;
            }
        } catch (HyphenateException e) {
            return false;
        }
    }

    // ---- reactions ----

    /** Adds the logged-in account's reaction to one of its messages. */
    public void addReaction(String messageId, String reaction) throws HyphenateException {
        String me = client.account().username;
        if (getMessage(messageId) == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "no message " + messageId);
        }
        EMChatServer.INSTANCE.addReaction(messageId, reaction, me);
    }

    /** messageId -> its reactions, for messages of a one-to-one chat or of group groupId. */
    public Map<String, List<EMMessageReaction>> getReactionList(List<String> messageIds, EMMessage.ChatType chatType,
                                                                String groupId) throws HyphenateException {
        String me = client.account().username;
        if (chatType == EMMessage.ChatType.GroupChat && (groupId == null || groupId.isEmpty())) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group id is empty");
        }
        Map<String, List<EMMessageReaction>> result = new LinkedHashMap<>();
        for (String messageId : messageIds) {
            List<EMMessageReaction> list = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : EMChatServer.INSTANCE.reactionsOf(messageId).entrySet()) {
                List<String> users = entry.getValue();
                list.add(new EMMessageReaction(entry.getKey(), users.size(), users, users.contains(me)));
            }
            result.put(messageId, list);
        }
        return result;
    }

    /** One page of the accounts that gave a reaction; cursor is the position to go on from. */
    public EMCursorResult<EMMessageReaction> fetchReactionDetail(String messageId, String reaction, String cursor,
                                                                 int pageSize) throws HyphenateException {
        String me = client.account().username;
        List<String> users = EMChatServer.INSTANCE.reactionsOf(messageId).get(reaction);
        if (users == null) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "no reaction " + reaction + " on " + messageId);
        }
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            try {
                from = Math.min(Integer.parseInt(cursor), users.size());
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "bad cursor " + cursor);
            }
        }
        int to = Math.min(users.size(), from + Math.max(pageSize, 1));
        String next = to < users.size() ? Integer.toString(to) : null;
        EMMessageReaction page = new EMMessageReaction(reaction, users.size(),
                new ArrayList<>(users.subList(from, to)), users.contains(me));
        return new EMCursorResult<>(page, next);
    }

    /** Asynchronous getReactionList (the generated body of the SDK's asyncGetReactionList task). */
    public static void g(EMChatManager manager, EMValueCallBack callback, List messageIds, EMMessage.ChatType chatType,
                         String groupId) {
        try {
            Object result = manager.getReactionList(messageIds, chatType, groupId);
            callback.onSuccess(result);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** Asynchronous fetchReactionDetail (the generated body of the SDK's asyncGetReactionDetail task). */
    public static void a(EMChatManager manager, EMValueCallBack callback, String messageId, String reaction,
                         String cursor, int pageSize) {
        try {
            Object result = manager.fetchReactionDetail(messageId, reaction, cursor, pageSize);
            callback.onSuccess(result);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
