package com.sybera.com.GlideUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 画廊式轮播的翻页效果：当前页原大，两侧的页按离中心的距离缩小到 MIN_SCALE。
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        // Scaling always happens around the vertical middle.
        page.setPivotY(height / 2f);
        if (position < -1) {
            // 左侧屏外
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setPivotX(width);
        } else if (position <= 1) {
            // Scale falls linearly from 1 at the center to MIN_SCALE at ±1. For example, position
            // 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            // 向中间收拢：左边的页以右边缘为轴，右边的页以左边缘为轴
            if (position < 0) {
                // At position -0.5 the pivot is 0.75 × width. At -1 it reaches the right edge.
                page.setPivotX(width * (0.5f + 0.5f * -position));
            } else {
                // At position 0.5 the pivot is 0.25 × width. At 1 it reaches the left edge.
                page.setPivotX(width * 0.5f * (1 - position));
            }
        } else {
            // 右侧屏外
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setPivotX(0);
        }
    }
}
