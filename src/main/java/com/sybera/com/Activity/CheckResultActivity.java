/*
 * Shows a screen with three tappable rows and a back arrow, all handled by the one onClick method.
 * onCreate reads the "urid" string extra once and keeps it in id. The ElectricActivity and
 * CheckActivity rows pass it on under the same key, while the ReportListActivity row opens that
 * screen with no extra.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

public class CheckResultActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    /**
     * Set only in onCreate. It is null when the launching intent has no "urid" extra, and is then
     * passed on as null.
     */
    private String id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);
        // Must run after setContentView so the bound views exist, and before the
        // setOnClickListener calls, which would otherwise run on null fields.
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        layout.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        id=getIntent().getStringExtra("urid");
    }

    @Override
    public void onClick(View v) {
        // Only the four views registered in onCreate reach this method, so any other id falls
        // through and is ignored.
        switch (v.getId()) {
            case R.id.arrow_back:

                finish();
                break;
            case R.id.layout:
                startActivity(new Intent(this,ReportListActivity.class));
                break;
            case R.id.layout1:
                Intent intent = new Intent(this, ElectricActivity.class);
                intent.putExtra("urid", id);
                startActivity(intent);
                break;
            case R.id.layout2:
                Intent intent1 = new Intent(this, CheckActivity.class);
                intent1.putExtra("urid", id);
                startActivity(intent1);
                break;

        }
    }
}
