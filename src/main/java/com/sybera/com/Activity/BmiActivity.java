package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.Adapter.BmiAdapter;
import com.sybera.com.Fragment.BmiFragments;
import com.sybera.com.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * BMI self-test from the home screen: BmiFragments (sex, height ruler, weight bar, result) with the
 * BMI reference table under it (BmiAdapter, three columns). The fragment's back and close arrows
 * close the screen.
 */
public class BmiActivity extends HoleBaseActivity {

    /** The table cells, three per row: the BMI column (position 1 of the header) is highlighted. */
    public static final String[] TABLE = {
            "分类", "BMI (kg/㎡)", "健康风险",
            "过低", "< 18.5", "偏低体重风险",
            "正常", "18.5～23.9", "平均水平",
            "超重", "24～27.9", "增加",
            "肥胖", "≥ 28", "明显增加"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi_activity);
        BmiFragments fragment = new BmiFragments();
        getSupportFragmentManager().beginTransaction().replace(R.id.details_layout, fragment).commitNow();
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        View root = fragment.getView();
        if (root != null) {
            root.findViewById(R.id.arrow_back).setOnClickListener(close);
            root.findViewById(R.id.arrow_close).setOnClickListener(close);
        }
        RecyclerView table = findViewById(R.id.recyclerView);
        table.setLayoutManager(new GridLayoutManager(this, 3));
        int width = getResources().getDisplayMetrics().widthPixels;
        table.setAdapter(new BmiAdapter(new ArrayList<>(Arrays.asList(TABLE)), this, width));
    }
}
