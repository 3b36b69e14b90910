package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HeartDetail;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 心电图报告详情："id" 为心电记录号（ctId），由 getHeratDetail 取回后填入报告单。
 */
public class HeartDetailActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrowBack)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.center_name)
    TextView centerName;
    /**
     * This id comes from the hms_library R class, not the app's.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.updatetime)
    TextView updatetime;
    @BindView(R.id.keshi)
    TextView keshi;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.health_id)
    TextView healthId;
    @BindView(R.id.hospital_id)
    TextView hospitalId;
    @BindView(R.id.x_id)
    TextView xId;
    @BindView(R.id.check_name)
    TextView checkName;
    @BindView(R.id.check_part)
    TextView checkPart;
    @BindView(R.id.bing_name)
    TextView bingName;
    @BindView(R.id.bing_content)
    TextView bingContent;
    @BindView(R.id.zhenduan)
    TextView zhenduan;
    @BindView(R.id.zhenduan_content)
    TextView zhenduanContent;
    @BindView(R.id.x_name)
    TextView xName;
    @BindView(R.id.x_content)
    TextView xContent;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.pian)
    TextView pian;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heart_detail);
        // Must follow setContentView so the fields resolve against the heart_detail layout.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        title.setText("心电图报告");
        pian.setText("心电图号：");
        xName.setText("心电诊断：");
        // A missing "id" extra reaches the request as null.
        initdata(getIntent().getStringExtra("id"));
    }

    private void initdata(String id) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().getHeratDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeartDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取心电图详情失败");
                    }

                    @Override
                    public void onNext(HeartDetail bean) {
                        // resp_code is compared as the string "0". Any other code, or null datas,
                        // shows the server message or a default one.
                        if ("0".equals(bean.getResp_code()) && bean.getDatas() != null) {
                            show(bean.getDatas());
                        } else {
                            ToastUtil.getInstance(TextUtils.isEmpty(bean.getResp_msg()) ? "获取心电图详情失败" : bean.getResp_msg());
                        }
                    }
                }));
    }

    private void show(HeartDetail.ContentBean data) {
        set(centerName, data.getDepartUpName());
        set(updatetime, data.getClinicDATE() != null && data.getClinicDATE().length() > 10
                ? data.getClinicDATE().substring(0, 10) : data.getClinicDATE());
        set(keshi, data.getDepartmentName());
        set(doctor, data.getAskDoc());
        set(healthId, data.getEhrNewno());
        set(hospitalId, data.getHospitalNum());
        set(xId, data.getCtNum() != null ? data.getCtNum() : data.getCtId());
        set(checkName, data.getInspectionItem());
        set(checkPart, data.getCheckBw());
        set(bingContent, data.getPatientCondition());
        set(zhenduanContent, data.getClcFeelings());
        set(xContent, data.getXdtDiagnose());
        set(doctorName, data.getOperator());
        // These three get their label prefix here, so a null value leaves just the label.
        name.setText("姓名：" + nonNull(data.getClientName()));
        sex.setText("性别：" + nonNull(data.getGender()));
        // Age is checked for null separately rather than through nonNull.
        age.setText("年龄：" + (data.getAge() == null ? "" : data.getAge()));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Null or empty values clear the view to an empty string rather than showing a placeholder.
     */
    private static void set(TextView view, String value) {
        view.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrowBack) {
            finish();
        }
    }
}
