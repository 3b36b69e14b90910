// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessageBody: the content part
// of a message kept by the in-memory chat server.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** A body for another account's copy of the message (the receiving side). */
    abstract EMMessageBody copyForReceiver();
}
