package cn.jiguang.commons.event;

import android.content.Context;
import android.os.Bundle;

/**
 * Receives the actions sent through the event bridge (dispatchAction, sendAction).
 */
public interface PushSwitchCallback {
    /**
     * Returns a result for sendAction, or null when the action is not this callback's.
     */
    Object onAction(Context context, String action, Bundle bundle, Object... args);
}
