package com.sybera.com.Fragment;

import android.view.View;

import com.sybera.com.View.CustomDialog;

/**
 * Listener for the WeChat-bind CustomDialog. Kind 0 served the older MyCenterFragment (out of the
 * build); every kind now routes to MyCenterFragmentNew.
 */
public final class CustomDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final CustomDialog dialog;

    public CustomDialogClickListener(CustomDialog customDialog, int i) {
        this.kind = i;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyCenterFragmentNew.dismissWechatDialog(this.dialog, view);
                return;
            // Any nonzero kind.
            default:
                MyCenterFragmentNew.dismissWechatDialog(this.dialog, view);
                return;
        }
    }
}
