/*
 * Handles a button click inside a RxDialogSureCancel shown by SplashActivity, passing the
 * activity, the dialog and the clicked view to a static handler. Id 0 selects the first-button
 * handler, and any other id selects the second-button handler.
 */
package com.sybera.com.Activity;

import android.view.View;

import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

public final class SplashDialogClickListener implements View.OnClickListener {
    public final int index;
    public final RxDialogSureCancel dialog;
    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity activity, RxDialogSureCancel dialog, int id) {
        this.index = id;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: SplashActivity.onDialogFirstButtonClick(this.activity, this.dialog, view); return;
            default: SplashActivity.onDialogSecondButtonClick(this.activity, this.dialog, view); return;
        }
    }
}
