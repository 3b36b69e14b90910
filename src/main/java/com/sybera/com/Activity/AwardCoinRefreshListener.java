/*
 * Routes SmartRefreshLayout pull-to-refresh and load-more gestures to two static methods on
 * AwardCoinActivity, passing the stored activity and the layout that fired.
 */
package com.sybera.com.Activity;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class AwardCoinRefreshListener implements OnRefreshListener, OnLoadmoreListener {
    public final AwardCoinActivity activity;

    public AwardCoinRefreshListener(AwardCoinActivity awardCoinActivity) {
        this.activity = awardCoinActivity;
    }

    @Override // com.scwang.smartrefresh.layout.api.OnLoadmoreListener
    public final void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more and refresh each reach a separate handler; this listener keeps no paging state
        // of its own.
        AwardCoinActivity.invokeLoadMore(this.activity, refreshLayout);
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        AwardCoinActivity.invokeRefresh(this.activity, refreshLayout);
    }
}
