/*
 * Defers one of three send calls: string data or byte data through SmallProgramWebActivity, or a
 * call on EMChatManager. Three strings and an int code sit in named fields while target and
 * payload are untyped, so run() casts them by mode. The first constructor leaves mode to the
 * caller, and the second fixes it at 2.
 */
package com.sybera.com.Activity;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;

import java.io.Serializable;

public final class SmallProgramSendRunnable implements Runnable {
    // Selects which task run() forwards to.
    public final int mode;
    public final Object target;
    public final String text;
    public final String value;
    public final String extra;
    public final Object payload;
    public final int code;

    /**
     * Mode 0 needs the Serializable to be a String and mode 1 a byte[]; both are Serializable, so
     * one parameter type covers them. The int i is stored as code and the last int i2 as mode.
     */
    public SmallProgramSendRunnable(SmallProgramWebActivity smallProgramWebActivity, String str, String str2, String str3, Serializable serializable, int i, int i2) {
        this.mode = i2;
        this.target = smallProgramWebActivity;
        this.text = str;
        this.value = str2;
        this.extra = str3;
        this.payload = serializable;
        this.code = i;
    }

    /**
     * The callback is kept in payload and the manager in target, matching the casts in the default
     * case.
     */
    public SmallProgramSendRunnable(EMChatManager eMChatManager, EMValueCallBack eMValueCallBack, String str, String str2, String str3, int i) {
        this.mode = 2;
        this.target = eMChatManager;
        this.payload = eMValueCallBack;
        this.text = str;
        this.value = str2;
        this.extra = str3;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SmallProgramWebActivity.sendStringData((SmallProgramWebActivity) obj2, this.text, this.value, this.extra, (String) obj, this.code);
                return;
            case 1:
                SmallProgramWebActivity.sendByteData((SmallProgramWebActivity) obj2, this.text, this.value, this.extra, (byte[]) obj, this.code);
                return;
            // Any mode besides 0 and 1, including a first-constructor instance given mode 2,
            // reaches this case and needs an EMChatManager target.
            default:
                EMChatManager.a((EMChatManager) obj2, (EMValueCallBack) obj, this.text, this.value, this.extra, this.code);
                return;
        }
    }
}
