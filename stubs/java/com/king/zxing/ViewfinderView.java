// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite): the scan frame drawn over the camera preview.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens everything but a centred square frame, marks its corners and moves a laser line through
 * it while scanning.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final int mMaskColor = 0x60000000;
    private final int mFrameColor = 0x7f1fb3e2;
    private final int mCornerColor = 0xff1fb3e2;
    private final int mLaserColor = 0xff1fb3e2;
    private final float mDensity;
    private int mLaserTop;
    private boolean mScanning = true;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs reach only View in this stub: colours and frame size stay fixed, unlike
        // ZXingLite's ViewfinderView, which reads them from its XML attributes.
        mDensity = getResources().getDisplayMetrics().density;
    }

    /** Stops or restarts the laser (stopped while a result is handled). */
    void setScanning(boolean scanning) {
        mScanning = scanning;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        mLaserTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(mFrameColor);
        canvas.drawRect(mFrame, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCornerColor);
        int corner = (int) (16 * mDensity);
        int thick = (int) (4 * mDensity);
        Rect f = mFrame;
        canvas.drawRect(f.left, f.top, f.left + corner, f.top + thick, mPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + corner, mPaint);
        canvas.drawRect(f.right - corner, f.top, f.right, f.top + thick, mPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + corner, mPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + corner, f.bottom, mPaint);
        canvas.drawRect(f.left, f.bottom - corner, f.left + thick, f.bottom, mPaint);
        canvas.drawRect(f.right - corner, f.bottom - thick, f.right, f.bottom, mPaint);
        canvas.drawRect(f.right - thick, f.bottom - corner, f.right, f.bottom, mPaint);

        if (mScanning) {
            mPaint.setColor(mLaserColor);
            mLaserTop += (int) (2 * mDensity);
            if (mLaserTop >= f.bottom - thick) {
                mLaserTop = f.top;
            }
            canvas.drawRect(f.left + thick, mLaserTop, f.right - thick, mLaserTop + 2 * mDensity, mPaint);
            postInvalidateDelayed(ANIMATION_DELAY, f.left, f.top, f.right, f.bottom);
        }
    }
}
