package com.hyphenate.chatdemo.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DensityUtil;

/**
 * 通讯录中的一行入口：左侧图标，右侧名称
 */
public class ContactItemView extends LinearLayout {

    private final ImageView avatar;
    private final TextView name;

    public ContactItemView(Context context) {
        this(context, null);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = DensityUtil.dip2px(context, 16);
        setPadding(padding, 0, padding, 0);
        avatar = new EaseImageView(context);
        int size = DensityUtil.dip2px(context, 40);
        addView(avatar, new LayoutParams(size, size));
        name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        nameParams.leftMargin = DensityUtil.dip2px(context, 12);
        addView(name, nameParams);
    }

    public void setName(String text) {
        name.setText(text);
    }

    public void setImage(int resId) {
        avatar.setImageResource(resId);
    }
}
