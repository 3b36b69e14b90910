package com.sybera.com.View;

import android.app.Dialog;
import android.content.Context;

/**
 * 按给定样式和布局创建的对话框（加载中、确认/取消等）。布局在构造时就已设置，
 * 所以构造后即可 findViewById 取到布局里的控件。
 */
public class CustomDialog extends Dialog {

    private final int layoutResId;

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.layoutResId = layoutResId;
        // Set in the constructor instead of onCreate, so findViewById works right after
        // construction.
        setContentView(layoutResId);
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
