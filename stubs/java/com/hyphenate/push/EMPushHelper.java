// Stand-in for Hyphenate (Easemob) chat SDK's com.hyphenate.push.EMPushHelper (the real one needs
// the native chat SDK): holds the app's PushListener, which the chat stand-in reports to when a
// push token is bound or fails.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private volatile PushListener pushListener;

    private EMPushHelper() {
    }

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener listener) {
        this.pushListener = listener;
    }

    /** The vendor push token; no vendor push service runs here, so there is none. */
    public String getPushToken() {
        return null;
    }

    /** The listener set by the app, or null. */
    public PushListener getPushListener() {
        return pushListener;
    }
}
