package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
        // One listener serves both fragment arrows.
        final View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // the fragment's header arrows close this screen once its view exists
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Registered before the fragment is added, so this also fires for a fragment the
            // manager restores after recreation; false limits it to fragments of this manager, not
            // nested ones.
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // Both arrow ids must exist in the fragment's layout, or setOnClickListener fails
                // on null.
                if (f instanceof BmiFragments) {
                    v.findViewById(R.id.arrow_back).setOnClickListener(close);
                    v.findViewById(R.id.arrow_close).setOnClickListener(close);
                }
            }
        }, false);
        // After recreation the manager restores the fragment itself, and adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.details_layout, new BmiFragments()).commit();
        }
        RecyclerView table = findViewById(R.id.recyclerView);
        // Three columns match the three cells per TABLE row, so the 15 cells form 5 rows.
        table.setLayoutManager(new GridLayoutManager(this, 3));
        int width = getResources().getDisplayMetrics().widthPixels;
        // Arrays.asList is a fixed-size view over TABLE; the ArrayList copy keeps TABLE itself
        // untouched. The width passed is the screen width in pixels.
        table.setAdapter(new BmiAdapter(new ArrayList<>(Arrays.asList(TABLE)), this, width));
    }
}
