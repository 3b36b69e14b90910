/*
 * Radio button that can draw a red dot near the top-right of its top compound drawable. notify
 * sets the flag only for a logged-in user, read from the shared preferences held by MyApplication,
 * and then triggers a redraw. onDraw paints the dot after the normal button content.
 */
package com.sybera.com.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.navigation.a_2;

import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;

@SuppressLint("AppCompatCustomView")
public class NotifaRadioButton extends MyRadioButton {

    private Context mContext;

    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotRadius;
    public boolean showDot;

    public NotifaRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        dotRadius = a_2.a(context, 1, 5.0F);
        dotPaint.setColor(Color.RED);
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);
    }

    public void notify(boolean show) {
        SharedPreferences sharedPreferences = MyApplication.mSp;
        // Without the login flag the dot is always hidden, whatever is passed in.
        if (sharedPreferences.getBoolean(Constant.IS_LOGIN, false))
            showDot = show;
        else
            showDot = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showDot) {//显示红点
            // Index 1 of the compound drawables is the top one, and its bounds place the dot.
            Rect rect = this.getCompoundDrawables()[1].getBounds();
            int realRight = this.getMeasuredWidth() / 2 + (rect.width() / 2);
            Float realRightf = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15f, mContext.getResources().getDisplayMetrics());
            // A width of 200 and a 60 px drawable give a right edge of 130. The dot is then pulled
            // back by half its radius and pushed 15 px right, since COMPLEX_UNIT_PX returns 15
            // unchanged.
            float cx = realRight - dotRadius / 2 + realRightf;
            float yTop = getPaddingTop();
            // A height of 60 with top padding 10 gives 60/4 + 10 - 8 = 17 as the dot's centre y.
            float realTopf = rect.height() / 4 +yTop-(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 8f, mContext.getResources().getDisplayMetrics()));
            canvas.drawCircle(cx, realTopf, dotRadius, dotPaint);
        }
    }
}
