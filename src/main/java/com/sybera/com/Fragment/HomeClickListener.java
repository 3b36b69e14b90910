/*
 * Forwards a click to one of two static handlers on HomeFragmentsNew, passing the stored fragment
 * and the clicked view.
 */
package com.sybera.com.Fragment;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final HomeFragmentsNew fragment;

    public HomeClickListener(HomeFragmentsNew homeFragmentsNew, int i) {
        this.kind = i;
        this.fragment = homeFragmentsNew;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches onSignClick; any other value, not just 1, reaches
        // onJianKangDangAnClick.
        switch (this.kind) {
            case 0:
                HomeFragmentsNew.onSignClick(this.fragment, view);
                return;
            default:
                HomeFragmentsNew.onJianKangDangAnClick(this.fragment, view);
                return;
        }
    }
}
