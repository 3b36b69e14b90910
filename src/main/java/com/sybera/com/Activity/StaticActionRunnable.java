/*
 * Runs one of nine static actions that need no target instance, so only the id is stored. Ids 0 to
 * 7 each call a static method on an activity class. Any other id, whether negative or above 7,
 * calls MyApplication.showUnsafeEnvQuitTip().
 */
package com.sybera.com.Activity;

import com.sybera.com.MyApplication;

public final class StaticActionRunnable implements Runnable {
    public final int index;

    public StaticActionRunnable(int id) {
        this.index = id;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: HoleBaseActivity$1.runHoleBaseAction(); return;
            case 1: RenYiPdfActivity$7$1.runStaticAction(); return;
            case 2: AboutUsActivity.runStaticAction(); return;
            case 3: HoleBaseActivity.runHoleBaseCleanup(); return;
            case 4: RenYiPdfActivity.runStaticAction(); return;
            case 5: SmallProgramWebActivity.runFirstStaticAction(); return;
            case 6: SmallProgramWebActivity.runSecondStaticAction(); return;
            case 7: SmallProgramWebActivity.runThirdStaticAction(); return;
            default: MyApplication.showUnsafeEnvQuitTip(); return;
        }
    }
}
