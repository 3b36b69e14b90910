// Stand-in for DialogX (com.kongzue.dialogx; the only served version, 0.0.49, lacks the BottomMenu
// members the app calls). init() tracks the app's resumed activity, on which DialogX dialogs
// such as BottomMenu are shown.
package com.kongzue.dialogx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class DialogX {
    private static Application application;
    private static WeakReference<Activity> topActivity;

    public static void init(Context context) {
        Application app = context instanceof Application ? (Application) context
                : (Application) context.getApplicationContext();
        if (context instanceof Activity) {
            topActivity = new WeakReference<>((Activity) context);
        }
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity != null && topActivity.get() == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /** The activity dialogs are shown on, or null before init / when none is alive. */
    public static Activity getTopActivity() {
        Activity a = topActivity != null ? topActivity.get() : null;
        return a != null && !a.isFinishing() ? a : null;
    }
}
