// Part of the stand-in for the Hyphenate (Easemob) chat SDK: the chat server itself, kept in memory
// in this process (the real SDK talks to Easemob's servers, which cannot be reached here). It holds
// the accounts (registered by their first login), their contacts and friend requests, their
// conversations, the groups, and message reactions. A message one account sends is appended to the
// other account's conversation; when that account is the one logged in, the client is told at once,
// otherwise at its next login.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EMChatServer {

    static final EMChatServer INSTANCE = new EMChatServer();

    /** A contact event for one account. */
    static final class ContactEvent {
        enum Kind {ADDED, DELETED, INVITED, ACCEPTED, DECLINED}

        final Kind kind;
        final String username;
        final String reason;

        ContactEvent(Kind kind, String username, String reason) {
            this.kind = kind;
            this.username = username;
            this.reason = reason;
        }
    }

    static final class Account {
        final String username;
        /** Set by the account's first login. */
        String password;
        final Set<String> contacts = new LinkedHashSet<>();
        /** Inviter -> reason, for requests this account has not answered. */
        final Map<String, String> invitationsReceived = new LinkedHashMap<>();
        final Set<String> invitationsSent = new LinkedHashSet<>();
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        /** Messages that arrived while the account was not logged in. */
        final List<EMMessage> undelivered = new ArrayList<>();
        /** Contact events that happened while the account was not logged in. */
        final List<ContactEvent> pendingContactEvents = new ArrayList<>();

        Account(String username) {
            this.username = username;
        }

        EMConversation conversation(String id, EMConversation.EMConversationType type, boolean create) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && create) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    static final class Group {
        final String id;
        String name;
        String owner;
        String description;
        boolean isPublic;
        final List<String> members = new ArrayList<>();
        final List<String> admins = new ArrayList<>();
        /** member -> (key -> value) */
        final Map<String, Map<String, String>> memberAttributes = new HashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    /** message id -> (reaction -> users who gave it) */
    private final Map<String, Map<String, LinkedHashSet<String>>> reactions = new HashMap<>();
    private String onlineUser;

    private EMChatServer() {
    }

    // ---- accounts ----

    /** The account's record, made on its first mention (a message or a request may precede its first login). */
    synchronized Account account(String username) {
        Account account = accounts.get(username);
        if (account == null) {
            account = new Account(username);
            accounts.put(username, account);
        }
        return account;
    }

    synchronized void register(String username, String password) throws HyphenateException {
        checkName(username, password);
        Account account = accounts.get(username);
        if (account != null && account.password != null) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exist");
        }
        account(username).password = password;
    }

    /**
     * Logs username in: the first login of an account registers it with this password; later ones
     * must match it.
     */
    synchronized Account login(String username, String password) throws HyphenateException {
        checkName(username, password);
        if (onlineUser != null) {
            throw new HyphenateException(EMError.USER_ALREADY_LOGIN, "The user is already logged in");
        }
        Account account = account(username);
        if (account.password == null) {
            account.password = password;
        } else if (!account.password.equals(password)) {
            throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, "invalid password");
        }
        onlineUser = username;
        return account;
    }

    synchronized void logout(String username) {
        if (username != null && username.equals(onlineUser)) {
            onlineUser = null;
        }
    }

    synchronized List<EMMessage> takeUndelivered(Account account) {
        List<EMMessage> list = new ArrayList<>(account.undelivered);
        account.undelivered.clear();
        return list;
    }

    synchronized List<ContactEvent> takeContactEvents(Account account) {
        List<ContactEvent> list = new ArrayList<>(account.pendingContactEvents);
        account.pendingContactEvents.clear();
        return list;
    }

    private static void checkName(String username, String password) throws HyphenateException {
        if (username == null || username.trim().isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "password is empty");
        }
    }

    // ---- messages ----

    /**
     * Stores a sent message with the sender and hands a copy to each receiver. Returns the copies
     * that reached the account that is logged in (to be reported to its listeners now).
     */
    synchronized List<EMMessage> deliver(EMMessage message) throws HyphenateException {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null || to.isEmpty()) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message has no sender or receiver");
        }
        if (message.getBody() instanceof EMImageMessageBody) {
            ((EMImageMessageBody) message.getBody()).markUploaded();
        }
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(to);
        } else {
            Group group = groups.get(to);
            if (group == null) {
                throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + to + " does not exist");
            }
            if (!group.members.contains(from)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + to);
            }
            for (String member : group.members) {
                if (!member.equals(from)) {
                    receivers.add(member);
                }
            }
        }
        List<EMMessage> online = new ArrayList<>();
        for (String receiver : receivers) {
            Account account = account(receiver);
            EMMessage copy = message.copyForReceiver();
            if (copy.getType() != EMMessage.Type.CMD) {
                account.conversation(copy.conversationId(), EMConversation.typeOf(copy.getChatType()), true)
                        .appendMessage(copy);
            }
            if (receiver.equals(onlineUser)) {
                online.add(copy);
            } else {
                account.undelivered.add(copy);
            }
        }
        return online;
    }

    synchronized void addReaction(String messageId, String reaction, String user) {
        Map<String, LinkedHashSet<String>> byReaction = reactions.get(messageId);
        if (byReaction == null) {
            byReaction = new LinkedHashMap<>();
            reactions.put(messageId, byReaction);
        }
        LinkedHashSet<String> users = byReaction.get(reaction);
        if (users == null) {
            users = new LinkedHashSet<>();
            byReaction.put(reaction, users);
        }
        users.add(user);
    }

    /** reaction -> users, for one message (a copy). */
    synchronized Map<String, List<String>> reactionsOf(String messageId) {
        Map<String, List<String>> copy = new LinkedHashMap<>();
        Map<String, LinkedHashSet<String>> byReaction = reactions.get(messageId);
        if (byReaction != null) {
            for (Map.Entry<String, LinkedHashSet<String>> entry : byReaction.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        return copy;
    }

    // ---- contacts ----

    synchronized List<String> contactsOf(String username) {
        return new ArrayList<>(account(username).contacts);
    }

    /** Sends a friend request from one account to another. */
    synchronized void invite(String from, String to, String reason) throws HyphenateException {
        if (to == null || to.trim().isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        if (to.equals(from)) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "can not add yourself");
        }
        Account inviter = account(from);
        Account invitee = account(to);
        if (inviter.contacts.contains(to)) {
            return;
        }
        inviter.invitationsSent.add(to);
        invitee.invitationsReceived.put(from, reason == null ? "" : reason);
        post(invitee, new ContactEvent(ContactEvent.Kind.INVITED, from, reason));
    }

    /** Accepts a friend request: both accounts become contacts. */
    synchronized void accept(String me, String inviter) throws HyphenateException {
        Account mine = account(me);
        Account theirs = account(inviter);
        if (!mine.invitationsReceived.containsKey(inviter)) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "no friend request from " + inviter);
        }
        mine.invitationsReceived.remove(inviter);
        theirs.invitationsSent.remove(me);
        mine.contacts.add(inviter);
        theirs.contacts.add(me);
        post(mine, new ContactEvent(ContactEvent.Kind.ADDED, inviter, null));
        post(theirs, new ContactEvent(ContactEvent.Kind.ACCEPTED, me, null));
        post(theirs, new ContactEvent(ContactEvent.Kind.ADDED, me, null));
    }

    synchronized void decline(String me, String inviter) throws HyphenateException {
        Account mine = account(me);
        if (mine.invitationsReceived.remove(inviter) == null) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "no friend request from " + inviter);
        }
        Account theirs = account(inviter);
        theirs.invitationsSent.remove(me);
        post(theirs, new ContactEvent(ContactEvent.Kind.DECLINED, me, null));
    }

    synchronized void removeContact(String me, String other) throws HyphenateException {
        Account mine = account(me);
        if (!mine.contacts.remove(other)) {
            throw new HyphenateException(EMError.USER_NOT_FOUND, other + " is not a contact");
        }
        Account theirs = account(other);
        theirs.contacts.remove(me);
        post(theirs, new ContactEvent(ContactEvent.Kind.DELETED, me, null));
    }

    /** Queues the event for the account; if it is logged in, the client takes it at once. */
    private void post(Account account, ContactEvent event) {
        account.pendingContactEvents.add(event);
        if (account.username.equals(onlineUser)) {
            EMClient.getInstance().contactManager().pollEvents();
        }
    }

    // ---- groups ----

    synchronized EMGroup groupFor(String me, String groupId) throws HyphenateException {
        Group group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        if (!group.isPublic && !group.members.contains(me)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "group " + groupId + " is not public");
        }
        return snapshot(group);
    }

    synchronized List<EMGroup> groupsOf(String me) {
        List<EMGroup> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(me)) {
                list.add(snapshot(group));
            }
        }
        return list;
    }

    synchronized EMGroup join(String me, String groupId) throws HyphenateException {
        Group group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        if (group.members.contains(me)) {
            throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already a member of " + groupId);
        }
        if (!group.isPublic) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "group " + groupId + " is not public");
        }
        group.members.add(me);
        return snapshot(group);
    }

    synchronized void setMemberAttributes(String me, String groupId, String userId, Map<String, String> attributes)
            throws HyphenateException {
        Group group = memberGroup(me, groupId);
        if (!group.members.contains(userId)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, userId + " is not a member of " + groupId);
        }
        if (!me.equals(userId) && !me.equals(group.owner)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may set another member's attributes");
        }
        Map<String, String> stored = group.memberAttributes.get(userId);
        if (stored == null) {
            stored = new LinkedHashMap<>();
            group.memberAttributes.put(userId, stored);
        }
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                stored.remove(entry.getKey());
            } else {
                stored.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** userId -> (key -> value) for the given members; all keys when keys is empty. */
    synchronized Map<String, Map<String, String>> memberAttributes(String me, String groupId, List<String> userIds,
                                                                   List<String> keys) throws HyphenateException {
        Group group = memberGroup(me, groupId);
        Map<String, Map<String, String>> result = new LinkedHashMap<>();
        for (String userId : userIds) {
            Map<String, String> stored = group.memberAttributes.get(userId);
            Map<String, String> picked = new LinkedHashMap<>();
            if (stored != null) {
                for (Map.Entry<String, String> entry : stored.entrySet()) {
                    if (keys == null || keys.isEmpty() || keys.contains(entry.getKey())) {
                        picked.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            result.put(userId, picked);
        }
        return result;
    }

    private Group memberGroup(String me, String groupId) throws HyphenateException {
        Group group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        if (!group.members.contains(me)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + groupId);
        }
        return group;
    }

    private static EMGroup snapshot(Group group) {
        return new EMGroup(group.id, group.name, group.owner, group.description, group.isPublic,
                Collections.unmodifiableList(new ArrayList<>(group.members)),
                Collections.unmodifiableList(new ArrayList<>(group.admins)));
    }
}
