// Stand-in for RxTools (com.vondear.rxtools; JitPack only). RxTool.init keeps the application
// context that RxToast and the other Rx* helpers use.
package com.vondear.rxtools;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("RxTool.init(context) has not been called");
        }
        return context;
    }
}
