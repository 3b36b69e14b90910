package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Fragment.HealthFragment;
import com.sybera.com.R;

/**
 * 健康知识：按资讯分类分页显示（HealthFragment，每个分类一个标签页）。
 */
public class HealthKnowledgeActivity extends HoleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_activity);
        ((TextView) findViewById(R.id.title)).setText("健康知识");
        findViewById(R.id.arrow_back).setOnClickListener(this);
        // Only on first creation. After recreation the fragment manager restores the existing
        // HealthFragment, and replacing again would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, HealthFragment.getInstance())
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
