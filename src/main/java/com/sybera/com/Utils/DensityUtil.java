package com.sybera.com.Utils;

import android.content.res.Resources;

/**
 * dp 与 px 换算，按当前屏幕密度。
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
