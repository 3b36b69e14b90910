package com.sybera.com.Activity;

/**
 * 小程序网页“保存到相册”：PDF 下载完成后的处理（经 DispatchRunnable2 4 投递到主线程），
 * 页面仍在时把下载好的 PDF 转成长图存入相册。
 */
public final class SmallProgramWebActivity$4$1 {

    final SmallProgramWebActivity activity;
    final String pdfPath;
    final String displayName;

    public SmallProgramWebActivity$4$1(SmallProgramWebActivity activity, String pdfPath, String displayName) {
        this.activity = activity;
        this.pdfPath = pdfPath;
        this.displayName = displayName;
    }

    /**
     * Only forwards the values captured at construction; the activity, path and name cannot change
     * afterwards.
     */
    public static void handleComplete(SmallProgramWebActivity$4$1 target) {
        SmallProgramWebActivity.convertDownloadedPdf(target.activity, target.pdfPath, target.displayName);
    }
}
