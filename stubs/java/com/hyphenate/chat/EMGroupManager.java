// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMGroupManager: the groups of the
// in-memory chat server (EMChatServer) as the logged-in account sees them, and the members' custom
// attributes.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final EMClient client;
    private final List<EMGroup> joinedGroups = new ArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Reads the groups the logged-in account belongs to (getAllGroups gives them afterwards). */
    public void loadAllGroups() {
        List<EMGroup> groups;
        try {
            groups = EMChatServer.INSTANCE.groupsOf(client.account().username);
        } catch (HyphenateException e) {
            groups = new ArrayList<>();
        }
        synchronized (joinedGroups) {
            joinedGroups.clear();
            joinedGroups.addAll(groups);
        }
    }

    public List<EMGroup> getAllGroups() {
        synchronized (joinedGroups) {
            return new ArrayList<>(joinedGroups);
        }
    }

    /** A group's details; 600 when there is no such group, 603 when it is private and not joined. */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return EMChatServer.INSTANCE.groupFor(client.account().username, groupId);
    }

    /** Joins a public group. */
    public void joinGroup(String groupId) throws HyphenateException {
        EMChatServer.INSTANCE.join(client.account().username, groupId);
        loadAllGroups();
    }

    public void setMemberAttributes(String groupId, String userId, Map<String, String> attributes)
            throws HyphenateException {
        EMChatServer.INSTANCE.setMemberAttributes(client.account().username, groupId, userId, attributes);
    }

    public Map<String, Map<String, String>> fetchMemberAttributes(String groupId, List<String> userIds,
                                                                  List<String> keys) throws HyphenateException {
        return EMChatServer.INSTANCE.memberAttributes(client.account().username, groupId, userIds, keys);
    }

    /** Asynchronous setMemberAttributes (the generated body of the SDK's asyncSetMemberAttributes task). */
    public static void a(EMGroupManager manager, String groupId, String userId, Map attributes, EMCallBack callback) {
        try {
            manager.setMemberAttributes(groupId, userId, attributes);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** Asynchronous fetchMemberAttributes (the generated body of the SDK's asyncFetchMemberAttributes task). */
    public static void c(EMGroupManager manager, EMValueCallBack callback, String groupId, List userIds, List keys) {
        try {
            Object result = manager.fetchMemberAttributes(groupId, userIds, keys);
            callback.onSuccess(result);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
