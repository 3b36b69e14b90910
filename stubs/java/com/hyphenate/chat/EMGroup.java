// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMGroup: what the in-memory chat
// server tells about a group when asked.
package com.hyphenate.chat;

import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String owner;
    private final String description;
    private final boolean isPublic;
    private final List<String> members;
    private final List<String> adminList;

    EMGroup(String groupId, String groupName, String owner, String description, boolean isPublic, List<String> members,
            List<String> adminList) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.description = description;
        this.isPublic = isPublic;
        this.members = members;
        this.adminList = adminList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName == null || groupName.isEmpty() ? groupId : groupName;
    }

    public String getOwner() {
        return owner;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public List<String> getMembers() {
        return members;
    }

    public List<String> getAdminList() {
        return adminList;
    }

    public int getMemberCount() {
        return members.size();
    }
}
