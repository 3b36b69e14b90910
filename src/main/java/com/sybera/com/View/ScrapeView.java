package com.sybera.com.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡涂层：盖在奖品图上的一层灰色涂层，手指划过的地方被擦掉露出下面的内容。
 * init() 重新铺满涂层（再刮一次）。
 */
public class ScrapeView extends View {

    private static final int COVER_COLOR = Color.parseColor("#C0C0C0");
    private static final String COVER_TEXT = "刮开涂层";

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    private float lastX;
    private float lastY;

    public ScrapeView(Context context) {
        this(context, null);
    }

    public ScrapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));
        // CLEAR makes the stroked pixels of coverBitmap fully transparent, which shows whatever is
        // drawn beneath this view.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    /**
     * 重新铺满涂层。尚未量出尺寸时在 onSizeChanged 里铺。
     */
    public void init() {
        // The path is reset even when the view has no size yet, so old segments are not redrawn by
        // the next stroke.
        path.reset();
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The bitmap is reused when its size matches. Otherwise the old one is recycled before it
        // is replaced, to free its memory.
        if (coverBitmap == null || coverBitmap.getWidth() != width || coverBitmap.getHeight() != height) {
            if (coverBitmap != null) {
                coverBitmap.recycle();
            }
            coverBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(coverBitmap);
        }
        // SRC overwrites every pixel, including cleared ones, so earlier scratches are covered
        // again.
        coverCanvas.drawColor(COVER_COLOR, PorterDuff.Mode.SRC);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent centres the text vertically. With ascent -40 and
        // descent 10, the baseline sits 15 px below the centre.
        coverCanvas.drawText(COVER_TEXT, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first sizing there is nothing to scratch, so touches get the default
        // handling.
        if (coverCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a parent scroller from taking over the gesture mid-scratch.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint between the previous and current points, with the
                // previous point as control, to smooth the stroke. The whole path is redrawn on
                // each move, and clearing pixels that are already clear changes nothing.
                path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                lastX = x;
                lastY = y;
                coverCanvas.drawPath(path, erasePaint);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // lineTo covers the gap from the last midpoint to where the finger lifted.
                path.lineTo(x, y);
                coverCanvas.drawPath(path, erasePaint);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
