package com.sybera.com.Activity;

import com.vondear.rxtools.view.RxToast;

/**
 * The album download of RenYiPdfActivity (download the PDF, then save it as one long image):
 * the message when that download fails (StaticActionRunnable 1).
 */
public final class RenYiPdfActivity$7$1 {

    /**
     * Private, so the class is used only through its static action.
     */
    private RenYiPdfActivity$7$1() {
    }

    public static void runStaticAction() {
        RxToast.error("PDF下载失败");
    }
}
