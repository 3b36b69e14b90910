// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessageReaction: one reaction
// (e.g. an emoji) on a message and the accounts that gave it, as the in-memory chat server holds it.
package com.hyphenate.chat;

import java.util.List;

public class EMMessageReaction {
    private final String reaction;
    private final int userCount;
    private final List<String> userList;
    private final boolean addedBySelf;

    EMMessageReaction(String reaction, int userCount, List<String> userList, boolean addedBySelf) {
        this.reaction = reaction;
        this.userCount = userCount;
        this.userList = userList;
        this.addedBySelf = addedBySelf;
    }

    public String getReaction() {
        return reaction;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<String> getUserList() {
        return userList;
    }

    public boolean isAddedBySelf() {
        return addedBySelf;
    }
}
