/*
 * Forwards AdapterView item clicks to one of five static handlers on HomeFragmentsNew2, chosen by
 * the kind fixed at construction. The adapter view, clicked row view, position and row id pass
 * through unchanged, together with the stored fragment.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    // Selects which handler the item click is forwarded to.
    public final int kind;
    public final HomeFragmentsNew2 fragment;

    public ItemClickDispatcher(HomeFragmentsNew2 homeFragmentsNew2, int i) {
        this.kind = i;
        this.fragment = homeFragmentsNew2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Kinds 0 to 3 each map to their own handler. Kind 4 and any unlisted value, such as 9,
        // reach dispatchJkshItemClick.
        switch (this.kind) {
            case 0:
                HomeFragmentsNew2.dispatchGridOneItemClick(this.fragment, adapterView, view, i, j);
                return;
            case 1:
                HomeFragmentsNew2.dispatchZxfkItemClick(this.fragment, adapterView, view, i, j);
                return;
            case 2:
                HomeFragmentsNew2.dispatchYyfwItemClick(this.fragment, adapterView, view, i, j);
                return;
            case 3:
                HomeFragmentsNew2.dispatchBmfwItemClick(this.fragment, adapterView, view, i, j);
                return;
            default:
                HomeFragmentsNew2.dispatchJkshItemClick(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
