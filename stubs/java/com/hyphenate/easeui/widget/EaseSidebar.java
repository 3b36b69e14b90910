// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseSidebar (Easemob's chat UI library, not
// served here): the index strip beside a contact list, showing the letters A-Z and # from top to
// bottom.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only draws the letters; EaseUI's sidebar also reports the letter touched.
 */
public class EaseSidebar extends View {
    private static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / SECTIONS.length;
        paint.setTextSize(Math.min(cellHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        float x = getWidth() / 2f;
        for (int i = 0; i < SECTIONS.length; i++) {
            float baseline = cellHeight * i + cellHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(SECTIONS[i], x, baseline, paint);
        }
    }
}
