// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMOptions: client settings for
// EMClient.init. The in-memory chat server reads acceptInvitationAlways (friend requests are then
// accepted at once, as in the real SDK, where it is on by default).
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }
}
