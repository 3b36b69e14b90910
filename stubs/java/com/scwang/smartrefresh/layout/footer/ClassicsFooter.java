// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): the classic text footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Footer with a title ("pull up" / "release" / "loading" / "finished" / "failed" / "no more data")
 * and a spinner while loading. The texts are global: the app may replace them before a footer is
 * created.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";

    private final TextView mTitleText;
    private final ProgressBar mProgress;
    private boolean mNoMoreData;
    private boolean mBusy;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(mProgress, progressParams);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setText(REFRESH_FOOTER_PULLUP);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent, int offset, int footerHeight) {
        if (offset == 0) {
            mBusy = false;
        }
        if (!mNoMoreData && !mBusy) {
            mTitleText.setText(percent >= 1f ? REFRESH_FOOTER_RELEASE : REFRESH_FOOTER_PULLUP);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        if (mNoMoreData) {
            return;
        }
        mBusy = true;
        mProgress.setVisibility(View.VISIBLE);
        mTitleText.setText(REFRESH_FOOTER_LOADING);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgress.setVisibility(View.GONE);
        if (mNoMoreData) {
            return 0;
        }
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mProgress.setVisibility(View.GONE);
            mTitleText.setText(noMoreData ? REFRESH_FOOTER_ALLLOADED : REFRESH_FOOTER_PULLUP);
        }
        return true;
    }
}
