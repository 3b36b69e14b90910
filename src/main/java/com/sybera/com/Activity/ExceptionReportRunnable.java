/*
 * Carries a caught error to the code that reports it, holding the target and the Throwable until
 * run() is called. The id selects one of five handlers, and ids 0 to 3 accept any Throwable. The
 * default branch, reached by every other id, casts target to CustomCaptureActivity and error to
 * HyphenateException, so any other error type there throws ClassCastException.
 */
package com.sybera.com.Activity;

import com.hyphenate.exceptions.HyphenateException;

public final class ExceptionReportRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Throwable error;

    public ExceptionReportRunnable(Throwable error, Object target, int id) {
        this.index = id;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: HealthManagementActivity$4.handleError((HealthManagementActivity$4) this.target, this.error); return;
            case 1: RenYiPdfActivity$3.handleError((RenYiPdfActivity$3) this.target, this.error); return;
            case 2: SignDoctorActivity$4.handleError((SignDoctorActivity$4) this.target, this.error); return;
            case 3: SignPdfActivity$2.handleError((SignPdfActivity$2) this.target, this.error); return;
            default: CustomCaptureActivity.handleHyphenateError((CustomCaptureActivity) this.target,
                (HyphenateException) this.error); return;
        }
    }
}
