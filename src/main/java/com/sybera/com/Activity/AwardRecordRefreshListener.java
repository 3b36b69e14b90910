/*
 * Routes SmartRefreshLayout pull-to-refresh and load-more gestures to two static methods on
 * AwardRecordActivity, passing along the stored activity and the firing layout.
 */
package com.sybera.com.Activity;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class AwardRecordRefreshListener implements OnRefreshListener, OnLoadmoreListener {
    public final AwardRecordActivity activity;

    public AwardRecordRefreshListener(AwardRecordActivity awardRecordActivity) {
        this.activity = awardRecordActivity;
    }

    @Override // com.scwang.smartrefresh.layout.api.OnLoadmoreListener
    public final void onLoadmore(RefreshLayout refreshLayout) {
        // The gesture's layout is handed over untouched, and this listener itself keeps no paging
        // state.
        AwardRecordActivity.invokeLoadMore(this.activity, refreshLayout);
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        AwardRecordActivity.invokeRefresh(this.activity, refreshLayout);
    }
}
