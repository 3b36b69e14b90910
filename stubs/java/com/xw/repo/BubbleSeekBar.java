// Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar): a seek bar with a value bubble over the thumb.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Horizontal seek bar from min to max. The part left of the thumb is drawn in the second track
 * colour, the rest in the track colour; while the thumb is dragged a bubble above it shows the
 * value. Optional XML attributes (app namespace, read by name): bsb_min, bsb_max, bsb_progress
 * (defaults 0, 100, min).
 */
public class BubbleSeekBar extends View {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private float mMin;
    private float mMax;
    private float mProgress;

    private int mTrackColor = Color.parseColor("#D6D6D6");
    private int mSecondTrackColor = Color.parseColor("#3F51B5");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTrackSize;
    private final float mSecondTrackSize;
    private final float mThumbRadius;
    private final float mThumbRadiusOnDragging;
    private final float mBubbleTextSize;
    private boolean mDragging;

    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackSize = 2 * density;
        mSecondTrackSize = 4 * density;
        mThumbRadius = 8 * density;
        mThumbRadiusOnDragging = 12 * density;
        mBubbleTextSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        mMin = 0;
        mMax = 100;
        if (attrs != null) {
            // Only bsb_min, bsb_max and bsb_progress are read here. The library also reads track
            // colours, sizes and sections from XML, and this stub ignores those attributes.
            mMin = attrs.getAttributeFloatValue(APP_NS, "bsb_min", mMin);
            mMax = attrs.getAttributeFloatValue(APP_NS, "bsb_max", mMax);
        }
        if (mMax <= mMin) {
            mMax = mMin + 100;
        }
        mProgress = attrs != null ? attrs.getAttributeFloatValue(APP_NS, "bsb_progress", mMin) : mMin;
        mProgress = clamp(mProgress);
    }

    // ------------------------------------------------------------------ API

    public void setTrackColor(int trackColor) {
        mTrackColor = trackColor;
        invalidate();
    }

    public void setSecondTrackColor(int secondTrackColor) {
        mSecondTrackColor = secondTrackColor;
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /** The value rounded to one decimal place. */
    public float getProgressFloat() {
        return BigDecimal.valueOf(mProgress).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    // ------------------------------------------------------------------ measure / draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bubble is drawn inside this view, so room for it is reserved in the height. The
        // library shows the bubble in a separate window above the bar instead.
        int wanted = (int) (mThumbRadiusOnDragging * 2 + mBubbleTextSize * 2.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadiusOnDragging;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadiusOnDragging;
    }

    private float trackY() {
        return getHeight() - getPaddingBottom() - mThumbRadiusOnDragging;
    }

    private float thumbX() {
        float fraction = (mProgress - mMin) / (mMax - mMin);
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float y = trackY();
        float x = thumbX();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mTrackColor);
        mPaint.setStrokeWidth(mTrackSize);
        canvas.drawLine(x, y, right, y, mPaint);
        mPaint.setColor(mSecondTrackColor);
        mPaint.setStrokeWidth(mSecondTrackSize);
        canvas.drawLine(left, y, x, y, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, mDragging ? mThumbRadiusOnDragging : mThumbRadius, mPaint);
        if (mDragging) {
            String text = String.valueOf(getProgressFloat());
            mPaint.setTextSize(mBubbleTextSize);
            float textWidth = mPaint.measureText(text);
            float bubbleRadius = Math.max(textWidth, mBubbleTextSize) / 2 + mBubbleTextSize / 2;
            float bubbleY = y - mThumbRadiusOnDragging - bubbleRadius;
            canvas.drawCircle(x, bubbleY, bubbleRadius, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawText(text, x - textWidth / 2, bubbleY + mBubbleTextSize / 3, mPaint);
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    moveTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    if (mListener != null) {
                        mListener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                        mListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        float progress = clamp(mMin + (mMax - mMin) * fraction);
        if (progress != mProgress) {
            mProgress = progress;
            if (mListener != null) {
                mListener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
            }
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
