package com.sybera.com.Utils;

import android.app.Activity;

import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;

public class DialogUtil {
    public static CustomDialog dialog;
    private static Activity dialogActivity;

    private DialogUtil() {
    }

    public static CustomDialog getInstance(Activity activity) {
        // One dialog is shared by all callers and built again when the calling activity changes.
        if (null == dialog || dialogActivity != activity) {
            synchronized (CustomDialog.class) {
                // The dialog is built with the calling activity.
                dialog = new CustomDialog(activity, R.style.customDialog, R.layout.ios_dialog_loading);
                dialogActivity = activity;
                dialog.setCanceledOnTouchOutside(false);
            }
        }
        return dialog;
    }

}
