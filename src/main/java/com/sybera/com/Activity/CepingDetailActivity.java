package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Modle.HealthCePingRespnse;
import com.sybera.com.R;

/**
 * Detail of one constitution assessment (体质测评) made at a community health station
 * (dataSource "1"): the station, the doctor, the constitution found and the result text. The record
 * comes as the "modle" extra from EquipCeActivity / EquipCesActivity.
 */
public class CepingDetailActivity extends HoleBaseActivity {
    protected TextView time, xyFrom, tizhi, result;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId so a subclass can swap it; every layout used must
        // contain the ids looked up below.
        setContentView(getLayoutId());
        HealthCePingRespnse modle = (HealthCePingRespnse) getIntent().getSerializableExtra("modle");
        ImageView arrowBack = findViewById(R.id.arrow_back);
        arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        time = findViewById(R.id.time);
        xyFrom = findViewById(R.id.xy_from);
        tizhi = findViewById(R.id.tizhi);
        result = findViewById(R.id.result);
        // Without a record the views keep their layout text.
        if (modle != null) {
            fill(modle);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_ceping;
    }

    /**
     * Station records also fill the centre and doctor names, shown as "--" when empty.
     */
    protected void fill(HealthCePingRespnse modle) {
        xyFrom.setText("数据来源:社卫站点");
        show(R.id.center_name, modle.getDepartName());
        show(R.id.doctor_name, modle.getDoctorName());
        fillCommon(modle);
    }

    /** Date, constitution and result text, shared with the self-test screen. */
    protected void fillCommon(HealthCePingRespnse modle) {
        // An empty time or result keeps the layout text, while an empty constitution shows "--"
        // through show.
        if (!TextUtils.isEmpty(modle.getTime())) {
            time.setText(modle.getTime());
        }
        show(R.id.tizhi, modle.getTestResult());
        if (!TextUtils.isEmpty(modle.getHisResult())) {
            result.setText(modle.getHisResult());
        }
    }

    /**
     * The id must exist in the current layout, otherwise setText fails on null.
     */
    protected void show(int id, String value) {
        TextView view = findViewById(id);
        view.setText(TextUtils.isEmpty(value) ? "--" : value);
    }
}
