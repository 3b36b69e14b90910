/*
 * Runs a download follow-up for one of two activities, holding the DownloadManager and download id
 * until run() passes them on. The constructor used fixes index: the SmallProgramWebActivity form
 * sets 1 and the RenYiPdfActivity form sets 0, and the two forms differ only in argument order.
 */
package com.sybera.com.Activity;

import android.app.DownloadManager;

public final class DownloadRunnable implements Runnable {
    public final int index;
    public final DownloadManager manager;
    public final long downloadId;
    /**
     * Stored as the shared base type, and run() casts it back according to index.
     */
    public final HoleBaseActivity activity;

    public DownloadRunnable(SmallProgramWebActivity activity, DownloadManager manager, long downloadId) {
        this.index = 1;
        this.activity = activity;
        this.manager = manager;
        this.downloadId = downloadId;
    }

    public DownloadRunnable(long downloadId, DownloadManager manager, RenYiPdfActivity activity) {
        this.index = 0;
        this.activity = activity;
        this.downloadId = downloadId;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Index 0 goes to RenYiPdfActivity. Every other value, which is 1 from the constructors,
        // goes to SmallProgramWebActivity, whose handler takes its arguments in reverse order.
        switch (this.index) {
            case 0: RenYiPdfActivity.handleDownload(this.downloadId, this.manager,
                (RenYiPdfActivity) this.activity); return;
            default: SmallProgramWebActivity.handleDownload((SmallProgramWebActivity) this.activity,
                this.manager, this.downloadId); return;
        }
    }
}
