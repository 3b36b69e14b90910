/*
 * Shows the details of one medicine handed over by the list screen. onCreate sets the layout and
 * status bar, reads the DataBean from the intent extra "id" and then calls initdata, which copies
 * its fields into the text views. Each single-field view is set only when its value is non-empty,
 * so missing values leave the layout's own text in place. The price is prefixed with "¥ ", and one
 * summary line combines the names with the spec and unit.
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

import com.sybera.com.Modle.MedicinevModle;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

public class MedicineDetailActivity extends HoleBaseActivity implements View.OnClickListener{
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    private String id;
    /**
     * Set in onCreate from the intent extra before initdata runs; initdata reads it without a null
     * check, so the extra must be present.
     */
    private MedicinevModle.DataBean bean;

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.introduce)
    TextView introduce;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tyname)
    TextView tyname;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.danwei)
    TextView danwei;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.jixing)
    TextView jixing;
    @BindView(R.id.feiyong)
    TextView feiyong;
    @BindView(R.id.xfeiyong)
    TextView xfeiyong;
    @BindView(R.id.organization)
    TextView organization;
    @BindView(R.id.pym)
    TextView pym;
    private void initdata(){
        if (!TextUtils.isEmpty(bean.getPrice())){
            // For example, a price of "12.5" is shown as "¥ 12.5"; an empty or null price leaves
            // the view unchanged.
            price.setText("¥ "+bean.getPrice());
        }
        // The common name in brackets, then the name; the unit is appended whenever spec is
        // non-null. For example, commonname "A", name "B", spec "10mg", unitname "box" gives
        // "【A】B10mg/box".
        introduce.setText("【"+((bean.getCommonname()==null)?"":bean.getCommonname())+"】"+((bean.getName()==null)?"":bean.getName())+((bean.getSpec()!=null)?bean.getSpec()+"/"+bean.getUnitname():""));
        // TextUtils.isEmpty is true for both null and "", so either case skips the setText that
        // follows.
        if (!TextUtils.isEmpty( bean.getName())){
            name.setText(bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getCommonname())){
            tyname.setText(bean.getCommonname());
        }
        if (!TextUtils.isEmpty(bean.getYbcommonname())){
            type.setText(bean.getYbcommonname());
        }
        // The address view shows the mftId value as it is.
        if (!TextUtils.isEmpty(bean.getMftId())){
            address.setText(bean.getMftId());
        }
        if (!TextUtils.isEmpty(bean.getUnitname())){
            danwei.setText(bean.getUnitname());
        }
        if (!TextUtils.isEmpty(bean.getSpec())){
            guige.setText(bean.getSpec());
        }
        if (!TextUtils.isEmpty(bean.getDosage())){
            jixing.setText(bean.getDosage());
        }
        if (!TextUtils.isEmpty(bean.getDdOutpClass())){
            feiyong.setText(bean.getDdOutpClass());
        }
        if (!TextUtils.isEmpty(bean.getDdOutpClassNew())){
            xfeiyong.setText(bean.getDdOutpClassNew());
        }
        if (!TextUtils.isEmpty(bean.getDepartName())){
            organization.setText(bean.getDepartName());
        }
        if (!TextUtils.isEmpty(bean.getPym())){
            pym.setText(bean.getPym());
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_detial);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, false)) {
            //如果不支持设置深色风格, 则设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this,0);
        }
        arrowBack.setOnClickListener(this);
        // The cast must match what MedicineActivity puts under "id", which is a
        // MedicinevModle.DataBean.
        bean= (MedicinevModle.DataBean) getIntent().getSerializableExtra("id");
        initdata();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow has a case; clicks from any other view do nothing.
        switch (view.getId()){
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
