package cn.jiguang.helper;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.commons.event.EventDispatcher;
import cn.jiguang.commons.event.PushSwitchCallback;

/**
 * Handles the data switch actions (JCommonHelper.disableDataAction / enableDataAction): turns
 * the collection of device data off or on.
 */
public class ClickHandler implements PushSwitchCallback {
    @Override
    public Object onAction(Context context, String action, Bundle bundle, Object... args) {
        if (JCommonHelper.disableDataAction.equals(action)) {
            EventDispatcher.setDataEnabled(false);
            // TRUE ends a sendAction, so callbacks after this one are not called.
            return Boolean.TRUE;
        }
        if (JCommonHelper.enableDataAction.equals(action)) {
            EventDispatcher.setDataEnabled(true);
            return Boolean.TRUE;
        }
        // Null leaves other actions to the next callback.
        return null;
    }
}
