/*
 * Displays one measurement record passed whole through the intent, with no network call. onCreate
 * reads the serialized EquipResponse, sets the data-source label and date, then copies each string
 * field into its TextView, writing "--" when a field is null or empty. The back arrow routes
 * through onClick, which finishes the activity.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Modle.EquipResponse;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class ConstitutionDetailActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.xy_from)
    TextView xyFrom;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tizhi)
    TextView tizhi;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.tzl)
    TextView tzl;
    @BindView(R.id.tsf)
    TextView tsf;
    @BindView(R.id.jcdxl)
    TextView jcdxl;
    @BindView(R.id.pxzfl)
    TextView pxzfl;
    @BindView(R.id.nzzf)
    TextView nzzf;
    @BindView(R.id.gl)
    TextView gl;
    @BindView(R.id.dbz)
    TextView dbz;
    @BindView(R.id.jrl)
    TextView jrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tizhi_activty);
        ButterKnife.bind(this);
        // The "modle" extra must be present, because every later line reads from response without
        // a null check.
        EquipResponse response = (EquipResponse) getIntent().getSerializableExtra("modle");
        arrowBack.setOnClickListener(this);

        // The label is set only for codes "1" to "4", and an empty or unknown code leaves the
        // layout's text. The isEmpty guard also keeps a null code out of the switch.
        if (!TextUtils.isEmpty(response.getDataSource())) {
            switch (response.getDataSource()) {
                case "1":
                    xyFrom.setText("数据来源:悦琦健康小屋");
                    break;
                case "2":
                    xyFrom.setText("数据来源:麦帮健康小屋");
                    break;
                case "3":
                    xyFrom.setText("数据来源:手机自测");
                    break;
                case "4":
                    xyFrom.setText("数据来源:医疗箱");
                    break;
            }
        }
        if (!TextUtils.isEmpty(response.getTime())) {
            // Only the first ten characters are shown, so a non-empty time string shorter than ten
            // makes substring throw.
            time.setText(response.getTime().substring(0, 10));
        }
        // Unlike the time and source label, every value field from here on gets "--" when empty,
        // so no layout placeholder text is left showing.
        if (!TextUtils.isEmpty(response.getWeight())) {
            weight.setText(response.getWeight());
        } else {
            weight.setText("--");
        }
        if (!TextUtils.isEmpty(response.getBmi())) {
            bmi.setText(response.getBmi());
        } else {
            bmi.setText("--");
        }
        if (!TextUtils.isEmpty(response.getTzlUnit())) {
            tzl.setText(response.getTzlUnit());
        } else {
            tzl.setText("--");
        }
        if (!TextUtils.isEmpty(response.getTsfUnit())) {
            tsf.setText(response.getTsfUnit());
        } else {
            tsf.setText("--");
        }
        if (!TextUtils.isEmpty(response.getJcdxlUnit())) {
            jcdxl.setText(response.getJcdxlUnit());
        } else {
            jcdxl.setText("--");
        }
        if (!TextUtils.isEmpty(response.getPxzflUnit())) {
            pxzfl.setText(response.getPxzflUnit());
        } else {
            pxzfl.setText("--");
        }
        if (!TextUtils.isEmpty(response.getNzzfdjUnit())) {
            nzzf.setText(response.getNzzfdjUnit());
        } else {
            nzzf.setText("--");
        }
        // gl and jrl are both filled from getGgjlUnit, and tzl and tizhi are both filled from
        // getTzlUnit, so each pair always shows the same text.
        if (!TextUtils.isEmpty(response.getGgjlUnit())) {
            gl.setText(response.getGgjlUnit());
        } else {
            gl.setText("--");
        }
        if (!TextUtils.isEmpty(response.getZdbUnit())) {
            dbz.setText(response.getZdbUnit());
        } else {
            dbz.setText("--");
        }
        if (!TextUtils.isEmpty(response.getGgjlUnit())) {
            jrl.setText(response.getGgjlUnit());
        } else {
            jrl.setText("--");
        }
        if (!TextUtils.isEmpty(response.getTzlUnit())) {
            tizhi.setText(response.getTzlUnit());
        } else {
            tizhi.setText("--");
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any other id falls through with
        // no effect.
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
