/*
 * Radio button whose left compound drawable comes from the first attribute of its
 * MyRadioLeftButton styleable, set only when the view is inflated with attributes.
 */
package com.sybera.com.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.sybera.com.R;

@SuppressLint("AppCompatCustomView")
public class MyRadioLeftButton extends RadioButton {

    private Drawable drawable;

    public MyRadioLeftButton(Context context) {
        super(context);
    }

    public MyRadioLeftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyRadioLeftButton);
        drawable = attributes.getDrawable(0);
        int radiowidth = drawable.getIntrinsicWidth();
        int radioheight = drawable.getIntrinsicHeight();
        // setCompoundDrawables uses the bounds as already set, so they are given here as the
        // drawable's intrinsic size.
        drawable.setBounds(0, 0, radiowidth, radioheight);
        setCompoundDrawables(drawable, null, null, null);
    }
}
