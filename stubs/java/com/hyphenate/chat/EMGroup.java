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

    EMGroup(String groupId, String groupName, String owner, String description, boolean isPublic, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.description = description;
        this.isPublic = isPublic;
        this.members = members;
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

    public int getMemberCount() {
        return members.size();
    }
}
