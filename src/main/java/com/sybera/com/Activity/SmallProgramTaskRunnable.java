/*
 * Wraps one of three SmallProgramWebActivity static methods in a Runnable so it can be posted for
 * later: mode 0 reaches refreshPage, 1 closePage and any other value hideLoading.
 */
package com.sybera.com.Activity;

public final class SmallProgramTaskRunnable implements Runnable {
    // Selects which task run() forwards to.
    public final int mode;
    public final SmallProgramWebActivity target;

    /**
     * Only the activity and mode are kept, and run carries no data, so whatever the chosen action
     * needs must already be on the activity.
     */
    public SmallProgramTaskRunnable(SmallProgramWebActivity smallProgramWebActivity, int i) {
        this.mode = i;
        this.target = smallProgramWebActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SmallProgramWebActivity smallProgramWebActivity = this.target;
        switch (i) {
            case 0:
                SmallProgramWebActivity.refreshPage(smallProgramWebActivity);
                return;
            case 1:
                SmallProgramWebActivity.closePage(smallProgramWebActivity);
                return;
            default:
                SmallProgramWebActivity.hideLoading(smallProgramWebActivity);
                return;
        }
    }
}
