package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.smart.bene_check.BaseIndexActivity;
import com.sybera.com.smart.bene_check.fat_weight.FatWeightMeastureActivity;

/**
 * Body-fat scale entry from the home screen: the scale card opens the measurement, or first the
 * body data form when no height is stored yet; the history row opens the scale records.
 */
public class WeightChoiceActivity extends HoleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_choice);
        ((TextView) findViewById(R.id.title)).setText("体脂秤");
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.layout).setOnClickListener(this);
        findViewById(R.id.history_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.layout:
                // A stored height is the only test for body data. A missing or empty "height"
                // sends the user to the form first.
                boolean known = !TextUtils.isEmpty(MyApplication.mSp.getString("height", ""));
                startActivity(new Intent(this, known ? FatWeightMeastureActivity.class : BaseIndexActivity.class));
                break;
            case R.id.history_btn:
                Intent intent = new Intent(this, EquipHisActivity.class);
                // The device name in "type" tells EquipHisActivity which records to list.
                intent.putExtra("type", "体脂秤");
                startActivity(intent);
                break;
        }
    }
}
