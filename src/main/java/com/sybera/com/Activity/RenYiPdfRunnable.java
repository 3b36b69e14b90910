/*
 * Defers one of two static PDF tasks on RenYiPdfActivity until run() executes. Id 0 runs the first
 * task, and every other id runs the second.
 */
package com.sybera.com.Activity;

public final class RenYiPdfRunnable implements Runnable {
    public final int index;
    public final RenYiPdfActivity activity;

    public RenYiPdfRunnable(RenYiPdfActivity activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: RenYiPdfActivity.runFirstPdfTask(this.activity); return;
            default: RenYiPdfActivity.runSecondPdfTask(this.activity); return;
        }
    }
}
