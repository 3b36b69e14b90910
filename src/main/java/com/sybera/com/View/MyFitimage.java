/*
 * Image view that can hold a fixed width-to-height ratio and clip its drawing to rounded corners.
 * setRatio feeds onMeasure, which turns whichever side is measured exactly into an exact size for
 * the other side. setRadius converts a dp radius to pixels and redraws, and onDraw then clips the
 * canvas to a rounded rectangle before the image is painted.
 */
package com.sybera.com.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class MyFitimage extends AppCompatImageView {

    /**
     * Width divided by height; zero, the default, leaves measuring entirely to the superclass.
     */
    private float ratio;
    private float radiusPx = 0.0F;
    private Path path = new Path();
    private RectF rectF = new RectF();

    public MyFitimage(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A radius of zero or less skips clipping, so the image keeps square corners.
        if(this.radiusPx > 0.0F) {
            this.rectF.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
            // Reset on each draw so the outline follows the current size.
            this.path.reset();
            this.path.addRoundRect(this.rectF, this.radiusPx, this.radiusPx, Path.Direction.CW);
            canvas.clipPath(this.path);
        }

        super.onDraw(canvas);
    }
    //设置图片的宽高比,使图片不会显示不全
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    //根据尺寸参数onMeasure()设置图片的显示方式
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int hMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int wSize = View.MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();

        // Only one side is exact: width 320 with padding 10 on each side gives 300, and ratio 1.5
        // gives (int)(0.5 + 200) = 200 as an exact height; adding 0.5 before the cast rounds to
        // the nearest pixel.
        if(wMode == View.MeasureSpec.EXACTLY && hMode != View.MeasureSpec.EXACTLY && this.ratio != 0.0F) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)(0.5F + (float)wSize / this.ratio), View.MeasureSpec.EXACTLY);
        } else if(wMode != View.MeasureSpec.EXACTLY && hMode == View.MeasureSpec.EXACTLY && this.ratio != 0.0F) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)(0.5F + (float)hSize * this.ratio), View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MyFitimage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFitimage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float radius) {
        // The radius is taken in dp: 8 at density 2.0 becomes 16 px.
        this.radiusPx = radius * this.getResources().getDisplayMetrics().density;
        this.invalidate();
    }
}
