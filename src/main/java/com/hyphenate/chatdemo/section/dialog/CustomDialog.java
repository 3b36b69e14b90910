package com.hyphenate.chatdemo.section.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 以给定样式显示给定布局的对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
