/*
 * Countdown for a resend button: the four-argument form disables the given TextView at once, shows
 * the remaining seconds on each tick and re-enables it with its prompt text at the end.
 */
package com.sybera.com.View;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class MyTimer extends CountDownTimer {

    private TextView mTextView;
    private Context mContext;

    public MyTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public MyTimer(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContext = context;
        mTextView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left reads as 59s.
        mTextView.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("获取验证码");
    }
}
