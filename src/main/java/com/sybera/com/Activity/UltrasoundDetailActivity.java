/*
 * Shows one examination report. The launching intent supplies a record id and a report type, the
 * type picks the caption texts, and a network request made with the stored access token fills the
 * views. onCreate binds the views and sets the captions before initdate subscribes, so the
 * response finds bound views. The request runs on the io scheduler and its callbacks run on the
 * main thread, where they write the text views. Only a response code of "0" with non-null data
 * changes the screen.
 */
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

import com.sybera.com.Modle.Bchaodetail;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are injected by ButterKnife.bind in onCreate, so no bound field may be used before that
 * call.
 */
public class UltrasoundDetailActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.center_name)
    TextView centerName;
    @BindView(R.id.name)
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
    /**
     * Record id from the "id" intent extra, passed unchanged to getBdetail; it is null if the
     * extra is missing.
     */
    private String id;
    @BindView(R.id.pian)
    TextView pian;
    /**
     * Report kind from the "type" extra. The values 1, 2 and 3 choose captions, and any other
     * value leaves the captions from the layout.
     */
    private int type;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bchao_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        id = getIntent().getStringExtra("id");
        // A missing extra defaults to 1, so the first caption set is used.
        type = getIntent().getIntExtra("type", 1);
        arrowBack.setOnClickListener(this);
        // Only the captions change here; the same getBdetail request is made for every type.
        switch (type) {
            case 1:
                pian.setText("B超号：");
                xName.setText("B超诊断：");
                break;
            case 2:
                pian.setText("心电图号：");
                xName.setText("心电诊断：");
                break;
            case 3:
                pian.setText("X线片号：");
                xName.setText("X光诊断：");
                break;
        }
            // Called on every onCreate, so a recreated activity requests the report again.
            initdate();
    }

    private void initdate() {
        // An empty string is passed when no token has been stored.
        String json = MyApplication.mSp.getString("accesstoken", "");
        NetBaseUtil.getInstance().getBdetail(json, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bchaodetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure ends here and only shows a toast; the
                        // views keep their layout text.
                        ToastUtil.getInstance("获取B超详情失败");
                    }

                    @Override
                    public void onNext(Bchaodetail examinationList) {
                        // The code is compared as the string "0"; any other code is dropped
                        // without a message.
                        if (examinationList.getResp_code().equals("0")) {

                            if (examinationList.getDatas() != null) {
                                // Only centerName is cleared on an empty value. Every field below
                                // is skipped when empty and keeps whatever text the layout gave
                                // it.
                                if (TextUtils.isEmpty(examinationList.getDatas().getDepartupName())) {
                                    centerName.setText("");
                                } else {
                                    centerName.setText(examinationList.getDatas().getDepartupName());
                                }
                                // Checked for null only, so an empty date string still replaces
                                // the layout text.
                                if (examinationList.getDatas().getAskDATE() != null) {
                                    updatetime.setText(examinationList.getDatas().getAskDATE());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getDepartmentName())) {
                                    keshi.setText(examinationList.getDatas().getDepartmentName());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getAskDoc())) {
                                    doctor.setText(examinationList.getDatas().getAskDoc());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getEhrNewno())) {
                                    healthId.setText(examinationList.getDatas().getEhrNewno());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getInhosno())) {
                                    hospitalId.setText(examinationList.getDatas().getInhosno());
                                }
                                // The report number goes into xId, whose caption pian was chosen
                                // by type in onCreate.
                                if (!TextUtils.isEmpty(examinationList.getDatas().getUlB())) {
                                    xId.setText(examinationList.getDatas().getUlB());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getCheckPg())) {
                                    checkName.setText(examinationList.getDatas().getCheckPg());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getCheckBw())) {
                                    checkPart.setText(examinationList.getDatas().getCheckBw());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getUltraBq())) {
                                    bingContent.setText(examinationList.getDatas().getUltraBq());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getClcDiag())) {
                                    zhenduanContent.setText(examinationList.getDatas().getClcDiag());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getBcDiagnose())) {
                                    xContent.setText(examinationList.getDatas().getBcDiagnose());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getDoctor())) {
                                    doctorName.setText(examinationList.getDatas().getDoctor());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getClientName())) {
                                    // Name, gender and age carry their caption inside the text
                                    // itself, unlike the other fields, whose captions are separate
                                    // views.
                                    name.setText("姓名：" + examinationList.getDatas().getClientName());
                                }
                                if (!TextUtils.isEmpty(examinationList.getDatas().getGender())) {
                                    sex.setText("性别：" + examinationList.getDatas().getGender());
                                }
                                // Age is checked for null rather than emptiness and is joined to
                                // the caption by string concatenation.
                                if (examinationList.getDatas().getAge() != null) {
                                    age.setText("年龄：" + examinationList.getDatas().getAge());
                                }
                            }
                            }
                        }

                });
    }

    /**
     * Only the back arrow is registered as a click target, so this ends the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
