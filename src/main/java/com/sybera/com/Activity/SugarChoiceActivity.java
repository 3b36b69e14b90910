package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Modle.LoginUser;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.smart.bene_check.bene_check.BloodSugarChioceActivity;

/**
 * Blood-sugar entry from the home screen: the Bene-Check meter card opens the fasting / post-meal
 * choice with the user's health record as "cardID" (and "sex", which the login does not carry).
 */
public class SugarChoiceActivity extends HoleBaseActivity implements View.OnClickListener {
    private LinearLayout layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sugar_choice);
        ((TextView) findViewById(R.id.title)).setText("血糖测量");
        layout = findViewById(R.id.layout);
        layout.setOnClickListener(this);
        findViewById(R.id.arrow_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.layout:
                LoginUser.DatasBean user = FileUtils.getLoginUser(this);
                Intent intent = new Intent(this, BloodSugarChioceActivity.class);
                // An empty string is sent when no login is saved or it has no health record id.
                intent.putExtra("cardID", user == null || user.getHealthRecordId() == null ? "" : user.getHealthRecordId());
                // Always empty, because the saved login carries no sex.
                intent.putExtra("sex", "");
                startActivity(intent);
                break;
        }
    }
}
