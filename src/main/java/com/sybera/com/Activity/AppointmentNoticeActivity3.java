package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.R;

/**
 * 服务预约须知（老年体检、儿童体检、儿童接种等，服务类型 "type"、名称 "typename"）。
 * 同意后选预约机构（AppointmentSiteTypeActivity）；从站点进入时（"KSiD"、"KSname" 和
 * Constant.IF_ER_TONG_TI_JIAN_SELECTED_KE_SHI_KEY = NO_ER_TONG_TI_JIAN_SELECTED_KE_SHI）直接选该站点的预约日期。
 */
public class AppointmentNoticeActivity3 extends HoleBaseActivity implements View.OnClickListener {

    /** 服务预约须知 */
    public static final String NOTICE_TEXT = "1.预约实行实名制，请选择已建立健康档案的就诊人。\n"
            + "2.请选择可预约的日期和时间段，每个时间段人数有限，约满后不能预约。\n"
            + "3.请于预约时间前到达预约机构，携带身份证件（儿童请携带出生医学证明或预防接种证）。\n"
            + "4.如不能按时前往，请在“预约记录”中提前取消预约。";

    private String type;
    private String typename;
    private String kSiD;
    private String kSname;
    private String selectedFlag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_notice);
        type = getIntent().getStringExtra("type");
        typename = getIntent().getStringExtra("typename");
        // Callers that pass only "type" still get a title: type "3" gives 老年体检须知, while an unknown
        // or missing type gives just 须知.
        if (TextUtils.isEmpty(typename)) {
            typename = AppointmentSiteTypeActivity.typeName(type);
        }
        kSiD = getIntent().getStringExtra("KSiD");
        kSname = getIntent().getStringExtra("KSname");
        // Only the value NO_ER_TONG_TI_JIAN_SELECTED_KE_SHI counts; any other value, or none,
        // leads to the site list.
        selectedFlag = getIntent().getStringExtra(Constant.IF_ER_TONG_TI_JIAN_SELECTED_KE_SHI_KEY);

        ((TextView) findViewById(R.id.title)).setText(typename + "须知");
        ((TextView) findViewById(R.id.notice)).setText(NOTICE_TEXT);
        findViewById(R.id.arrowBack).setOnClickListener(this);
        findViewById(R.id.cancle).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.layoutbutton).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrowBack || id == R.id.cancle) {
            finish();
        } else if (id == R.id.ok) {
            Intent intent;
            // Skipping the site list needs both the flag and a non-empty site id; with the flag
            // but no id the user still picks a site.
            if (Constant.NO_ER_TONG_TI_JIAN_SELECTED_KE_SHI.equals(selectedFlag) && !TextUtils.isEmpty(kSiD)) {
                // 已选站点：直接选日期
                intent = new Intent(this, "2".equals(type) ? VisitDateActivity.class : DateEveryActivity.class);
                intent.putExtra("KSiD", kSiD);
                intent.putExtra("KSname", kSname);
                // The site name goes out under both "KSname" and "zhandian".
                intent.putExtra("zhandian", kSname);
            } else {
                intent = new Intent(this, AppointmentSiteTypeActivity.class);
            }
            // "type" and "typename" go to whichever screen was chosen.
            intent.putExtra("type", type);
            intent.putExtra("typename", typename);
            startActivity(intent);
            // Finishing here means going back from the next screen skips this notice.
            finish();
        }
    }
}
