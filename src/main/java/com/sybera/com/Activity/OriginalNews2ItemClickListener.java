/*
 * Routes list item clicks to one of two static handlers on OriginalNews2Activity, using the id
 * fixed at construction: 0 picks the first handler and any other value picks the second. Adapter,
 * view and position pass through untouched.
 */
package com.sybera.com.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class OriginalNews2ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int index;
    public final OriginalNews2Activity activity;

    public OriginalNews2ItemClickListener(OriginalNews2Activity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.index) {
            case 0: OriginalNews2Activity.onFirstListItemClick(this.activity, adapter, view, position); return;
            default: OriginalNews2Activity.onSecondListItemClick(this.activity, adapter, view, position); return;
        }
    }
}
