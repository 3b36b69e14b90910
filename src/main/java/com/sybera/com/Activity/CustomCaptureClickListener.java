/*
 * Lets one View.OnClickListener class serve three buttons of CustomCaptureActivity, with the mode
 * fixed at construction picking onBackClick, onLightClick or onAlbumClick.
 */
package com.sybera.com.Activity;

import android.view.View;

public final class CustomCaptureClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int mode;
    public final CustomCaptureActivity activity;

    public CustomCaptureClickListener(CustomCaptureActivity customCaptureActivity, int i) {
        // The mode never changes after construction, so each button needs its own instance.
        this.mode = i;
        this.activity = customCaptureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CustomCaptureActivity customCaptureActivity = this.activity;
        switch (i) {
            case 0:
                CustomCaptureActivity.onBackClick(customCaptureActivity, view);
                return;
            case 1:
                CustomCaptureActivity.onLightClick(customCaptureActivity, view);
                return;
            // Every mode other than 0 and 1, negative values included, falls through to the album
            // handler.
            default:
                CustomCaptureActivity.onAlbumClick(customCaptureActivity, view);
                return;
        }
    }
}
