// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the line chart view, as a view-binding type.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chart view with no data: it draws the library's "no data" message centred, as the real chart
 * does before data is set. Nothing in the app sets data on it.
 */
public class LineChart extends View {

    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mNoDataText = "No chart data available.";

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity, so font size settings apply; the library uses plain dp.
        mInfoPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
    }
}
