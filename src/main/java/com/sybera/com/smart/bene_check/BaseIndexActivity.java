package com.sybera.com.smart.bene_check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.smart.bene_check.fat_weight.FatWeightMeastureActivity;

/**
 * The body data the scale needs (FatWeightMeastureActivity reads SP "height", "age", "gender"):
 * height 50–250 cm, age 1–120, gender 1 man / 2 woman. Saving opens the measurement.
 */
public class BaseIndexActivity extends HoleBaseActivity implements View.OnClickListener {
    private EditText etHeight;
    private EditText etAge;
    private RadioButton woman;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fix_weight);
        ((TextView) findViewById(R.id.title)).setText("个人信息");
        etHeight = findViewById(R.id.et_height);
        etAge = findViewById(R.id.age);
        woman = findViewById(R.id.woman);
        etHeight.setText(MyApplication.mSp.getString("height", ""));
        etAge.setText(MyApplication.mSp.getString("age", ""));
        // An unset gender defaults to 1, which leaves woman unchecked.
        woman.setChecked(MyApplication.mSp.getInt("gender", 1) == 2);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.bt_save).setOnClickListener(this);
    }

    /** Null when the input is acceptable, else the message to show. */
    public static String check(String height, String age) {
        // After trimming, height must be 2 or 3 digits, so "1.7" or "170cm" fail before parsing
        // and parseInt cannot overflow.
        if (TextUtils.isEmpty(height) || !height.trim().matches("\\d{2,3}")) {
            return "请输入身高（厘米）";
        }
        int h = Integer.parseInt(height.trim());
        if (h < 50 || h > 250) {
            return "身高应在 50～250 厘米之间";
        }
        // Age must be 1 to 3 digits, which keeps parseInt in range before the 1–120 check.
        if (TextUtils.isEmpty(age) || !age.trim().matches("\\d{1,3}")) {
            return "请输入年龄";
        }
        int a = Integer.parseInt(age.trim());
        if (a < 1 || a > 120) {
            return "年龄应在 1～120 岁之间";
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.bt_save:
                String height = etHeight.getText().toString();
                String age = etAge.getText().toString();
                String error = check(height, age);
                if (error != null) {
                    // Nothing is saved while any field fails the check.
                    ToastUtil.getInstance(error);
                    return;
                }
                // The trimmed values are stored as strings. Gender is stored as an int: 2 for
                // woman, 1 otherwise.
                MyApplication.mSpEditor.putString("height", height.trim())
                        .putString("age", age.trim())
                        .putInt("gender", woman.isChecked() ? 2 : 1)
                        .apply();
                startActivity(new Intent(this, FatWeightMeastureActivity.class));
                // This screen is finished so that going back from the measurement does not return
                // here.
                finish();
                break;
        }
    }
}
