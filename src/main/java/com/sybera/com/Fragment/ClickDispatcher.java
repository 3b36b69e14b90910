/*
 * Forwards clicks to one of four static handlers on HomeFragmentsNew2, chosen by the kind fixed at
 * construction. Each handler receives the stored fragment and the clicked view.
 */
package com.sybera.com.Fragment;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final HomeFragmentsNew2 fragment;

    public ClickDispatcher(HomeFragmentsNew2 homeFragmentsNew2, int i) {
        this.kind = i;
        this.fragment = homeFragmentsNew2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3 is not the only value that reaches dispatchHealthArchiveClick: any value outside
        // 0 to 2, such as -1, does too.
        switch (this.kind) {
            case 0:
                HomeFragmentsNew2.dispatchDialogConfirm(this.fragment, view);
                return;
            case 1:
                HomeFragmentsNew2.dispatchDialogCancel(this.fragment, view);
                return;
            case 2:
                HomeFragmentsNew2.dispatchSignClick(this.fragment, view);
                return;
            default:
                HomeFragmentsNew2.dispatchHealthArchiveClick(this.fragment, view);
                return;
        }
    }
}
