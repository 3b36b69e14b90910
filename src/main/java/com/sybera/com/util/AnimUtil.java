package com.sybera.com.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 加载圈动画：让图标绕中心匀速不停旋转，直到 stopAnim。
 */
public class AnimUtil {

    private static final long DURATION_MS = 1000L;

    private AnimUtil() {
    }

    public static void startAnim(Context context, View view) {
        if (view == null) {
            return;
        }
        // The pivot is at half the view's own width and height, so the icon spins around its
        // centre.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(DURATION_MS);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        // Linear speed means the 1-second turns join without slowing between repeats.
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static void stopAnim(View view) {
        if (view != null) {
            // The rotation repeats forever, so it only stops when it is cleared here.
            view.clearAnimation();
        }
    }
}
