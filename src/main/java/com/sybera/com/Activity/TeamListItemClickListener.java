/*
 * Routes list item clicks to one of two static handlers on TeamListNew2Activity. The id fixed at
 * construction picks the handler, 0 for the first and any other value for the second, and adapter,
 * view and position are forwarded unchanged.
 */
package com.sybera.com.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TeamListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int index;
    public final TeamListNew2Activity activity;

    public TeamListItemClickListener(TeamListNew2Activity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.index) {
            case 0: TeamListNew2Activity.onFirstListItemClick(this.activity, adapter, view, position); return;
            default: TeamListNew2Activity.onSecondListItemClick(this.activity, adapter, view, position); return;
        }
    }
}
