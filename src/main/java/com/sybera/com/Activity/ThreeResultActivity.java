package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.R;

/**
 * 辅助结果：X光、B超、心电图三类检查记录的入口。"isorno" 为 "1" 查本人，"2" 查家庭成员（"id"、"idcard"、
 * "name"），这些原样交给记录列表 XrayActivity，"type" 选检查类别。
 */
public class ThreeResultActivity extends HoleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_result);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.layout).setOnClickListener(this);
        findViewById(R.id.layout1).setOnClickListener(this);
        findViewById(R.id.layout2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
            return;
        }
        // Only the three cards set a type; any other view id returns without starting anything.
        int type;
        if (id == R.id.layout) {
            type = XrayActivity.TYPE_XRAY;
        } else if (id == R.id.layout1) {
            type = XrayActivity.TYPE_ULTRASOUND;
        } else if (id == R.id.layout2) {
            type = XrayActivity.TYPE_ECG;
        } else {
            return;
        }
        Intent intent = new Intent(this, XrayActivity.class);
        intent.putExtra("type", type);
        // The extras are forwarded as they are and stay null when the caller did not send them.
        intent.putExtra("isorno", getIntent().getStringExtra("isorno"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("idcard", getIntent().getStringExtra("idcard"));
        intent.putExtra("name", getIntent().getStringExtra("name"));
        startActivity(intent);
    }
}
