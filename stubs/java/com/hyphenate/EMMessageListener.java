// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMMessageListener: the in-memory chat
// server calls it when messages reach the logged-in account.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }
}
