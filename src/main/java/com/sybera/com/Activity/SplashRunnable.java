/*
 * Defers one of two static start-up tasks on SplashActivity until run() executes. Id 0 runs the
 * first task, and every other id runs the second.
 */
package com.sybera.com.Activity;

public final class SplashRunnable implements Runnable {
    public final int index;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: SplashActivity.runFirstStartTask(this.activity); return;
            default: SplashActivity.runSecondStartTask(this.activity); return;
        }
    }
}
