package com.sybera.com.smart.bene_check.bp88a;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.R;
import com.sybera.com.smart.bene_check.bp88a.fragment.BloodMenuFragment;

/**
 * Blood-pressure records: the menu fragment on the left ("cardID" extra, indicator type 1), which
 * puts the trend fragment into details_layout.
 */
public class BloodPressAndHeartActivity extends HoleBaseActivity {
    @BindView(R.id.left)
    FrameLayout left;
    @BindView(R.id.details_layout)
    FrameLayout detailsLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_press_heart);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.title)).setText("血压记录");
        ImageView back = findViewById(R.id.arrow_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only on first creation. After recreation the fragment manager restores the menu fragment
        // itself, and replacing it again would drop its state.
        if (savedInstanceState == null) {
            // Indicator type "1" is blood pressure, the same default BloodFragment falls back to.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.left, BloodMenuFragment.newInstance(getIntent().getStringExtra("cardID"), "1"))
                    .commit();
        }
    }
}
