/*
 * Forwards clicks to one of four static handlers on EnvironmentSwitchActivity, so one listener
 * class can serve four views. The id given at construction picks the handler: 0 to 2 map directly,
 * and any other value, for example 3 or 7, reaches the fourth handler.
 */
package com.sybera.com.Activity;

import android.view.View;

public final class EnvironmentSwitchClickListener implements View.OnClickListener {
    public final int index;
    public final EnvironmentSwitchActivity activity;

    public EnvironmentSwitchClickListener(EnvironmentSwitchActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: EnvironmentSwitchActivity.onFirstViewClick(this.activity, view); return;
            case 1: EnvironmentSwitchActivity.onSecondViewClick(this.activity, view); return;
            case 2: EnvironmentSwitchActivity.onThirdViewClick(this.activity, view); return;
            default: EnvironmentSwitchActivity.onFourthViewClick(this.activity, view); return;
        }
    }
}
