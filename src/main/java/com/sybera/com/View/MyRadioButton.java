package com.sybera.com.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

import com.sybera.com.R;

/**
 * 底部标签按钮：图标取自 app:drawableTop，放在文字上方。没有固有尺寸的图标（如 shape）按 24dp 显示。
 */
@SuppressLint("AppCompatCustomView")
public class MyRadioButton extends RadioButton {

    private Drawable drawable;

    /**
     * When built from code there are no attributes, so no top icon is set.
     */
    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        drawable = attributes.getDrawable(R.styleable.MyRadioButton_drawableTop);
        attributes.recycle();
        if (drawable != null) {
            int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    context.getResources().getDisplayMetrics());
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
            // setCompoundDrawables uses the bounds as given, so they must be set here. A shape
            // reports an intrinsic size of -1 and would otherwise get no usable size, so it falls
            // back to 24dp.
            drawable.setBounds(0, 0, width, height);
            setCompoundDrawables(null, drawable, null, null);
        }
    }
}
