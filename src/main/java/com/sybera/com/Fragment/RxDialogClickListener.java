package com.sybera.com.Fragment;

import android.view.View;

import com.vondear.rxtools.view.dialog.RxDialog;

/**
 * Dismiss-style listener that needs only the dialog. Kinds 0 to 2 served the older MyCenterFragment
 * (out of the build) and now route to MyCenterFragmentNew's matching dismiss handlers, like the rest.
 */
public final class RxDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final RxDialog dialog;

    public RxDialogClickListener(RxDialog rxDialog, int i) {
        this.kind = i;
        this.dialog = rxDialog;
    }

    @Override
    public final void onClick(View view) {
        // Keep the kinds consistent with whoever constructs this listener. Shifting a number
        // silently rewires a different dialog's button.
        switch (this.kind) {
            case 0:
                MyCenterFragmentNew.dismissLogOutDialog(this.dialog, view);
                return;
            case 1:
                MyCenterFragmentNew.dismissAccountCancelConfirm(this.dialog, view);
                return;
            case 2:
                MyCenterFragmentNew.dismissAccountCancelDialog(this.dialog, view);
                return;
            case 3:
                MyCenterFragmentNew.dismissLogOutDialog(this.dialog, view);
                return;
            case 4:
                MyCenterFragmentNew.dismissSignUpDialog(this.dialog, view);
                return;
            case 5:
                MyCenterFragmentNew.dismissAccountCancelConfirm(this.dialog, view);
                return;
            // Kind 6 and any unlisted value.
            default:
                MyCenterFragmentNew.dismissAccountCancelDialog(this.dialog, view);
                return;
        }
    }
}
