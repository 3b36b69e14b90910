/*
 * Packs the arguments of one deferred call into five untyped fields so a single Runnable class can
 * carry five tasks: opening a small program in SmallProgramWebActivity, or one of several calls
 * into the chat SDK and its client repository. Each typed constructor fixes the mode and lays out
 * the fields the way its case in run() expects, while the generic constructor leaves mode to the
 * caller. run() reads the fields back and casts them to the types of the selected target.
 */
package com.sybera.com.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatdemo.common.repositories.EMClientRepository;

import java.util.List;
import java.util.Map;

public final class ImTaskRunnable implements Runnable {
    // Selects which task run() forwards to.
    public final int mode;
    public final Object target;
    public final Object value;
    public final Object data;
    public final Object extra;
    public final String text;

    /**
     * Modes 0 and 2 have no typed constructor and rely on this form: mode 0 expects a
     * SmallProgramWebActivity target and four strings, mode 2 an EMGroupManager target, a String
     * value, a Map data and an EMCallBack extra; other types make run() throw ClassCastException.
     */
    public ImTaskRunnable(Object obj, String str, String str2, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.text = str;
        this.value = str2;
        this.data = obj2;
        this.extra = obj3;
    }

    /**
     * Sets mode 1, with the callback in value and the chat type in extra, matching the casts of
     * case 1.
     */
    public ImTaskRunnable(EMChatManager eMChatManager, EMValueCallBack eMValueCallBack, List list, EMMessage.ChatType chatType, String str) {
        this.mode = 1;
        this.target = eMChatManager;
        this.value = eMValueCallBack;
        this.data = list;
        this.extra = chatType;
        this.text = str;
    }

    /**
     * Sets mode 3; the two lists go into data and extra in that order, and case 3 passes them back
     * in the same order.
     */
    public ImTaskRunnable(EMGroupManager eMGroupManager, EMValueCallBack eMValueCallBack, String str, List list, List list2) {
        this.mode = 3;
        this.target = eMGroupManager;
        this.value = eMValueCallBack;
        this.text = str;
        this.data = list;
        this.extra = list2;
    }

    /**
     * Mode 4 has no case of its own and reaches default; the callback is stored in target here,
     * unlike the other typed constructors, because the default case passes target last.
     */
    public ImTaskRunnable(String str, String str2, String str3, String str4, EMCallBack eMCallBack) {
        this.mode = 4;
        this.text = str;
        this.value = str2;
        this.data = str3;
        this.extra = str4;
        this.target = eMCallBack;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = this.text;
        Object obj = this.extra;
        Object obj2 = this.data;
        Object obj3 = this.value;
        Object obj5 = this.target;
        // What each field holds depends on mode, so a case may read only the fields its
        // constructor filled.
        switch (i) {
            case 0:
                SmallProgramWebActivity.openProgram((SmallProgramWebActivity) obj5, str, (String) obj3, (String) obj2, (String) obj);
                return;
            case 1:
                EMChatManager eMChatManager = (EMChatManager) obj5;
                EMValueCallBack eMValueCallBack = (EMValueCallBack) obj3;
                List list = (List) obj2;
                EMChatManager.g(eMChatManager, eMValueCallBack, list, (EMMessage.ChatType) obj, str);
                return;
            case 2:
                EMGroupManager.a((EMGroupManager) obj5, str, (String) obj3, (Map) obj2, (EMCallBack) obj);
                return;
            case 3:
                EMGroupManager.c((EMGroupManager) obj5, (EMValueCallBack) obj3, str, (List) obj2, (List) obj);
                return;
            default:
                EMClientRepository.c(str, (String) obj3, (String) obj2, (String) obj, (EMCallBack) obj5);
                return;
        }
    }
}
