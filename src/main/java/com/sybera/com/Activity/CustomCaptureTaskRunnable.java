/*
 * Wraps one of two CustomCaptureActivity static methods in a Runnable so it can be posted and run
 * later, with mode 0 choosing resumeScan and any other value closeScan.
 */
package com.sybera.com.Activity;

public final class CustomCaptureTaskRunnable implements Runnable {
    // Selects which task run() forwards to.
    public final int mode;
    public final CustomCaptureActivity target;

    public CustomCaptureTaskRunnable(CustomCaptureActivity customCaptureActivity, int i) {
        this.mode = i;
        this.target = customCaptureActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CustomCaptureActivity customCaptureActivity = this.target;
        switch (i) {
            case 0:
                CustomCaptureActivity.resumeScan(customCaptureActivity);
                return;
            // Any mode other than 0 reaches closeScan, so an unexpected value still calls a
            // handler rather than doing nothing.
            default:
                CustomCaptureActivity.closeScan(customCaptureActivity);
                return;
        }
    }
}
