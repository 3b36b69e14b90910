// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMCmdMessageBody: a command
// message (an action name, e.g. a typing notice) that is delivered but not shown.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    EMMessageBody copyForReceiver() {
        return new EMCmdMessageBody(action);
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
