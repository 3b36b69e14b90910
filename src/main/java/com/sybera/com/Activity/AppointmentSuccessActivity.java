package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.MainActivity;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * 预约挂号成功：科室（jigou）、机构（zhandian）、就诊时间、医生和就诊人。
 * meizuActivity 传入预约记录（"date"）和时间段（"shijianduan"）；AppointmentActivity 传入日期（"riqi"）和时间段（"time"）。
 */
public class AppointmentSuccessActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.jigou)
    TextView jigou;
    @BindView(R.id.zhandian)
    TextView zhandian;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.go_his)
    TextView goHis;
    @BindView(R.id.go_home)
    TextView goHome;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_success);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        title.setText("预约成功");
        Intent intent = getIntent();
        jigou.setText(intent.getStringExtra("jigou"));
        zhandian.setText(intent.getStringExtra("zhandian"));
        // This doctor is only a default; a record with a non-empty doctor replaces it below.
        doctor.setText(intent.getStringExtra("doctor"));

        // The "date" extra carries the whole record, not a date string; it is null when the caller
        // sends "riqi" and "time" instead.
        AppHisResponse.DataBean record = (AppHisResponse.DataBean) intent.getSerializableExtra("date");
        String date;
        String slot;
        if (record != null) {
            date = record.getRegistrationDate();
            // The record's own time slot wins; "shijianduan" is used only when that slot is empty.
            slot = TextUtils.isEmpty(record.getTimeslot()) ? intent.getStringExtra("shijianduan") : record.getTimeslot();
            phone.setText(record.getPhone());
            if (!TextUtils.isEmpty(record.getDoctor())) {
                doctor.setText(record.getDoctor());
            }
        } else {
            // Read as CharSequence, which also returns String extras; missing values become empty
            // strings.
            CharSequence riqi = intent.getCharSequenceExtra("riqi");
            CharSequence shijian = intent.getCharSequenceExtra("time");
            date = riqi == null ? "" : riqi.toString();
            slot = shijian == null ? "" : shijian.toString();
        }
        // A date D with slot S shows as "D(S)"; an empty slot shows the date alone.
        time.setText(TextUtils.isEmpty(slot) ? date : date + "(" + slot + ")");

        arrowBack.setOnClickListener(this);
        goHis.setOnClickListener(this);
        goHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.go_his) {
            Intent intent = new Intent(this, AppointmentHistoryActivity.class);
            // Type "1" is the same code typeName maps to 预约挂号.
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        } else if (id == R.id.go_home) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP goes back to the MainActivity already in the task and
            // closes the screens above it, instead of starting a second home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
