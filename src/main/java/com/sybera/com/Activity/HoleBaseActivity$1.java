package com.sybera.com.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * HoleBaseActivity 打开的页面记录。runHoleBaseAction 关闭全部仍打开的页面（退出应用时使用，
 * 通过 StaticActionRunnable 0 投递到主线程执行）。
 */
public final class HoleBaseActivity$1 {

    /**
     * Weak references, so this record never keeps a closed page in memory. Entries whose page was
     * collected are dropped on the next onScreenDestroyed.
     */
    private static final List<WeakReference<HoleBaseActivity>> OPEN_SCREENS = new ArrayList<>();

    private HoleBaseActivity$1() {
    }

    static synchronized void onScreenCreated(HoleBaseActivity activity) {
        OPEN_SCREENS.add(new WeakReference<>(activity));
    }

    static synchronized void onScreenDestroyed(HoleBaseActivity activity) {
        Iterator<WeakReference<HoleBaseActivity>> iterator = OPEN_SCREENS.iterator();
        while (iterator.hasNext()) {
            HoleBaseActivity screen = iterator.next().get();
            // Drops this page and any entry whose page was already collected.
            if (screen == null || screen == activity) {
                iterator.remove();
            }
        }
    }

    /**
     * 关闭所有仍打开的页面
     */
    public static void runHoleBaseAction() {
        // Live pages are copied under the lock and finished outside it, so the lock is not held
        // while page code runs.
        List<HoleBaseActivity> screens = new ArrayList<>();
        synchronized (HoleBaseActivity$1.class) {
            for (WeakReference<HoleBaseActivity> ref : OPEN_SCREENS) {
                HoleBaseActivity screen = ref.get();
                if (screen != null) {
                    screens.add(screen);
                }
            }
        }
        for (HoleBaseActivity screen : screens) {
            if (!screen.isFinishing()) {
                screen.finish();
            }
        }
    }
}
