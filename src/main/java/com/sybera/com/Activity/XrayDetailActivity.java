/*
 * Shows one examination report, fetched by the id passed in the intent. onCreate reads the "id"
 * and "type" extras, picks the label texts for types 1 to 3, then calls initdate. initdate
 * requests the record on the io scheduler and fills the TextViews on the main thread. Fields are
 * written only when the response code is "0" and data is present; a failed request shows a toast
 * and leaves the layout's text. The back arrow closes the screen.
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

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.ClcRadiationDetail;
import com.sybera.com.Modle.MedicineBean;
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
 * Field views are filled by ButterKnife.bind in onCreate and stay null before that call.
 */
public class XrayDetailActivity extends HoleBaseActivity implements View.OnClickListener {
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
     * This id comes from the com.example.hms_library R class rather than the app's own R, and the
     * binding class looks up the same id.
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
    /**
     * Report id read from the "id" extra and sent unchanged to getXdetail.
     */
    private String id;
    /**
     * Selects the label texts in onCreate; when the intent has no "type" extra it is 1.
     */
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xguang_detail);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        id=getIntent().getStringExtra("id");
        type=getIntent().getIntExtra("type",1);
        arrowBack.setOnClickListener(this);
        // A type outside 1 to 3 matches no case, so pian and xName keep their text from the
        // layout.
        switch (type){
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
        initdate();
    }

    // 详情数据
    private void initdate() {
        MedicineBean bean=new MedicineBean();
        bean.setSiteId(type);
        bean.setState(id);
        // Access token from shared preferences, or an empty string when none is stored.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) lets
        // onNext write to the views directly.
        NetBaseUtil.getInstance().getXdetail(token,id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClcRadiationDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error only a toast appears; every field keeps whatever text it already had.
                ToastUtil.getInstance("获取X光详情失败");
            }

            @Override
            public void onNext(ClcRadiationDetail clcRadiationDetail) {
                // Here the response code is compared as the string "0", and both conditions must
                // hold before any view changes.
                if (clcRadiationDetail.getResp_code().equals("0")&&clcRadiationDetail.getDatas()!=null){
                    // An empty department name clears centerName. The checks below instead leave
                    // the old text in place when their value is empty.
                    if (TextUtils.isEmpty(clcRadiationDetail.getDatas().getDepartupName()))
                    centerName.setText("");
                    else
                        centerName.setText(clcRadiationDetail.getDatas().getDepartupName());
                    // Keeps the first 10 characters of askDATE, so a value shaped "yyyy-MM-dd
                    // HH:mm:ss" shows as "yyyy-MM-dd". A non-null value shorter than 10 characters
                    // makes substring throw.
                    if (clcRadiationDetail.getDatas().getAskDATE()!=null)
                        updatetime.setText(clcRadiationDetail.getDatas().getAskDATE().substring(0,10));
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getDepartmentName()))
                        keshi.setText(clcRadiationDetail.getDatas().getDepartmentName());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getAskDoc()))
                        doctor.setText(clcRadiationDetail.getDatas().getAskDoc());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getEhrNewno()))
                    healthId.setText(clcRadiationDetail.getDatas().getEhrNewno());
                        hospitalId.setText("");
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getRadId()))
                        xId.setText(clcRadiationDetail.getDatas().getRadId());

                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getCheckPg()))
                        checkName.setText(clcRadiationDetail.getDatas().getCheckPg());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getCheckPart()))
                        checkPart.setText(clcRadiationDetail.getDatas().getCheckPart());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getUltraBq()))
                        bingContent.setText(clcRadiationDetail.getDatas().getUltraBq());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getClinicDiag()))
                        zhenduanContent.setText(clcRadiationDetail.getDatas().getClinicDiag());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getFsDiagnose()))
                        xContent.setText(clcRadiationDetail.getDatas().getFsDiagnose());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getDoctor()))
                        doctorName.setText(clcRadiationDetail.getDatas().getDoctor());
                    // Name, sex and age get a label prefix before the value, while the other
                    // fields show the raw value.
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getClientName()))
                        name.setText("姓名："+clcRadiationDetail.getDatas().getClientName());
                    if (!TextUtils.isEmpty(clcRadiationDetail.getDatas().getGender()))
                        sex.setText("性别："+clcRadiationDetail.getDatas().getGender());
                    // Age is checked only for null, so an empty value still shows the prefix.
                    if (clcRadiationDetail.getDatas().getAge()!=null)
                    age.setText("年龄："+clcRadiationDetail.getDatas().getAge());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only arrowBack is registered with this listener, so the single case covers every click.
        switch (v.getId()) {
            case R.id.arrowBack:
                finish();
                break;
        }
    }
}
