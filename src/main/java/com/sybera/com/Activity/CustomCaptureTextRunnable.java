/*
 * Carries a text string to CustomCaptureActivity for a later run, sending it to showScanResult
 * when mode is 0 and to handleScanResult for any other mode.
 */
package com.sybera.com.Activity;

public final class CustomCaptureTextRunnable implements Runnable {
    // Selects which task run() forwards to.
    public final int mode;
    public final CustomCaptureActivity activity;
    public final String text;

    public CustomCaptureTextRunnable(CustomCaptureActivity customCaptureActivity, String str, int i) {
        this.mode = i;
        this.activity = customCaptureActivity;
        // The string is kept as given and run() hands the same reference to whichever handler the
        // mode selects, null included.
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = this.text;
        CustomCaptureActivity customCaptureActivity = this.activity;
        switch (i) {
            case 0:
                CustomCaptureActivity.showScanResult(customCaptureActivity, str);
                return;
            default:
                CustomCaptureActivity.handleScanResult(customCaptureActivity, str);
                return;
        }
    }
}
