/*
 * Routes list item clicks from a BaseQuickAdapter to one of three static handlers on
 * EnvironmentSwitchActivity, chosen by the id fixed at construction.
 */
package com.sybera.com.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class EnvironmentSwitchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int index;
    public final EnvironmentSwitchActivity activity;

    public EnvironmentSwitchItemClickListener(EnvironmentSwitchActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.index) {
            case 0: EnvironmentSwitchActivity.onFirstListItemClick(this.activity, adapter, view, position); return;
            case 1: EnvironmentSwitchActivity.onSecondListItemClick(this.activity, adapter, view, position); return;
            default: EnvironmentSwitchActivity.onThirdListItemClick(this.activity, adapter, view, position); return;
        }
    }
}
