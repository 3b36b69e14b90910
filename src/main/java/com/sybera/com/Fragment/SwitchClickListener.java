/*
 * Forwards AdapterView item clicks to one of five HomeFragmentsNew handlers or to ReportFragment,
 * chosen by the kind fixed at construction. The fragment is stored as a plain Fragment and cast
 * per kind. Kinds 0 to 4 need a HomeFragmentsNew and every other kind needs a ReportFragment; a
 * mismatch throws ClassCastException.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

public final class SwitchClickListener implements AdapterView.OnItemClickListener {
    // Selects which handler the item click is forwarded to.
    public final int kind;
    public final Fragment fragment;

    public SwitchClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Any value above 4 or below 0, not only 5, reaches ReportFragment.handleItemClick.
        // Position and row id pass through unchanged on every route.
        switch (this.kind) {
            case 0:
                HomeFragmentsNew.onGridOneItemClick((HomeFragmentsNew) this.fragment, adapterView, view, i, j);
                return;
            case 1:
                HomeFragmentsNew.onJkglItemClick((HomeFragmentsNew) this.fragment, adapterView, view, i, j);
                return;
            case 2:
                HomeFragmentsNew.onZxfkItemClick((HomeFragmentsNew) this.fragment, adapterView, view, i, j);
                return;
            case 3:
                HomeFragmentsNew.onYyfwItemClick((HomeFragmentsNew) this.fragment, adapterView, view, i, j);
                return;
            case 4:
                HomeFragmentsNew.onBmfwItemClick((HomeFragmentsNew) this.fragment, adapterView, view, i, j);
                return;
            default:
                ReportFragment.handleItemClick((ReportFragment) this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
