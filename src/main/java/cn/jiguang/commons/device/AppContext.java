package cn.jiguang.commons.device;

import android.content.Context;

/**
 * The application context the collectors work with. It is the one handed in by the SDK's init
 * event, or, before that, the running application taken from the process's ActivityThread.
 */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    public static void setContext(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    /**
     * Null only when no context was set and the process has no application yet.
     */
    public static Context getContext() {
        Context ctx = context;
        if (ctx != null) {
            return ctx;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                context = (Context) app;
                return context;
            }
        } catch (Throwable th) {
            Logger2.warnMessage("AppContext", "no app context:" + th.getMessage());
        }
        return null;
    }
}
