/*
 * Click listener for the two collapsible headers of a TeamTwoListAdapter row. Type 0 toggles the
 * members section and any other type toggles the community section, each through a static adapter
 * method. That method gets the team and row holder captured at construction.
 */
package com.sybera.com.Adapter;

import android.view.View;

import com.sybera.com.Modle.team.TuanDuiListTwoData;

public final class ExpandClickListener implements View.OnClickListener {
    public final int type;
    public final TuanDuiListTwoData.DataDTO.TeamListDTO dto;
    public final TeamTwoListAdapter.MyHomeListHolders holders;

    public ExpandClickListener(TuanDuiListTwoData.DataDTO.TeamListDTO team, TeamTwoListAdapter.MyHomeListHolders holder, int type) {
        this.type = type;
        this.dto = team;
        this.holders = holder;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                TeamTwoListAdapter.onMembersHeaderClick(this.dto, this.holders, view);
                return;
            }
            default: {
                TeamTwoListAdapter.onCommunityHeaderClick(this.dto, this.holders, view);
            }
        }
    }
}
