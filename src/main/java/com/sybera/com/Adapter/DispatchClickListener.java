/*
 * Routes a click on a list entry to a static handler of one of three adapters, picked by the type
 * fixed at construction. Type 0 goes to InstitutionQueryFatherAdapter.openStationDetail, type 1 to
 * SinoftSonAdapter.onConvertClick, and any other value to TeamTwoListAdapter.onCommunityItemClick.
 * Each handler gets the stored owner adapter, the bound data item and the clicked view.
 */
package com.sybera.com.Adapter;

import android.view.View;

import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.station.Station;
import com.sybera.com.Modle.team.TuanDuiListTwoData;

/**
 * 按类型分发到对应适配器的点击事件监听
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object target;

    public DispatchClickListener(Object owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // owner and target are held as Object, so they must match the classes cast to in the
        // chosen branch. A mismatch throws ClassCastException only when the view is clicked, not
        // when the listener is built.
        switch(this.type) {
            case 0: {
                com.sybera.com.Adapter.InstitutionQueryFatherAdapter.openStationDetail(((InstitutionQueryFatherAdapter)this.owner), ((InstitutionalInfo.DatasBean)this.target), view);
                return;
            }
            case 1: {
                com.sybera.com.Adapter.SinoftSonAdapter.onConvertClick(((SinoftSonAdapter)this.owner), ((Station.DataBean)this.target), view);
                return;
            }
            default: {
                com.sybera.com.Adapter.TeamTwoListAdapter.onCommunityItemClick(
                        ((TeamTwoListAdapter) this.owner),
                        ((TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO) this.target),
                        view
                );
            }
        }
    }
}
