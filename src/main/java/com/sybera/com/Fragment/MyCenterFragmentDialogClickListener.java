/*
 * Forwards a click to one of three static MyCenterFragment handlers. Each receives the stored
 * fragment, the RxDialog captured at construction and the clicked view, so the handler can act on
 * both the fragment and that specific dialog instance.
 */
package com.sybera.com.Fragment;

import android.view.View;

import com.vondear.rxtools.view.dialog.RxDialog;

public final class MyCenterFragmentDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final MyCenterFragment fragment;
    /**
     * Fixed at construction, so every click on this listener refers to the same dialog instance.
     */
    public final RxDialog dialog;

    public MyCenterFragmentDialogClickListener(MyCenterFragment myCenterFragment, RxDialog rxDialog, int i) {
        this.kind = i;
        this.fragment = myCenterFragment;
        this.dialog = rxDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 reaches onAccountCancelContinueClick.
        switch (this.kind) {
            case 0:
                MyCenterFragment.onLogOutConfirmClick(this.fragment, this.dialog, view);
                return;
            case 1:
                MyCenterFragment.onAccountCancelConfirmClick(this.fragment, this.dialog, view);
                return;
            default:
                MyCenterFragment.onAccountCancelContinueClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
