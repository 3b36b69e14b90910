// Stand-in for CalendarView (com.haibin:calendarview): a month calendar view.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Shows one month as a week bar and six week rows (Sunday first), with today and the selected day
 * marked. A horizontal swipe moves to the previous or next month within the range set by setRange
 * and reports it to OnMonthChangeListener; a tap selects a day of the shown month unless it is
 * outside the range or OnCalendarInterceptListener intercepts it (then onCalendarInterceptClick is
 * called and the day is drawn disabled). A selected day is reported to OnCalendarSelectListener.
 */
public class CalendarView extends View {

    /**
     * Unlike the library's CalendarView, which is a FrameLayout that pages months through a
     * ViewPager, this stub is a single View that redraws the new month with no scroll animation.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private int mMinYear = 1971;
    private int mMinMonth = 1;
    private int mMinDay = 1;
    private int mMaxYear = 2055;
    private int mMaxMonth = 12;
    private int mMaxDay = 31;

    private final Calendar mToday;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;

    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnCalendarSelectListener mSelectListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mWeekBarHeight;
    private final float mRowHeight;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    private final int mCurrentMonthTextColor = 0xff333333;
    private final int mOtherMonthTextColor = 0xffe1e1e1;
    private final int mDisabledTextColor = 0xffb0b0b0;
    private final int mCurrentDayTextColor = 0xffff5a5f;
    private final int mSelectedThemeColor = 0xff2196f3;
    private final int mWeekTextColor = 0xff666666;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes, so its colors, text sizes and heights are fixed. The
     * library takes them from its styled attributes.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mWeekBarHeight = 40 * density;
        mRowHeight = 56 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(mSelectedThemeColor);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mShowYear = mToday.getYear();
        mShowMonth = mToday.getMonth();
        mSelected = mToday;
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        return calendar;
    }

    // ------------------------------------------------------------------ API

    /** Limits the calendar to the days from min to max (months 1..12). */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinDay = minYearDay;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mMaxDay = maxYearDay;
        if (monthIndex(mShowYear, mShowMonth) < monthIndex(mMinYear, mMinMonth)) {
            showMonth(mMinYear, mMinMonth);
        } else if (monthIndex(mShowYear, mShowMonth) > monthIndex(mMaxYear, mMaxMonth)) {
            showMonth(mMaxYear, mMaxMonth);
        }
        if (mSelected != null && !isInRange(mSelected)) {
            mSelected = null;
        }
        invalidate();
    }

    /** Shows the month of the given day and selects the day (month 1..12). */
    public void scrollToCalendar(int year, int month, int dayOfMonth) {
        Calendar target = day(year, month, dayOfMonth);
        if (!isInRange(target)) {
            return;
        }
        showMonth(year, month);
        if (isIntercepted(target)) {
            if (mInterceptListener != null) {
                mInterceptListener.onCalendarInterceptClick(target, false);
            }
        } else {
            mSelected = target;
            if (mSelectListener != null) {
                mSelectListener.onCalendarSelect(target, false);
            }
        }
        invalidate();
    }

    /** Shows the previous month, if the range allows. */
    public void scrollToPre() {
        moveMonth(-1);
    }

    /** Shows the next month, if the range allows. */
    public void scrollToNext() {
        moveMonth(1);
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month (1..12). */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        if (mSelected != null && isIntercepted(mSelected)) {
            mSelected = null;
        }
        invalidate();
    }

    // ------------------------------------------------------------------ model

    private static int monthIndex(int year, int month) {
        return year * 12 + (month - 1);
    }

    private int dateKey(int year, int month, int dayOfMonth) {
        return (year * 100 + month) * 100 + dayOfMonth;
    }

    private boolean isInRange(Calendar calendar) {
        int key = dateKey(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return key >= dateKey(mMinYear, mMinMonth, mMinDay) && key <= dateKey(mMaxYear, mMaxMonth, mMaxDay);
    }

    private boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    private void showMonth(int year, int month) {
        if (year == mShowYear && month == mShowMonth) {
            return;
        }
        mShowYear = year;
        mShowMonth = month;
        invalidate();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void moveMonth(int delta) {
        int index = monthIndex(mShowYear, mShowMonth) + delta;
        if (index < monthIndex(mMinYear, mMinMonth) || index > monthIndex(mMaxYear, mMaxMonth)) {
            return;
        }
        showMonth(index / 12, index % 12 + 1);
    }

    /** The day in grid cell 0..41 of the shown month. */
    private Calendar cellDay(int cell) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, cell - offset);
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    // ------------------------------------------------------------------ measure / draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (mWeekBarHeight + mRowHeight * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float rowHeight() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom() - mWeekBarHeight;
        return Math.max(1f, available / 6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = cellWidth();
        float rowHeight = rowHeight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float sp = getResources().getDisplayMetrics().scaledDensity;

        mTextPaint.setTextSize(13 * sp);
        mTextPaint.setColor(mWeekTextColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], left + cellWidth * (i + 0.5f), top + mWeekBarHeight / 2 + 4.5f * sp, mTextPaint);
        }

        top += mWeekBarHeight;
        for (int cell = 0; cell < 42; cell++) {
            Calendar calendar = cellDay(cell);
            float cx = left + cellWidth * (cell % 7 + 0.5f);
            float cy = top + rowHeight * (cell / 7 + 0.5f);
            boolean inMonth = calendar.getYear() == mShowYear && calendar.getMonth() == mShowMonth;
            boolean enabled = inMonth && isInRange(calendar) && !isIntercepted(calendar);
            boolean selected = inMonth && calendar.equals(mSelected);
            if (selected) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, mSelectedPaint);
            }
            int color;
            if (selected) {
                color = Color.WHITE;
            } else if (!inMonth) {
                color = mOtherMonthTextColor;
            } else if (!enabled) {
                color = mDisabledTextColor;
            } else if (calendar.equals(mToday)) {
                color = mCurrentDayTextColor;
            } else {
                color = mCurrentMonthTextColor;
            }
            mTextPaint.setColor(color);
            mTextPaint.setTextSize(16 * sp);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + 5.5f * sp, mTextPaint);
            if (inMonth && calendar.equals(mToday) && !selected) {
                mTextPaint.setTextSize(9 * sp);
                canvas.drawText("今", cx, cy + 18 * sp, mTextPaint);
            }
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    moveMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tap(float x, float y) {
        float gridTop = getPaddingTop() + mWeekBarHeight;
        if (y < gridTop || x < getPaddingLeft()) {
            return;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - gridTop) / rowHeight());
        if (column > 6 || row > 5) {
            return;
        }
        Calendar calendar = cellDay(row * 7 + column);
        if (calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth) {
            return;
        }
        if (!isInRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        mSelected = calendar;
        invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    // ------------------------------------------------------------------ listeners

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
