/*
 * Acts as either the success or the error Action1 of an RxJava subscription for the small program
 * token, casting the emitted value to SmallProgramTokenBean or Throwable by mode.
 */
package com.sybera.com.Activity;

import com.sybera.com.Modle.SmallProgramTokenBean;

import rx.functions.Action1;

public final class SmallProgramResultAction implements Action1 {
    // 0 handles the token result, any other value handles the error.
    public final int mode;
    public final SmallProgramWebActivity target;

    public SmallProgramResultAction(SmallProgramWebActivity smallProgramWebActivity, int i) {
        this.mode = i;
        this.target = smallProgramWebActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i = this.mode;
        SmallProgramWebActivity smallProgramWebActivity = this.target;
        switch (i) {
            case 0:
                SmallProgramWebActivity.onTokenLoaded(smallProgramWebActivity, (SmallProgramTokenBean) obj);
                return;
            default:
                SmallProgramWebActivity.onTokenError(smallProgramWebActivity, (Throwable) obj);
                return;
        }
    }
}
