/*
 * Forwards clicks to one of three static MyCenterFragmentNew handlers, chosen by the kind fixed at
 * construction. The stored fragment and the clicked view are passed on.
 */
package com.sybera.com.Fragment;

import android.view.View;

public final class MyCenterNewClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final MyCenterFragmentNew fragment;

    public MyCenterNewClickListener(MyCenterFragmentNew myCenterFragmentNew, int i) {
        this.kind = i;
        this.fragment = myCenterFragmentNew;
    }

    @Override
    public final void onClick(View view) {
        // Kinds outside 0 and 1 all go to dismissRevokeDialog.
        switch (this.kind) {
            case 0:
                MyCenterFragmentNew.openAboutUs(this.fragment, view);
                return;
            case 1:
                MyCenterFragmentNew.confirmRevokeAuthorization(this.fragment, view);
                return;
            default:
                MyCenterFragmentNew.dismissRevokeDialog(this.fragment, view);
                return;
        }
    }
}
