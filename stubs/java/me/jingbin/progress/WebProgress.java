// Stand-in for WebProgress (me.jingbin.progress:WebProgress): a thin page-load progress bar.
package me.jingbin.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Bar across the top of a web page that grows with the load progress: show() when a page starts,
 * setWebProgress(0..100) as it loads, hide() when it finishes (the bar completes, then disappears).
 */
public class WebProgress extends FrameLayout {

    private static final int DEFAULT_HEIGHT_DP = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private float mProgress; // 0..100 as drawn
    private ValueAnimator mAnimator;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setColor(Color.parseColor("#3F51B5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Sets the bar colour from a colour string such as "#07C160". */
    public void setColor(String color) {
        mPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** Moves the bar towards newProgress (0..100). */
    public void setWebProgress(int newProgress) {
        int target = Math.max(0, Math.min(100, newProgress));
        if (target < mProgress) {
            return; // the bar only grows while a page loads
        }
        animateTo(target, 200);
    }

    /** Shows an empty bar for a page that starts loading. */
    public void show() {
        mHandler.removeCallbacksAndMessages(null);
        cancelAnimation();
        mProgress = 0;
        setAlpha(1f);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    /** Completes the bar and then removes it. */
    public void hide() {
        animateTo(100, 150);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            setVisibility(View.GONE);
            mProgress = 0;
        }, 200);
    }

    private void animateTo(float target, long duration) {
        cancelAnimation();
        ValueAnimator animator = ValueAnimator.ofFloat(mProgress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            mProgress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator = animator;
        animator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = getWidth() * mProgress / 100f;
        if (right > 0) {
            canvas.drawRect(0, 0, right, getHeight(), mPaint);
        }
    }
}
