// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): the footer contract.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown below the content while it is pulled up and while more data loads.
 */
public interface RefreshFooter {

    View getView();

    /** Called while the content is dragged or animated; percent is offset / footerHeight (offset positive). */
    void onPulling(float percent, int offset, int footerHeight);

    /** Called when loading starts. */
    void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight);

    /** Called when loading ends; returns how long (ms) the finished state stays visible. */
    int onFinish(RefreshLayout layout, boolean success);

    /** Shows or clears the "no more data" state; returns true when the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
