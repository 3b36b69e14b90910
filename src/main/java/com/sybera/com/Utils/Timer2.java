package com.sybera.com.Utils;

import android.content.Context;
import android.widget.TextView;

import com.sybera.com.View.MyTimer;

/**
 * 验证码倒计时，与 View.MyTimer 相同（按钮倒计时期间不可点，结束后恢复“获取验证码”）。
 */
public class Timer2 extends MyTimer {

    public Timer2(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        // Passes every argument through unchanged; all behaviour comes from MyTimer.
        super(millisInFuture, countDownInterval, textView, context);
    }
}
