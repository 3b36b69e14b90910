package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.R;

/**
 * 挂号规则（机构详情页“挂号规则”进入）：标题栏加一段规则说明，返回键关闭。
 */
public class AppointmentRulerActivity extends HoleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses agreement_layout; only the title text is set here.
        setContentView(R.layout.agreement_layout);
        TextView title = findViewById(R.id.title);
        title.setText("挂号规则");
        ImageView arrowBack = findViewById(R.id.arrow_back);
        // The back arrow is the only view given a listener.
        arrowBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
