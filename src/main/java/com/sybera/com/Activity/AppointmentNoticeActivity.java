/*
 * Shows fixed booking rules rendered from HTML, with cancel and OK buttons. onCreate copies the
 * department, doctor and user extras from the launching intent; they are only used if the OK
 * branch decides no department was selected. Pressing OK opens either the registration screen or,
 * in that case, the doctor list with those values in a nested bundle, then closes this notice.
 * Back and cancel just close it.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class AppointmentNoticeActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.layoutbutton)
    LinearLayout layoutbutton;

    private String kSiD;
    private String userId;
    private String sTname;
    private String kSname;
    private String stid;
    /**
     * Overwritten in onCreate with the intent extra, which is null when the extra is missing; the
     * constant-first equals in onClick treats null as no match.
     */
    private String isNoSelectKeShi = "";


    /**
     * Parsed by Html.fromHtml; each numbered rule is its own font span, with br starting each rule
     * after the first, and the empty spans add no text.
     */
    public final String noticeText = "<font color='black'>" +
            "\t1." +
            "</font>" +
            "<font color='#2c2c2c' size = '14'>" +
            "预约挂号实行实名制，请您提供患者的有效证件（身份证、护照、婴幼儿出生证号）及手机号码准确信息不提供患者真实完整信息无法预约。" +
            "</font>" +
            "<font color='#666666'>" +
            "</font>" +
            "<font color='#2189FF'>" +
            "</font>" +
            "<font color='#666666'>" +
            "</font>" +
            "<font color = '#2c2c2c' size = '14'>" +
            "<br>\t2.预约时请您务必确认就诊人的手机号码真实有效，预约成功后，系统会给就诊人发送预约成功提示短信，就诊人也可通过手机验证码找回注册密码。" +
            "</font>" +
            "<font color='#666666'>" +
            "</font>" +
            "<font color = '#2c2c2c' size = '14'>" +
            "<br>\t3.预约挂号没有手续费，可以预约第2-8天内的号源，当天号源不预约，当日下午15:30以后将会停止预约次日号源。" +
            "</font>" +
            "<font color = '#2c2c2c' size = '14'>" +
            "<br>\t4.请您于就诊前半小时到医院，到医院后先用预约时的患者本人信息（患者姓名、身份证号和手机号码）就诊。" +
            "</font>" +
            "<font color = '#2c2c2c' size = '14'>" +
            "<br>\t5.坐诊医生因应急、突发事件等原因可能会有变动，医院会尽量安排相同专业同级医师出诊。以当日实际坐诊医生为准，敬请谅解。" +
            "</font>";


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.arrowBack) {
            finish();
        } else if (id == R.id.cancle) {
            finish();
        } else if (id == R.id.ok) {
            // The default target; it is replaced only when the department check below matches.
            Intent intent = new Intent(this, AppointmentRegisterNewActivity.class);
            if (Constant.NO_YU_YUE_SELECTED_KE_SHI.equals(isNoSelectKeShi)) {
                //未选择科室：跳转选择医生
                Bundle bundle=new Bundle();
                intent = new Intent(this, AppointmentDoctorActivity2.class);
                // The five values go into one bundle stored under the single extra key "bundle",
                // not as separate intent extras.
                bundle.putString("KSiD", kSiD);
                bundle.putString("STiD", stid);
                bundle.putString("KSname", kSname);
                bundle.putString("STname", sTname);
                bundle.putString("UserId", userId);


                intent.putExtra("bundle",bundle);
            }
            // Put on whichever intent was chosen, as the int 200, not as a string.
            intent.putExtra("type", 200);

            startActivity(intent);
            // Closing after the start means back from the next screen skips this notice.
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_notice);
        ButterKnife.bind(this);
        // Each missing extra leaves its field null, and that null is passed on into the bundle
        // unchanged.
        kSiD = getIntent().getStringExtra("KSiD");
        userId = getIntent().getStringExtra("UserId");
        stid = getIntent().getStringExtra("STiD");
        kSname = getIntent().getStringExtra("KSname");
        sTname = getIntent().getStringExtra("STname");
        isNoSelectKeShi = getIntent().getStringExtra(Constant.IF_YU_YUE_SELECTED_KE_SHI_KEY);

        arrowBack.setOnClickListener(this);

        notice.setText(Html.fromHtml(noticeText));
        cancle.setOnClickListener(this);
        ok.setOnClickListener(this);

        // onClick has no branch for layoutbutton's id, so a tap on the layout itself falls through
        // every check.
        layoutbutton.setOnClickListener(this);
        layoutbutton.setVisibility(View.VISIBLE);
    }
}
