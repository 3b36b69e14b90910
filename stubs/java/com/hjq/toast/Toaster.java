// Stand-in for Toaster (com.hjq.toast, JitPack only). The app only calls init(Application) at
// start; the stand-in keeps the application, from which Toaster shows its toasts.
package com.hjq.toast;

import android.app.Application;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        if (app == null) {
            throw new IllegalArgumentException("application is null");
        }
        // Only stores the application; the library's init also sets up how its toasts are shown
        // and styled.
        application = app;
    }
}
