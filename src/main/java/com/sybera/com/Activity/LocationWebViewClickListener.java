/*
 * Forwards view clicks to one of four static handlers on LocationWebViewJumpActivity, letting a
 * single listener class serve several views. Ids 0, 1 and 2 select the first three handlers, and
 * any other id, for example 3, goes to the fourth.
 */
package com.sybera.com.Activity;

import android.view.View;

public final class LocationWebViewClickListener implements View.OnClickListener {
    public final int index;
    public final LocationWebViewJumpActivity activity;

    public LocationWebViewClickListener(LocationWebViewJumpActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: LocationWebViewJumpActivity.onFirstViewClick(this.activity, view); return;
            case 1: LocationWebViewJumpActivity.onSecondViewClick(this.activity, view); return;
            case 2: LocationWebViewJumpActivity.onThirdViewClick(this.activity, view); return;
            default: LocationWebViewJumpActivity.onFourthViewClick(this.activity, view); return;
        }
    }
}
