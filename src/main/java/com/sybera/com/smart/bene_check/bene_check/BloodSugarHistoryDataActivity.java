/*
 * An activity that sets its layout, binds two frame containers, sets its title and places a
 * BloodSuagrMenuFragment in the left container. The fragment receives the cardId and type extras
 * of the starting intent as its two arguments.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevan.hms_library.base.BaseActivity;
import com.sybera.com.R;

public class BloodSugarHistoryDataActivity extends BaseActivity {

    @BindView(R.id.left)
    FrameLayout left;
    @BindView(R.id.details_layout)
    FrameLayout detailsLayout;

    // 设置默认的内容区域的页面
    private void setDefaultFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace keeps a single fragment in the left container. The id has to exist in the layout
        // by the time the committed transaction executes.
        fragmentTransaction.replace(R.id.left, BloodSuagrMenuFragment.newInstance(getIntent().getExtras().getString("cardId"), getIntent().getExtras().getString("type")));
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boold_sugar);
        ButterKnife.bind(this);
        setActivityTitle("血糖的历史数据");
        // Called last, so the layout holding the left container is already set.
        setDefaultFragment();
    }
}
