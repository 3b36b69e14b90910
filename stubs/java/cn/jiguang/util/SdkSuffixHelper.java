// Stand-in for the JiGuang core SDK's internal cn.jiguang.util.SdkSuffixHelper (the SDK is not
// served by any registry). The suffix that keeps one app's SDK settings apart from another's:
// here the app's package name.
package cn.jiguang.util;

import android.content.Context;

public final class SdkSuffixHelper {
    private SdkSuffixHelper() {
    }

    public static String getSuffix(Context context) {
        return context.getPackageName();
    }
}
