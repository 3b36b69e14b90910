package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.R;
import com.sybera.com.smart.bene_check.bp88a.SeachDeviceBaseActivity;

/**
 * Blood-pressure entry from the home screen: the Bluetooth meter card opens the device search, the
 * history row opens the user's blood-pressure records.
 */
public class BloodChoiceActivity extends HoleBaseActivity implements View.OnClickListener {
    /**
     * Views are looked up by hand; this class does not use ButterKnife.
     */
    private ImageView arrowBack;
    private TextView title;
    private LinearLayout layout;
    private TextView historyBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_choice);
        arrowBack = findViewById(R.id.arrow_back);
        title = findViewById(R.id.title);
        layout = findViewById(R.id.layout);
        historyBtn = findViewById(R.id.history_btn);
        title.setText("血压测量");
        arrowBack.setOnClickListener(this);
        layout.setOnClickListener(this);
        historyBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.layout:
                // This screen stays open, so going back from the device search returns here.
                startActivity(new Intent(this, SeachDeviceBaseActivity.class));
                break;
            case R.id.history_btn:
                Intent intent = new Intent(this, EquipHisActivity.class);
                // The record type is passed as the Chinese text 血压, not as a code.
                intent.putExtra("type", "血压");
                startActivity(intent);
                break;
        }
    }
}
