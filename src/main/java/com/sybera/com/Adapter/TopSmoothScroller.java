/*
 * Smooth scroller that always brings the target view's top, or left edge when scrolling
 * horizontally, to the start of the RecyclerView's visible area, instead of scrolling the least
 * distance.
 */
package com.sybera.com.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 自定义SmoothScroller，实现平滑滚动到顶部
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    // 设置垂直方向滚动偏好（核心：让目标项顶部与RecyclerView可视区域顶部对齐）
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START; // 固定顶部
    }

    // 水平方向同样对齐起始位置
    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

}
