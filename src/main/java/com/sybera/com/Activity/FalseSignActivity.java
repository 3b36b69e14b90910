package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sybera.com.R;

/**
 * 不能签约/续约时的提示页（没有签约信息或不能重复签约），可转到问题反馈。
 */
public class FalseSignActivity extends HoleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.false_sign);
        findViewById(R.id.arrowBack).setOnClickListener(this);
        findViewById(R.id.report).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every button closes this page; "report" opens the feedback page first.
        if (view.getId() == R.id.report) {
            startActivity(new Intent(FalseSignActivity.this, QuestionReportActivity.class));
        }
        finish();
    }
}
