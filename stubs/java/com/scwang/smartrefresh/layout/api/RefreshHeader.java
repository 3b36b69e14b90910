// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): the header contract.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    View getView();

    /** Called while the content is dragged or animated; percent is offset / headerHeight. */
    void onPulling(float percent, int offset, int headerHeight);

    /** Called when refreshing starts. */
    void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight);

    /** Called when refreshing ends; returns how long (ms) the finished state stays visible. */
    int onFinish(RefreshLayout layout, boolean success);
}
