/*
 * Click listener whose constructor overload fixes the route. The TeamListFatherAdapter/String form
 * sets type 0 and leads to TeamListFatherAdapter.onChildClick. The MyAddAdapter/DatasDTO form sets
 * type 1 and leads to MyAddAdapter.forwardItemClick. Owner, target and position are passed on with
 * the clicked view.
 */
package com.sybera.com.Adapter;

import android.view.View;

import com.hyphenate.chatdemo.section.contact.adapter.MyAddAdapter;
import com.hyphenate.easeui.model.SearchHuanXinIdData;

public final class TeamDispatchClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object owner;
    public final Object target;

    public TeamDispatchClickListener(TeamListFatherAdapter owner, String target, int position) {
        super();
        this.type = 0;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    public TeamDispatchClickListener(MyAddAdapter owner, int position, SearchHuanXinIdData.DatasDTO target) {
        super();
        this.type = 1;
        this.owner = owner;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                // The position handed over is the one given when the listener was built; it is not
                // looked up again at click time.
                com.sybera.com.Adapter.TeamListFatherAdapter.onChildClick(((TeamListFatherAdapter)this.owner), ((String)this.target), this.position, view);
                return;
            }
            // Every type other than 0 goes to MyAddAdapter.forwardItemClick.
            default: {
                com.hyphenate.chatdemo.section.contact.adapter.MyAddAdapter.forwardItemClick(((MyAddAdapter)this.owner), this.position, ((SearchHuanXinIdData.DatasDTO)this.target), view);
            }
        }
    }
}
