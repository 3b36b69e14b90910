// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseSearchTextView (Easemob's chat UI library,
// not served here): a search box that is only a text to tap (the search happens on another screen):
// a rounded grey field with its hint.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class EaseSearchTextView extends AppCompatTextView {
    public EaseSearchTextView(Context context) {
        this(context, null);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(18 * density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setMinHeight((int) (36 * density));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setHintTextColor(Color.GRAY);
        int padding = (int) (12 * density);
        setPadding(padding, 0, padding, 0);
    }
}
