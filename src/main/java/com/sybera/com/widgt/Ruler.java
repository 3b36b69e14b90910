package com.sybera.com.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybera.com.CallBack.OnValueChangeListener;

/**
 * Horizontal ruler (BmiFragments picks the height in cm with it): whole-number marks from min to
 * max, a long mark every 10; dragging moves the scale under the centre pointer. The listener is told
 * the current value when it is set and after every change.
 */
public class Ruler extends View {
    /**
     * Defaults: range 100 to 220, starting at 170. Nothing here changes min or max.
     */
    private int min = 100;
    private int max = 220;
    private int value = 170;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float carry;
    private OnValueChangeListener listener;

    public Ruler(Context context) {
        this(context, null);
    }

    public Ruler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ruler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One unit is 8dp. For example, at density 3 one unit is 24px.
        spacing = 8 * getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            // Fires at once so the caller can show the starting value before any drag.
            listener.onValueChange(value);
        }
    }

    public int getValue() {
        return value;
    }

    /** Moves the pointer to v (kept within min..max) and tells the listener when it changed. */
    public void setValue(int v) {
        int clamped = Math.max(min, Math.min(max, v));
        // No callback when the clamped value is unchanged. For example, setValue(250) while at 220
        // is silent.
        if (clamped != value) {
            value = clamped;
            invalidate();
            if (listener != null) {
                listener.onValueChange(value);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (64 * getResources().getDisplayMetrics().density);
        // Preferred height is 64dp. Width takes what the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float h = getHeight();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        for (int v = min; v <= max; v++) {
            // Marks are placed relative to the value under the centre pointer. Example: width
            // 1080, value 170, spacing 24px puts mark 180 at 540 + 240 = 780.
            float x = cx + (v - value) * spacing;
            if (x < 0 || x > getWidth()) continue;
            boolean big = v % 10 == 0;
            canvas.drawLine(x, 0, x, big ? h / 2 : h / 4, paint);
            if (big) canvas.drawText(String.valueOf(v), x, h * 0.8f, paint);
        }
        paint.setColor(Color.rgb(0x21, 0x89, 0xFF));
        paint.setStrokeWidth(4);
        canvas.drawLine(cx, 0, cx, h * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                carry = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the value. carry keeps the unspent fraction of a
                // unit so slow drags still add up.
                carry += lastX - event.getX();
                lastX = event.getX();
                // Example: carry 50px with spacing 24px gives 2 steps and leaves 2px. The cast
                // truncates toward zero, so negative carry behaves the same way.
                int steps = (int) (carry / spacing);
                if (steps != 0) {
                    carry -= steps * spacing;
                    // setValue clamps at the ends, but the carry is already spent, so dragging
                    // past max stores no overshoot.
                    setValue(value + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
