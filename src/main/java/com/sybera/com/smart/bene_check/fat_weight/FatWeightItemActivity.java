/*
 * Opens the fat-weight history screen and fills its left container with a FatWeightMenuFragment
 * built from the intent's cardId and type extras.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevan.hms_library.base.BaseActivity;
import com.sybera.com.R;

public class FatWeightItemActivity extends BaseActivity {

    @BindView(R.id.left)
    FrameLayout left;
    @BindView(R.id.details_layout)
    FrameLayout detailsLayout;

    // 默认fragment
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The intent must carry extras, since getExtras returns null otherwise and this line
        // throws; a missing key just passes null.
        transaction.replace(R.id.left, FatWeightMenuFragment.newInstance(getIntent().getExtras().getString("cardId"), getIntent().getExtras().getString("type")));
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold both left and details_layout, or bind fails on the required views.
        setContentView(R.layout.activity_oxygen_saturation_and_heart);
        ButterKnife.bind(this);
        setActivityTitle("体脂的历史数据");
        // Runs after setContentView, because replace needs the left container in the view tree
        // when the transaction executes.
        setDefaultFragment();
    }
}
