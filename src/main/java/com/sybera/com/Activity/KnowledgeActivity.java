package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Fragment.HealthKnowledgeFragment;
import com.sybera.com.R;

/**
 * 一个资讯分类的列表："type" 为分类编号（字符串，如 "3"），"name" 为标题（如 "社管动态"）。
 */
public class KnowledgeActivity extends HoleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkzs_activity);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(name) ? "健康知识" : name);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        // Only on first creation. After a recreation the fragment manager restores the existing
        // fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, HealthKnowledgeFragment.getInstance(newsType(getIntent().getStringExtra("type"))))
                    .commit();
        }
    }

    /**
     * 分类编号；没有或不是数字时为 0
     */
    static int newsType(String type) {
        try {
            // " 3 " gives 3 after trim. "", null and "abc" give 0.
            return TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
