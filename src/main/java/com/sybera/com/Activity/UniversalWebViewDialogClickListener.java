/*
 * Handles a click inside a Dialog shown by UniversalWebViewJumpActivity, passing the activity, the
 * dialog and the clicked view to a static handler. Id 0 calls the confirm handler, and any other
 * id calls the cancel handler.
 */
package com.sybera.com.Activity;

import android.app.Dialog;
import android.view.View;

public final class UniversalWebViewDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final UniversalWebViewJumpActivity activity;

    public UniversalWebViewDialogClickListener(UniversalWebViewJumpActivity activity, Dialog dialog, int id) {
        this.index = id;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: UniversalWebViewJumpActivity.onDialogConfirm(this.activity, this.dialog, view); return;
            default: UniversalWebViewJumpActivity.onDialogCancel(this.activity, this.dialog, view); return;
        }
    }
}
