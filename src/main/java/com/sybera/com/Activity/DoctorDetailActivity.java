package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.sybera.com.Modle.DoctorListResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

/**
 * 医生详情（问医生列表点“详情”进入，extra "doctor" 为 DoctorListResponse.DataBean）：头像、姓名、职称、所在机构；
 * 点“在线咨询”与医生聊天，规则同医生列表（医生没有环信账号时提示未上线，不能和自己聊）。
 */
public class DoctorDetailActivity extends HoleBaseActivity implements View.OnClickListener {

    private DoctorListResponse.DataBean doctor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctordetail_activity);
        // The doctor comes in whole through the extra, so this page makes no request of its own.
        doctor = (DoctorListResponse.DataBean) getIntent().getSerializableExtra("doctor");
        ((TextView) findViewById(R.id.title)).setText("医生详情");
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.zixun).setOnClickListener(this);
        // The click listeners are already set, but finishing here means no row is filled and no
        // click is handled.
        if (doctor == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.doctor_name)).setText(doctor.getFullName());
        ((TextView) findViewById(R.id.type)).setText(professionOf(doctor.getProfessionalTitle()));
        ((TextView) findViewById(R.id.jigou_name)).setText(doctor.getSiteName());
        ImageView icon = findViewById(R.id.icon_content);
        String photo = doctor.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            Glide.with(this).load(R.drawable.avgen).into(icon);
        } else {
            // A photo value containing "http" is used as it is; anything else is a path under the
            // picture prefix, e.g. "a.jpg" becomes Urlhead + picture + "a.jpg".
            String url = photo.contains("http") ? photo : NetBaseUtil.Urlhead + NetBaseUtil.picture + photo;
            Glide.with(this).load(url).placeholder(R.drawable.avgen).into(icon);
        }
    }

    /** 职称代码 1–4 对应的名称（同医生列表），其他为空 */
    static String professionOf(String code) {
        // Null is treated like an unknown code, so both this page and the list adapter show an
        // empty title.
        if (code == null) {
            return "";
        }
        switch (code) {
            case "1":
                return "全科医生";
            case "2":
                return "全科护士";
            case "3":
                return "防保人员";
            case "4":
                return "防保医生";
            default:
                return "";
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        } else if (v.getId() == R.id.zixun) {
            String account = doctor.getImAccount();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.getInstance("该医师未上线！");
            } else if (!account.equals(EMClient.getInstance().getCurrentUser())) {
                startActivity(new Intent(this, ChatActivity.class).putExtra("chatType", 1)
                        .putExtra("conversationId", account).putExtra("isvisible", false)
                        .putExtra("accesstoken", MyApplication.mSp.getString("accesstoken", "")));
            }
        }
    }
}
