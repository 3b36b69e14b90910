/*
 * Routes key events from a view to a per-activity static handler and returns that handler's
 * result, which tells the framework whether the key was consumed. Id 0 selects
 * LocationWebViewJumpActivity, id 1 selects UniversalWebViewJumpActivity, and any other id selects
 * VaccineAct. The activity must be the matching subtype or the cast fails.
 */
package com.sybera.com.Activity;

import android.view.KeyEvent;
import android.view.View;

public final class HoleBaseKeyListener implements View.OnKeyListener {
    public final int index;
    public final HoleBaseActivity activity;

    public HoleBaseKeyListener(HoleBaseActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.index) {
            case 0: return LocationWebViewJumpActivity.onWebKey((LocationWebViewJumpActivity) this.activity,
                view, keyCode, event);
            case 1: return UniversalWebViewJumpActivity.onWebKey((UniversalWebViewJumpActivity) this.activity,
                view, keyCode, event);
            default: return VaccineAct.onVaccineKey((VaccineAct) this.activity,
                view, keyCode, event);
        }
    }
}
