// Stand-in for the JiGuang core SDK's internal cn.jiguang.app.ContextProvider (the SDK is not
// served by any registry). Gives the running application, taken from the process's
// ActivityThread, as the real one gives the context the SDK was initialised with.
package cn.jiguang.app;

import android.content.Context;

public final class ContextProvider {
    private ContextProvider() {
    }

    /** The running application, or null before it exists. */
    public static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (Throwable th) {
            return null;
        }
    }
}
