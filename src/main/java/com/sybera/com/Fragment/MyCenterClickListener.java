/*
 * Forwards clicks to one of three static MyCenterFragment handlers, picked by the kind set at
 * construction. The stored fragment and the clicked view are the arguments.
 */
package com.sybera.com.Fragment;

import android.view.View;

public final class MyCenterClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final MyCenterFragment fragment;

    public MyCenterClickListener(MyCenterFragment myCenterFragment, int i) {
        this.kind = i;
        this.fragment = myCenterFragment;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1, for example 2 or 5, all reach dismissRevokeDialogClick.
        switch (this.kind) {
            case 0:
                MyCenterFragment.onAboutClick(this.fragment, view);
                return;
            case 1:
                MyCenterFragment.onRevokeAuthorizationClick(this.fragment, view);
                return;
            default:
                MyCenterFragment.dismissRevokeDialogClick(this.fragment, view);
                return;
        }
    }
}
