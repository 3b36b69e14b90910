package com.hyphenate.chatdemo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 设置页中带开关的一行：横向排列布局里写在它内部的控件（标题等），行尾自动加一个开关，
 * 点击整行即切换开关。
 */
public class SwitchItemView extends LinearLayout {

    private SwitchCompat switchView;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        switchView = new SwitchCompat(getContext());
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean performClick() {
        if (switchView != null) {
            switchView.toggle();
        }
        return super.performClick();
    }
}
