/*
 * Adapts two list-click callbacks to static handlers on AppointmentRegisterNewActivity, so one
 * object can be registered both as a BaseQuickAdapter item listener and as a SinoftSonAdapter
 * child listener.
 */
package com.sybera.com.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybera.com.Adapter.SinoftSonAdapter;
import com.sybera.com.Modle.station.Station;

public final class AppointmentClickListener implements BaseQuickAdapter.OnItemClickListener, SinoftSonAdapter.OnSonItemClickListener {
    public final AppointmentRegisterNewActivity activity;

    public AppointmentClickListener(AppointmentRegisterNewActivity appointmentRegisterNewActivity) {
        this.activity = appointmentRegisterNewActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the held activity first, then the adapter, clicked view and position unchanged;
        // this listener adds no other state.
        AppointmentRegisterNewActivity.onAdapterItemClick(this.activity, baseQuickAdapter, view, i);
    }

    @Override // com.sybera.com.Adapter.SinoftSonAdapter.OnSonItemClickListener
    public final void onSonItemClick(Station.DataBean dataBean) {
        // Only the tapped station entry is forwarded; no view or position reaches the handler.
        AppointmentRegisterNewActivity.onSonStationClick(this.activity, dataBean);
    }
}
