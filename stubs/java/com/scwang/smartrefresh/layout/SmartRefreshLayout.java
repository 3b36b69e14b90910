// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): the refresh layout.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view with a header above it and a footer below it. Pulling the content down
 * past the header height starts a refresh (OnRefreshListener), pulling it up past the footer height
 * starts loading more (OnLoadmoreListener); the owner ends them with finishRefresh / finishLoadmore.
 * Children from XML: a RefreshHeader child is the header, a RefreshFooter child the footer, the
 * first other child the content (with three plain children: header, content, footer). Missing
 * header/footer come from the default creators, else ClassicsHeader / ClassicsFooter.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private enum State { NONE, PULLING, REFRESHING, LOADING }

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;

    private State mState = State.NONE;
    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableFooterFollowWhenLoadFinished;
    private boolean mNoMoreData;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private float mInitialY;
    private float mInitialX;
    private float mLastY;
    private boolean mDragging;
    private boolean mPullingDown;
    private boolean mChildrenReady;
    private ValueAnimator mAnimator;
    private final Rect mTmpRect = new Rect();

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        mHeaderHeight = dp(60);
        mFooterHeight = dp(60);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        assignChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        assignChildren();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mChildrenReady && mContent == null && !isHeaderOrFooter(child)) {
            mContent = child; // content added in code after inflation
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
    }

    private void assignChildren() {
        mChildrenReady = true;
        int count = getChildCount();
        if (count == 3 && !(getChildAt(0) instanceof RefreshHeader) && !(getChildAt(0) instanceof RefreshFooter)
                && mHeader == null && mContent == null) {
            // header, content, footer in XML order
            mHeader = new ViewWrapper(getChildAt(0));
            mContent = getChildAt(1);
            mFooter = getChildAt(2) instanceof RefreshFooter ? (RefreshFooter) getChildAt(2) : new ViewWrapper(getChildAt(2));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mFooter == null && child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null && !isHeaderOrFooter(child)) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            RefreshHeader header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : null;
            mHeader = header != null ? header : new ClassicsHeader(getContext());
        }
        if (mFooter == null) {
            RefreshFooter footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : null;
            mFooter = footer != null ? footer : new ClassicsFooter(getContext());
            mFooter.setNoMoreData(mNoMoreData);
        }
        attach(mHeader.getView());
        attach(mFooter.getView());
    }

    private boolean isHeaderOrFooter(View child) {
        return (mHeader != null && mHeader.getView() == child) || (mFooter != null && mFooter.getView() == child);
    }

    private void attach(View view) {
        if (view.getParent() == this) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        addViewInLayout(view, -1, lp, true);
        requestLayout();
    }

    // ------------------------------------------------------------------ measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int marginsH = 0;
            int marginsV = 0;
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                marginsH = mlp.leftMargin + mlp.rightMargin;
                marginsV = mlp.topMargin + mlp.bottomMargin;
            }
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingH + marginsH, lp.width);
            if (child == mContent) {
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, paddingV + marginsV, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                contentWidth = child.getMeasuredWidth() + marginsH;
                contentHeight = child.getMeasuredHeight() + marginsV;
            } else {
                int childHeightSpec = lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
                if (mHeader != null && child == mHeader.getView()) {
                    mHeaderHeight = Math.max(child.getMeasuredHeight(), 1);
                } else if (mFooter != null && child == mFooter.getView()) {
                    mFooterHeight = Math.max(child.getMeasuredHeight(), 1);
                }
            }
        }
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width
                : resolveSize(contentWidth + paddingH, widthMeasureSpec);
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                : resolveSize(contentHeight + paddingV, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (mContent != null && mContent.getVisibility() != GONE) {
            int cl = left;
            int ct = top;
            LayoutParams lp = mContent.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                cl += ((MarginLayoutParams) lp).leftMargin;
                ct += ((MarginLayoutParams) lp).topMargin;
            }
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
            contentBottom = mContent.getBottom();
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            int footerTop = Math.max(contentBottom, getMeasuredHeight() - getPaddingBottom());
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ spinner

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mHeader != null) {
            mHeader.onPulling(mHeaderHeight == 0 ? 0 : (float) spinner / mHeaderHeight, spinner, mHeaderHeight);
        }
        if (spinner <= 0 && mFooter != null) {
            mFooter.onPulling(mFooterHeight == 0 ? 0 : (float) -spinner / mFooterHeight, -spinner, mFooterHeight);
        }
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
        invalidate();
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            moveSpinner(target);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    // ------------------------------------------------------------------ touch

    private boolean canPullDown() {
        return mEnableRefresh && mState == State.NONE && mContent != null && !canScroll(mContent, -1, mInitialX, mInitialY);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mState == State.NONE && mContent != null
                && (!mNoMoreData || mEnableFooterFollowWhenLoadFinished)
                && !canScroll(mContent, 1, mInitialX, mInitialY);
    }

    /** True when the view, or a descendant under the point (in this layout's coordinates), can scroll that way. */
    private boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                child.getHitRect(mTmpRect);
                offsetRectIntoAncestor(group, mTmpRect);
                if (mTmpRect.contains((int) x, (int) y) && canScroll(child, direction, x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void offsetRectIntoAncestor(View from, Rect rect) {
        View view = from;
        while (view != this && view != null) {
            rect.offset(view.getLeft() - view.getScrollX(), view.getTop() - view.getScrollY());
            if (!(view.getParent() instanceof View)) {
                break;
            }
            view = (View) view.getParent();
        }
    }

    /**
     * Pulls are picked up only from intercepted touch events here, so this stub takes no part in
     * nested scrolling, unlike SmartRefreshLayout, which implements NestedScrollingParent and
     * NestedScrollingChild.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mLastY = mInitialY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void startDragIfNeeded(float y) {
        if (mDragging) {
            return;
        }
        float dy = y - mInitialY;
        if (Math.abs(dy) <= mTouchSlop) {
            return;
        }
        if ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp())) {
            mDragging = true;
            mPullingDown = dy > 0;
            mLastY = y;
            mState = State.PULLING;
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mLastY = mInitialY;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                if (mDragging) {
                    int spinner = (int) (mSpinner + (ev.getY() - mLastY) * DRAG_RATE);
                    mLastY = ev.getY();
                    moveSpinner(mPullingDown ? Math.max(0, spinner) : Math.min(0, spinner));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        mState = State.NONE;
        if (mSpinner >= mHeaderHeight && mEnableRefresh) {
            startRefresh(false);
        } else if (mSpinner <= -mFooterHeight && mEnableLoadMore && !mNoMoreData) {
            startLoadMore();
        } else {
            animateSpinner(0);
        }
    }

    // ------------------------------------------------------------------ refresh / load more

    private void startRefresh(boolean posted) {
        mState = State.REFRESHING;
        animateSpinner(mHeaderHeight);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, mHeaderHeight, 0);
        }
        Runnable notify = () -> {
            if (mState != State.REFRESHING) {
                return;
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                mHandler.postDelayed(() -> finishRefresh(true), 3000);
            }
        };
        if (posted) {
            mHandler.post(notify);
        } else {
            notify.run();
        }
    }

    private void startLoadMore() {
        mState = State.LOADING;
        animateSpinner(-mFooterHeight);
        if (mFooter != null) {
            mFooter.onStartAnimator(this, mFooterHeight, 0);
        }
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            mHandler.postDelayed(() -> finishLoadmore(true), 2000);
        }
    }

    private void checkAutoLoadMore() {
        if (canAutoLoadMore()) {
            // run outside the draw pass that reports the scroll
            mHandler.post(() -> {
                if (canAutoLoadMore()) {
                    startLoadMore();
                }
            });
        }
    }

    private boolean canAutoLoadMore() {
        return mEnableAutoLoadMore && mEnableLoadMore && !mNoMoreData && mState == State.NONE && !mDragging
                && mLoadmoreListener != null && mContent != null && isShown()
                && scrolledToEnd(mContent);
    }

    /** The content (or a scrollable descendant) has been scrolled and cannot scroll further down. */
    private boolean scrolledToEnd(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return !view.canScrollVertically(1);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrolledToEnd(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the header and starts refreshing; the refresh listener is called on the next turn of
     * the main looper, so a listener set right after this call still receives it.
     */
    @Override
    public boolean autoRefresh() {
        if (mState == State.NONE && mEnableRefresh) {
            startRefresh(true);
            return true;
        }
        return false;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> finishRefresh(true), Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == State.REFRESHING) {
            mState = State.NONE;
            int delay = mHeader != null ? mHeader.onFinish(this, success) : 0;
            mHandler.postDelayed(() -> {
                if (mState == State.NONE && !mDragging) {
                    animateSpinner(0);
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        mHandler.postDelayed(() -> finishLoadmore(true), Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        if (mState == State.LOADING) {
            mState = State.NONE;
            int delay = mFooter != null ? mFooter.onFinish(this, success) : 0;
            mHandler.postDelayed(() -> {
                if (mState == State.NONE && !mDragging) {
                    animateSpinner(0);
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadmore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadmoreWithNoMoreData();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    /** Lets a plain view from XML serve as header or footer. */
    private static final class ViewWrapper implements RefreshHeader, RefreshFooter {
        private final View view;

        ViewWrapper(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void onPulling(float percent, int offset, int height) {
        }

        @Override
        public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        }

        @Override
        public int onFinish(RefreshLayout layout, boolean success) {
            return 0;
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return false;
        }
    }
}
