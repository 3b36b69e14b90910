package com.sybera.com.Utils;

import android.app.Activity;

import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.CustomDialog;

public class DialogUtil {
    public static CustomDialog dialog;

    private DialogUtil() {
    }

    public static CustomDialog getInstance(Activity activity) {
        // One dialog is shared by all callers and built only the first time. The activity argument
        // is not used.
        if (null == dialog) {
            synchronized (CustomDialog.class) {
                // The dialog is built with the application context, not the activity.
                dialog = new CustomDialog(MyApplication.sAppContext, R.style.customDialog, R.layout.ios_dialog_loading);
                dialog.setCanceledOnTouchOutside(false);
            }
        }
        return dialog;
    }

}
