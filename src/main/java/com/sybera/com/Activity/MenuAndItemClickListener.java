/*
 * Serves as both a BaseQuickAdapter item click listener and a bottom menu item listener for the
 * activity passed in. Each interface casts activity to a different subtype, so an instance works
 * only for the callback matching its activity: NewsDetailActivity for menu clicks and
 * DoctorListActivity for list items.
 */
package com.sybera.com.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public final class MenuAndItemClickListener implements BaseQuickAdapter.OnItemClickListener, OnMenuItemClickListener {
    public final HoleBaseActivity activity;

    public MenuAndItemClickListener(HoleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClick(Object dialog, CharSequence text, int which) {
        return NewsDetailActivity.onBottomMenuItemClick((NewsDetailActivity) this.activity, (BottomMenu) dialog, text, which);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DoctorListActivity.onDoctorItemClick((DoctorListActivity) this.activity, adapter, view, position);
    }
}
