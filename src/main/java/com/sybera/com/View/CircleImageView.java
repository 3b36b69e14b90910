package com.sybera.com.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sybera.com.R;

/**
 * 圆形图片（头像）：图片裁成内切圆，可带描边和底色。
 * 属性：border_width / civ_border_width 描边宽度，border_color / civ_border_color 描边颜色，
 * civ_border_overlay 描边是否压在图片上（否则图片缩进描边以内），civ_fill_color 圆内底色。
 */
public class CircleImageView extends AppCompatImageView {

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    private int borderWidth = DEFAULT_BORDER_WIDTH;
    private int borderColor = DEFAULT_BORDER_COLOR;
    private boolean borderOverlay;
    private int fillColor = Color.TRANSPARENT;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        // Delegates so that the attributes are read and init runs exactly once.
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        // The civ_ attribute wins over the plain one. The default width 0 means no border is
        // drawn.
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width,
                a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, DEFAULT_BORDER_WIDTH));
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color,
                a.getColor(R.styleable.CircleImageView_border_color, DEFAULT_BORDER_COLOR));
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
        a.recycle();
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Both setters redraw only when the value actually changes.
     */
    public void setBorderColor(int borderColor) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            invalidate();
        }
    }

    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        // The circle is centred in the padded area and its diameter is the shorter side: 100×80
        // content gives radius 40.
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float outerRadius = Math.min(contentWidth, contentHeight) / 2f;
        // Without overlay the image shrinks by the full border width: outer radius 40 with border
        // 4 gives image radius 36.
        float imageRadius = borderOverlay || borderWidth <= 0 ? outerRadius : outerRadius - borderWidth;

        // Fill is drawn first, under the image, with the same radius.
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, imageRadius, fillPaint);
        }

        // A border as wide as the radius leaves no room, and the image is skipped.
        if (imageRadius > 0) {
            // Save and restore keep the clip from cutting off the border drawn afterwards.
            int save = canvas.save();
            clipPath.reset();
            clipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }

        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The stroke is centred on the path, so radius 40 − 4/2 = 38 with width 4 covers
            // exactly 36 to 40.
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint);
        }
    }
}
