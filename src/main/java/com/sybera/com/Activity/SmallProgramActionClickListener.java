/*
 * Binds two strings to a click in SmallProgramWebActivity, forwarding them to onConfirmClick when
 * mode is 0 or onCancelClick otherwise.
 */
package com.sybera.com.Activity;

import android.view.View;

public final class SmallProgramActionClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int mode;
    public final SmallProgramWebActivity activity;
    public final String appToken;
    public final String content;

    /**
     * The second argument is stored as appToken and the third as content; onClick passes them to
     * either handler in that same order, token first.
     */
    public SmallProgramActionClickListener(SmallProgramWebActivity smallProgramWebActivity, String str, String str2, int i) {
        this.mode = i;
        this.activity = smallProgramWebActivity;
        this.appToken = str;
        this.content = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        SmallProgramWebActivity smallProgramWebActivity = this.activity;
        String str = this.content;
        String str2 = this.appToken;
        switch (i) {
            case 0:
                SmallProgramWebActivity.onConfirmClick(smallProgramWebActivity, str2, str, view);
                return;
            // Both handlers get identical arguments, so instances for the two buttons differ only
            // in mode.
            default:
                SmallProgramWebActivity.onCancelClick(smallProgramWebActivity, str2, str, view);
                return;
        }
    }
}
