package com.sybera.com.widgt;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the big-picture screens (MyImageActivity, MyImageDialog): the picture is fitted
 * and centred, pinch zooms it between 1x and 4x of the fitted size, a drag moves a zoomed picture,
 * and a double tap switches between the fitted size and 2x.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float baseScale = 1f;
    private float lastX, lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX is the only scale type under which setImageMatrix takes effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float drift after zooming back to the fitted size. A
                // noticeably larger scale returns to fit, anything else goes to 2x.
                float target = getScale() > baseScale * 1.01f ? baseScale : baseScale * 2f;
                zoomBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Current scale of the picture (1 = its own pixel size). */
    public float getScale() {
        // Reading MSCALE_X alone is valid because this matrix only ever gets uniform scales and
        // translations.
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Scale the picture has when fitted into the view. */
    public float getBaseScale() {
        return baseScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new picture is refitted so the zoom and pan of the previous one do not carry over.
        // During construction the view has no size yet, so fitImage returns early and
        // onSizeChanged fits it later.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        // Also skips drawables without an intrinsic size, which report -1.
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // Example: view 1080x1920, image 2000x1000 gives min(0.54, 1.92) = 0.54. The image shows
        // at 1080x540, centred with 690px above it.
        baseScale = Math.min(vw / (float) dw, vh / (float) dh);
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        matrix.postTranslate((vw - dw * baseScale) / 2f, (vh - dh * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    /** Scales by factor around (px, py), kept between the fitted size and MAX_SCALE times it. */
    public void zoomBy(float factor, float px, float py) {
        if (getDrawable() == null) {
            return;
        }
        float scale = getScale();
        // Clamped to between the fitted scale and 4 times it. Shrinking while already fitted does
        // nothing.
        float target = Math.max(baseScale, Math.min(baseScale * MAX_SCALE, scale * factor));
        // Scales by the ratio around the focus point so the spot under the fingers stays put.
        // keepInside then corrects the edges.
        matrix.postScale(target / scale, target / scale, px, py);
        keepInside();
        setImageMatrix(matrix);
    }

    /** Moves the picture so it never leaves a gap at an edge while it is larger than the view. */
    private void keepInside() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        int vw = getWidth(), vh = getHeight();
        // On an axis where the picture is no larger than the view it is centred. Otherwise any gap
        // at one edge is closed by shifting.
        if (rect.width() <= vw) {
            dx = (vw - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        }
        if (rect.height() <= vh) {
            dy = (vh - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Always returning true keeps the rest of the gesture
        // coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning during a pinch or with several fingers, so the two motions do not
                // fight.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && getDrawable() != null) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                    setImageMatrix(matrix);
                }
                // Updated even when not panning, so a one-finger drag after a pinch does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the other one's position becomes the reference. Otherwise
                // the next move would jump by the distance between the fingers.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
