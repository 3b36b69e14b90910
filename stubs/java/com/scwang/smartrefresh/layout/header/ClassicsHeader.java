// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): the classic text header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Header with a title ("pull down" / "release" / "refreshing" / "finished" / "failed"), a spinner
 * while refreshing and the time of the last successful refresh. The texts are global: the app may
 * replace them before a header is created.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    /** A SimpleDateFormat pattern for the last-update line. */
    public static String REFRESH_HEADER_LASTTIME = "上次更新 M-d HH:mm";

    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private final ProgressBar mProgress;
    private boolean mBusy;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));

        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(mProgress, progressParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setText(REFRESH_HEADER_PULLDOWN);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(0xff7c7c7c);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastUpdateText.setVisibility(View.GONE);
        texts.addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        texts.addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent, int offset, int headerHeight) {
        if (offset == 0) {
            mBusy = false; // back at rest: the next pull starts with the pull-down text
        }
        if (!mBusy) {
            mTitleText.setText(percent >= 1f ? REFRESH_HEADER_RELEASE : REFRESH_HEADER_PULLDOWN);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        mBusy = true;
        mProgress.setVisibility(View.VISIBLE);
        mTitleText.setText(REFRESH_HEADER_REFRESHING);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgress.setVisibility(View.GONE);
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
            showLastTime(new Date());
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        return 500;
    }

    private void showLastTime(Date time) {
        String text;
        try {
            text = new SimpleDateFormat(REFRESH_HEADER_LASTTIME, Locale.getDefault()).format(time);
        } catch (IllegalArgumentException badPattern) {
            text = REFRESH_HEADER_LASTTIME;
        }
        mLastUpdateText.setText(text);
        mLastUpdateText.setVisibility(View.VISIBLE);
    }
}
