// Stand-in for Hyphenate (Easemob) chat SDK's com.hyphenate.push.PushListener (the served 3.9.2
// SDK lacks onBindTokenSuccess): callbacks about binding a vendor push token to the chat server.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public void onBindTokenSuccess(EMPushType pushType, String token) {
    }
}
