/*
 * Shows the same booking rules as the other notice screen in a larger font and reuses its layout.
 * Back and cancel close the screen. OK opens the site-type screen, passing on the "type" string it
 * was launched with, and then closes this notice.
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

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class AppointmentNoticeActivity2 extends HoleBaseActivity implements View.OnClickListener {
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
    /**
     * Read from the intent in onCreate and passed on unchanged; null when the launching intent has
     * no "type" extra.
     */
    private String type;

    /**
     * Matches the other notice text except for size '18' and no tab before each number; it is
     * rendered with Html.fromHtml.
     */
    public final String noticeText = "<font color='black'>" +
            "1." +
            "</font>" +
            "<font color='#2c2c2c' size = '18'>" +
            "预约挂号实行实名制，请您提供患者的有效证件（身份证、护照、婴幼儿出生证号）及手机号码准确信息不提供患者真实完整信息无法预约。" +
            "</font>" +
            "<font color='#666666'>" +
            "</font>" +
            "<font color='#2189FF'>" +
            "</font>" +
            "<font color='#666666'>" +
            "</font>" +
            "<font color = '#2c2c2c' size = '18'>" +
            "<br>2.预约时请您务必确认就诊人的手机号码真实有效，预约成功后，系统会给就诊人发送预约成功提示短信，就诊人也可通过手机验证码找回注册密码。" +
            "</font>" +
            "<font color='#666666'>" +
            "</font>" +
            "<font color = '#2c2c2c' size = '18'>" +
            "<br>3.预约挂号没有手续费，可以预约第2-8天内的号源，当天号源不预约，当日下午15:30以后将会停止预约次日号源。" +
            "</font>" +
            "<font color = '#2c2c2c' size = '18'>" +
            "<br>4.请您于就诊前半小时到医院，到医院后先用预约时的患者本人信息（患者姓名、身份证号和手机号码）就诊。" +
            "</font>" +
            "<font color = '#2c2c2c' size = '18'>" +
            "<br>5.坐诊医生因应急、突发事件等原因可能会有变动，医院会尽量安排相同专业同级医师出诊。以当日实际坐诊医生为准，敬请谅解。" +
            "</font>";


    @Override
    public void onClick(View v) {

        // Only the three ids given listeners in onCreate reach here; any other id matches no case.
        switch (v.getId()) {
            case R.id.arrowBack:
                finish();
                break;
            case R.id.cancle:
                finish();
                break;
            case R.id.ok:
                Intent intent2 = new Intent(this, AppointmentSiteTypeActivity.class);
                // Passed as a string, the same type it was read as in onCreate.
                intent2.putExtra("type", type);
                startActivity(intent2);
                // Finishing here keeps this notice out of the back stack once the user has
                // accepted it.
                finish();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_notice);
        ButterKnife.bind(this);

        arrowBack.setOnClickListener(this);
        notice.setText(Html.fromHtml(noticeText));
        cancle.setOnClickListener(this);
        ok.setOnClickListener(this);
        type = getIntent().getStringExtra("type");

        // layoutbutton has no click listener here; only the cancel and OK views inside it respond.
        layoutbutton.setVisibility(View.VISIBLE);
    }
}
