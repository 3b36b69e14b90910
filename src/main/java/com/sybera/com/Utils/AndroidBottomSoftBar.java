/*
 * Adds bottom padding to a view equal to the gap between the display's real height and its
 * reported height, which is the space taken by on-screen navigation keys. assistActivity builds an
 * instance that registers a global layout listener on the view. Each layout pass goes through
 * handleGlobalLayout to resetLayoutByUsableHeight. That method compares the current display height
 * with the last one stored in the instance and redoes the padding only when it changes.
 */
package com.sybera.com.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidBottomSoftBar {

    private static final String TAG = AndroidBottomSoftBar.class.getSimpleName();

    private View mViewObserved;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * Nothing holds the new instance except the listener registered here, which keeps it alive as
     * long as the view's tree observer does.
     */
    private AndroidBottomSoftBar(View viewObserved, final Activity act) {
        mViewObserved = viewObserved;
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        handleGlobalLayout(AndroidBottomSoftBar.this, act);
                    }
                });
        frameLayoutParams = mViewObserved.getLayoutParams();
    }

    /**
     * Reads the real height via getRealMetrics, called by reflection. If that fails, realHeight
     * stays 0 and the result is zero or negative. For example, 2340 real minus 2214 reported gives
     * 126 pixels.
     */
    public static int getHasVirtualKey(Activity act) {
        Display display = act.getWindowManager().getDefaultDisplay();
        int realHeight = 0;
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            LogUtil.e(TAG, "获取虚拟按键高度失败", e);
        }

        int resultHeight = realHeight - act.getWindowManager().getDefaultDisplay().getHeight();
        return resultHeight;
    }

    private void resetLayoutByUsableHeight(Activity act) {
        WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int usableHeightNow = wm.getDefaultDisplay().getHeight();
        // usableHeightPrevious starts at 0, so the first layout always applies padding. After
        // that, the padding is only redone when the height changes, so the requestLayout below
        // does not retrigger it endlessly.
        if (usableHeightNow != usableHeightPrevious) {
            int padding = getHasVirtualKey(act);
            mViewObserved.setPadding(0, 0, 0, padding);
            mViewObserved.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    public static void handleGlobalLayout(
            AndroidBottomSoftBar androidBottomSoftBar, Activity activity) {
        androidBottomSoftBar.resetLayoutByUsableHeight(activity);
    }

    public static void assistActivity(View contentView, Activity act) {
        new AndroidBottomSoftBar(contentView, act);
    }
}
