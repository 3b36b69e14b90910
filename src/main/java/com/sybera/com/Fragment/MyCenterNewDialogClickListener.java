/*
 * Forwards a click to one of four static MyCenterFragmentNew handlers. Each is given the stored
 * fragment, the RxDialog captured at construction and the clicked view.
 */
package com.sybera.com.Fragment;

import android.view.View;

import com.vondear.rxtools.view.dialog.RxDialog;

public final class MyCenterNewDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final MyCenterFragmentNew fragment;
    /**
     * Final and passed on every click, so each handler acts on the dialog this listener was built
     * for.
     */
    public final RxDialog dialog;

    public MyCenterNewDialogClickListener(MyCenterFragmentNew myCenterFragmentNew, RxDialog rxDialog, int i) {
        this.kind = i;
        this.fragment = myCenterFragmentNew;
        this.dialog = rxDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3 and any unlisted value, for example 8, reach confirmAccountCancelDialog.
        switch (this.kind) {
            case 0:
                MyCenterFragmentNew.confirmLogOut(this.fragment, this.dialog, view);
                return;
            case 1:
                MyCenterFragmentNew.openSignUpPage(this.fragment, this.dialog, view);
                return;
            case 2:
                MyCenterFragmentNew.confirmAccountCancel(this.fragment, this.dialog, view);
                return;
            default:
                MyCenterFragmentNew.confirmAccountCancelDialog(this.fragment, this.dialog, view);
                return;
        }
    }
}
