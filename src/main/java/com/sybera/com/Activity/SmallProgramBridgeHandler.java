/*
 * Implements the JsBridge handler interface once for four JavaScript calls served by
 * SmallProgramWebActivity, with mode choosing handleGetUserInfo, handleGetToken, handleShare or
 * handleClose.
 */
package com.sybera.com.Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class SmallProgramBridgeHandler implements BridgeHandler {
    // Selects which bridge call handler() forwards to.
    public final int mode;
    public final SmallProgramWebActivity target;

    public SmallProgramBridgeHandler(SmallProgramWebActivity smallProgramWebActivity, int i) {
        this.mode = i;
        this.target = smallProgramWebActivity;
    }

    @Override // com.github.lzyzsd.jsbridge.BridgeHandler
    public final void handler(String str, CallBackFunction callBackFunction) {
        int i = this.mode;
        SmallProgramWebActivity smallProgramWebActivity = this.target;
        switch (i) {
            case 0:
                SmallProgramWebActivity.handleGetUserInfo(smallProgramWebActivity, str, callBackFunction);
                return;
            case 1:
                SmallProgramWebActivity.handleGetToken(smallProgramWebActivity, str, callBackFunction);
                return;
            case 2:
                SmallProgramWebActivity.handleShare(smallProgramWebActivity, str, callBackFunction);
                return;
            // Modes other than 0, 1 and 2 all reach handleClose, so a wrong mode still calls a
            // handler instead of failing.
            default:
                SmallProgramWebActivity.handleClose(smallProgramWebActivity, str, callBackFunction);
                return;
        }
    }
}
