package com.sybera.com.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sybera.com.R;

/**
 * 沉浸式状态栏占位：use_type 为 use_height（默认）时高度等于状态栏高度；
 * 为 use_padding_top 时保留自身高度，顶部加上状态栏高度的内边距。
 */
public class StatusBarHeightView extends LinearLayout {

    private static final int USE_HEIGHT = 0;
    private static final int USE_PADDING_TOP = 1;

    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Reads the platform status_bar_height dimension. If it is not found, statusBarHeight
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Without attrs (built from code), type stays 0, which is USE_HEIGHT.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, USE_HEIGHT);
            typedArray.recycle();
        }
        if (type == USE_PADDING_TOP) {
            // Replaces any top padding set in XML.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == USE_HEIGHT) {
            // Height ignores both the spec and the children and is always the status bar height.
            // Width follows the parent spec.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
