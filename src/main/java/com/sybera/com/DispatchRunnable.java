/*
 * Runs one of four deferred calls chosen by an integer code, so a single Runnable class can carry
 * a target and two arguments to a handler or executor. The constructor stores the fields. `run`
 * casts them to the types that its chosen branch expects and forwards them, so the caller must
 * pair each code with matching object types.
 */
package com.sybera.com;

import android.app.Activity;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;
import com.solbero.common.util.PermissionInterceptor;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Codes 0, 1 and 2 select a specific call, and any other value goes to the permission
        // popup. An argument of the wrong type fails with ClassCastException only when the task
        // runs, not when it is built.
        switch (kind) {
            case 0:
                MainActivity.bindEmuiPhoneTokenStatic((MainActivity) target, (String) first, (String) second);
                return;
            case 1:
                EaseChatLayout.a((EaseChatLayout) target, (EMMessage) first, (EMCmdMessageBody) second);
                return;
            case 2:
                EaseChatMessagePresenterImpl.c((EaseChatMessagePresenterImpl) target, (List) first, (EMConversation.EMSearchDirection) second);
                return;
            default:
                PermissionInterceptor.showPermissionPopup((PermissionInterceptor) target, (Activity) first, (ViewGroup) second);
                return;
        }
    }
}
