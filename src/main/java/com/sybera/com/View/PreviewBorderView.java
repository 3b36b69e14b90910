/*
 * Draws a camera-framing overlay on a transparent surface that sits above other views: a dimmed
 * layer with a clear rectangular window, L-shaped corner marks, and a centered hint line above the
 * window. The constructor reads styled attributes into the hint size, color and text before the
 * paints are built. When the surface is created, its height is captured and a new thread runs a
 * single pass of draw, which locks the canvas, paints everything and posts it. Later size changes
 * trigger no redraw.
 */
package com.sybera.com.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

/**
 * 预览区域边框绘制。
 */

public class PreviewBorderView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private static final String TAG = "PreviewBorderView";
    //默认提示信息字体大小(dp)
    private static final int DEFAULT_TIPS_TEXT_SIZE = 16;
    //默认提示信息字体颜色
    private static final int DEFAULT_TIPS_TEXT_COLOR = Color.GREEN;
    //默认提示信息
    private static final String DEFAULT_TIPS_TEXT = "请将方框对准证件拍摄";

    private SurfaceHolder mHolder;
    private Paint mPaint, mPaintLine;
    private Canvas mCanvas;
    private int mScreenW;
    private int mScreenH;
    private Thread mThread;
    private float tipTextSize;
    private int tipTextColor;
    private String tipText;

    public PreviewBorderView(Context context) {
        this(context, null);
    }

    public PreviewBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs must run before init, because init gives the line paint the hint color read
        // here. In the reverse order, that paint would take the field's default int zero, which is
        // a fully transparent color.
        initAttrs(context, attrs);
        init();
    }

    private void init() {
        mHolder = this.getHolder();
        mHolder.addCallback(this);
        // A transparent pixel format, together with being on top of the z order, lets whatever
        // lies beneath show through the cleared window.
        mHolder.setFormat(PixelFormat.TRANSPARENT);
        this.setZOrderOnTop(true);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Style.FILL_AND_STROKE);
        // 设置这个重叠模式后，绘制的矩形区域将被擦除（完全透明）
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaintLine = new Paint();
        mPaintLine.setColor(tipTextColor);
        // The corner marks are drawn with a 3-pixel stroke, and the same paint later draws the
        // hint text.
        mPaintLine.setStrokeWidth(3);
        setKeepScreenOn(true);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PreviewBorderView);
        try {
            // Without the attribute, the size falls back to 16 dp converted to pixels for the
            // current display density.
            tipTextSize = ta.getDimension(R.styleable.PreviewBorderView_tipTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TIPS_TEXT_SIZE, getResources().getDisplayMetrics()));
            tipTextColor = ta.getColor(R.styleable.PreviewBorderView_tipTextColor, DEFAULT_TIPS_TEXT_COLOR);
            tipText = ta.getString(R.styleable.PreviewBorderView_tipText);
            if (tipText == null) {
                tipText = DEFAULT_TIPS_TEXT;
            }
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            ta.recycle();
        }
    }

    @Override
    public void run() {
        // Draws one frame and returns, so the thread ends after that single frame.
        draw();
    }

    private void draw() {
        try {
            // If lockCanvas yields null, the next call throws, the exception is logged, and the
            // null check in finally skips posting.
            mCanvas = mHolder.lockCanvas();
            // An alpha of 100 out of 255 dims the whole surface in black before the window is
            // cleared out of it.
            mCanvas.drawARGB(100, 0, 0, 0);
            // The width is derived from the height rather than taken from the measured width. For
            // example, a height of 600 gives 800.
            mScreenW = mScreenH * 4 / 3;//取景区域比例为4:3
            // With the width at 4H/3, the edges reduce to left H/6, top H/6, right 7H/6 and bottom
            // 5H/6, a window H wide and 2H/3 tall. For H=600 this gives 100, 100, 700, 500, with
            // integer division throughout.
            mCanvas.drawRect(new RectF(mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), (mScreenH * 1 / 6),
                    mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6)), mPaint);
            // Each corner gets two 50-pixel strokes running inward along its two edges; this pair
            // marks the top-left corner.
            mCanvas.drawLine(mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), (mScreenH * 1 / 6),
                    mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), (mScreenH * 1 / 6) + 50, mPaintLine);
            mCanvas.drawLine(mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), (mScreenH * 1 / 6),
                    mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6) + 50, (mScreenH * 1 / 6), mPaintLine);
            // This pair marks the top-right corner, running down and left.
            mCanvas.drawLine(mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), (mScreenH * 1 / 6),
                    mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), (mScreenH * 1 / 6) + 50, mPaintLine);
            mCanvas.drawLine(mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), (mScreenH * 1 / 6),
                    mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6) - 50, (mScreenH * 1 / 6), mPaintLine);

            // This pair marks the bottom-left corner, running up and right.
            mCanvas.drawLine(mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6),
                    mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6) - 50, mPaintLine);
            mCanvas.drawLine(mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6),
                    mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6) + 50, mScreenH - (mScreenH * 1 / 6), mPaintLine);

            // This pair marks the bottom-right corner, running up and left.
            mCanvas.drawLine(mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6),
                    mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6) - 50, mPaintLine);
            mCanvas.drawLine(mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6), mScreenH - (mScreenH * 1 / 6),
                    mScreenW / 2 + (mScreenH * 2 / 3) - (mScreenH * 1 / 6) - 50, mScreenH - (mScreenH * 1 / 6), mPaintLine);

            mPaintLine.setTextSize(tipTextSize);
            mPaintLine.setAntiAlias(true);
            mPaintLine.setDither(true);
            //测量提示文字的宽度，为了使文字在区域中居中
            float fontWidth = mPaintLine.measureText(tipText);
            // The window's left edge plus half its width H/2, minus half the text width, centers
            // the text; for H=600 that is 400 minus fontWidth/2. The baseline sits one text size
            // above the window's top edge.
            mCanvas.drawText(tipText, mScreenW / 2 - (mScreenH * 2 / 3) + (mScreenH * 1 / 6) + mScreenH / 2 - fontWidth / 2, (mScreenH * 1 / 6) - tipTextSize, mPaintLine);
        } catch (Exception e) {
            LogUtil.e(TAG, "绘制取景框失败", e);
        } finally {
            if (mCanvas != null) {
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mScreenW = this.getWidth();
        // Only the height feeds the drawing, because draw recomputes the width.
        mScreenH = this.getHeight();
        mThread = new Thread(this);
        mThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // The thread finishes on its own after one frame. Clearing the reference means the
            // next surfaceCreated starts a fresh thread, and a null reference here throws an
            // exception that is caught and logged.
            mThread.interrupt();
            mThread = null;
        } catch (Exception e) {
            LogUtil.e(TAG, "停止绘图线程失败", e);
        }
    }
}
