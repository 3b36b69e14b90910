package com.sybera.com.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.sybera.com.HomeInterface.OnViewChangeListener;

/**
 * 引导页容器：子 View 横向排成一页一屏，左右滑动翻页，翻到新页面时通知 OnViewChangeListener。
 */
public class SwitchLayout extends ViewGroup {

    private static final int SNAP_VELOCITY = 600;

    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private float mLastMotionX;
    private float mDownX;
    private boolean mIsBeingDragged;
    private int mCurScreen;
    private OnViewChangeListener mOnViewChangeListener;

    public SwitchLayout(Context context) {
        this(context, null);
    }

    public SwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    public int getCurScreen() {
        return mCurScreen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured to exactly this layout's size, one page per screen. The spec
        // sizes are used as given, so wrap_content acts like the parent's limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.layout(left, 0, left + width, height);
                left += width;
            }
        }
        // The scroll is reapplied after layout so that a size change keeps the current page
        // aligned. For example, page 2 at width 1080 scrolls to 2160.
        scrollTo(mCurScreen * width, 0);
    }

    /**
     * 滑到指定页面，页面变化时回调监听
     */
    public void snapToScreen(int whichScreen) {
        // Clamped to 0..childCount-1. With no children the result is 0.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        int width = getWidth();
        int delta = whichScreen * width - getScrollX();
        if (delta != 0) {
            // The duration is 2 ms per pixel, capped at 600 ms, so a 200 px gap takes 400 ms.
            mScroller.startScroll(getScrollX(), 0, delta, 0, Math.min(Math.abs(delta) * 2, 600));
            invalidate();
        }
        // The listener fires only when the page index changes, not when the layout snaps back to
        // the same page.
        if (mCurScreen != whichScreen) {
            mCurScreen = whichScreen;
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onViewChange(mCurScreen);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing. It keeps taking positions from the Scroller and invalidating until
        // the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = ev.getX();
                mDownX = mLastMotionX;
                // A down during a running snap is intercepted at once, so the finger catches the
                // moving page.
                mIsBeingDragged = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any horizontal movement past the touch slop intercepts, whatever the vertical
                // movement.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mIsBeingDragged = true;
                    // mLastMotionX is reset to the current point so the first move in onTouchEvent
                    // does not jump by the slop distance.
                    mLastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastMotionX = x;
                mDownX = x;
                return true;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (mLastMotionX - x);
                mLastMotionX = x;
                int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
                // The drag is clamped between the first and last page, so there is no overscroll
                // past either end.
                int target = Math.max(0, Math.min(getScrollX() + deltaX, maxScroll));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second. A positive value means the finger moved right,
                // which goes to the previous page.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                if (velocityX > SNAP_VELOCITY && mCurScreen > 0) {
                    snapToScreen(mCurScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurScreen < getChildCount() - 1) {
                    snapToScreen(mCurScreen + 1);
                } else {
                    int width = getWidth();
                    // A slow release snaps to the nearest page, because adding half a width
                    // rounds. For example, scrollX 600 at width 1080 gives page 1.
                    snapToScreen(width == 0 ? mCurScreen : (getScrollX() + width / 2) / width);
                }
                // The tracker is recycled after each gesture, and the next event obtains a new
                // one.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
