// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseImageView (Easemob's chat UI library, not
// served here): an image view for avatars, drawn inside a circle.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EaseImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
