/*
 * Loads one report by the id passed in the intent and fills a header of patient and exam details
 * above a list of result rows. onCreate inflates the header, wires the adapter to the shared list
 * and calls initdata once. initdata requests the detail on the io scheduler; on the main thread,
 * when the response code is 0 and results exist, it copies the rows into the list, fills the bound
 * text views through initdatas, attaches the header and refreshes the adapter. A failed request
 * only shows a toast; a non-zero code shows nothing.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.CheckDetaAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.GlideUtils.CornerTransform;
import com.sybera.com.Modle.MedicineBean;
import com.sybera.com.Modle.ReportDetail;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckDetailActivity extends HoleBaseActivity implements View.OnClickListener {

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
    @BindView(R.id.view)
    View view;
    /**
     * This ID comes from the hms_library module's R class rather than the app's own.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.check_name)
    TextView checkName;
    @BindView(R.id.grid)
    MyListView grid;
    private List<ReportDetail.ContentBean.LabtestResultBean> list;
    private CheckDetaAdapter adapter;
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
    @BindView(R.id.check_time)
    TextView checkTime;
    @BindView(R.id.check_center)
    TextView checkCenter;
    @BindView(R.id.image_back)
    ImageView imageBack;
    /**
     * Inflated without a parent, and added to the list as a header only after a successful
     * response.
     */
    private View healder;
    private String id;
    private int stringExtra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail);
        ButterKnife.bind(this);
        CornerTransform transform = new CornerTransform(this,DensityUtil.dip2px(5));
        transform.setExceptCorner(true,false,true,true);//左上和左下圆角

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // A false result means the dark status bar style could not be applied, so a color of 0,
        // fully transparent, is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, false)) {
            //不支持深色状态栏风格时改设状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0);
        }

        healder = LayoutInflater.from(this).inflate(R.layout.check_headerview, null);
         id = getIntent().getStringExtra("id");
         // State defaults to 0 when absent; CheckActivity passes 4.
         stringExtra = getIntent().getIntExtra("state", 0);
        list = new ArrayList<>();
        adapter = new CheckDetaAdapter(CheckDetailActivity.this, list);
        grid.setAdapter(adapter);
        arrowBack.setOnClickListener(this);
        initdata();
    }

    private void initdata() {
        MedicineBean bean = new MedicineBean();
        bean.setSiteId(stringExtra);
        bean.setState(id+"");

        String region = "";
        region = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getReportDetail(region,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReportDetail>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance("获取检验检查报告详情失败");

            }

            @Override
            public void onNext(ReportDetail bean) {
                // Both a code of 0 and a non-null result list are required; otherwise the header
                // stays unattached and the list stays empty.
                if(bean.getResp_code()==0){
                    if( bean.getDatas().getLabtestResult()!=null){
                        list.addAll(bean.getDatas().getLabtestResult());
                        // Fills the bound text views from the same response before the header is
                        // attached and the adapter refreshed.
                        initdatas(bean);
                        grid.addHeaderView(healder);
                        adapter.notifyDataSetChanged();
                    }

                }

            }

        });
    }

    /**
     * Copies each detail field into its view only when it is present, so a missing or empty value
     * leaves the layout's default text in place.
     */
    private void initdatas(ReportDetail bean) {
        if(!TextUtils.isEmpty(bean.getDatas().getDepartmentName())){
            centerName.setText(bean.getDatas().getDepartmentName());
        }
        if(!TextUtils.isEmpty(bean.getDatas().getItemName())){
            checkName.setText(bean.getDatas().getItemName());
        }
        if(bean.getDatas().getExamineDATE()!=null){
            // Keeps the first ten characters of the exam date; the value must be at least that
            // long or substring throws.
            checkTime.setText(bean.getDatas().getExamineDATE().substring(0,10));
        }
        if(!TextUtils.isEmpty(bean.getDatas().getState())){
            // The doctor name view shows the response's state field.
            doctorName.setText(bean.getDatas().getState());
        }
        if(!TextUtils.isEmpty(bean.getDatas().getDepartUpName())){
            checkCenter.setText(bean.getDatas().getDepartUpName());
        }
        if(!TextUtils.isEmpty(bean.getDatas().getClientName())){
            name.setText(bean.getDatas().getClientName());
        }
        if( !TextUtils.isEmpty(bean.getDatas().getGender())){
            sex.setText(bean.getDatas().getGender());
        }
        if(bean.getDatas().getAge()!=null){
            // Age is nullable, so it is checked for null and turned into text by concatenation.
            age.setText(bean.getDatas().getAge()+"");
        }

    }

    @Override
    public void onClick(View view) {
        // Any view other than the back arrow is ignored.
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
        }
    }
}
