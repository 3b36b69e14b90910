/*
 * Shows one selectable entry and a back arrow. Tapping the entry opens OX100Activity, and the back
 * arrow closes this screen. Only those two views get this activity as their click listener.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.smart.bene_check.ox100.OX100Activity;

public class OxyChoiceActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.nfc_equipe)
    ImageView nfcEquipe;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.layout:
                // The two extras are fixed literals, so OX100Activity receives the same card and
                // sex values on every launch, whoever is signed in.
                Intent intnet = new Intent(MyApplication.sAppContext, OX100Activity.class);
                intnet.putExtra("cardID","1223");
                intnet.putExtra("sexId","IA-012");
                startActivity(intnet);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxy_choice);
        ButterKnife.bind(this);
        layout.setOnClickListener(this);
        arrowBack.setOnClickListener(this);
    }
}
