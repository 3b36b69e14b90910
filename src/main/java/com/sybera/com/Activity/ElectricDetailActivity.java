package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Adapter.ElectricDetaAdapter;
import com.sybera.com.Adapter.ElectricYaoAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.ElectricBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 电子病历详情：一次就诊（"id" = 就诊流水号 soapSeqid，getElectricDetail）的抬头、主诉、现病史、体征、
 * 诊断、检验结果表（fuzhu）和用药表（yaowu）；病历有 PDF 时右上角"PDF"打开 RenYiPdfActivity。
 */
public class ElectricDetailActivity extends HoleBaseActivity implements View.OnClickListener {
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
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.jiuzhen)
    TextView jiuzhen;
    @BindView(R.id.pian)
    TextView pian;
    @BindView(R.id.x_id)
    TextView xId;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.zhusu)
    TextView zhusu;
    @BindView(R.id.xianbing)
    TextView xianbing;
    @BindView(R.id.maibo)
    TextView maibo;
    @BindView(R.id.fuzhu)
    MyListView fuzhu;
    @BindView(R.id.check_name)
    TextView checkName;
    @BindView(R.id.zhenduan1)
    TextView zhenduan1;
    @BindView(R.id.yaowu)
    MyListView yaowu;
    @BindView(R.id.xueya)
    TextView xueya;
    @BindView(R.id.emtyview)
    TextView emtyview;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.doctor)
    TextView doctor;
    @BindView(R.id.layouter)
    LinearLayout layouter;
    @BindView(R.id.image_big)
    ImageView imageBig;
    @BindView(R.id.shenghua)
    TextView shenghua;
    @BindView(R.id.text_right)
    TextView textRight;

    private final List<ElectricBean.ContentBean.ClcTemps.LabtestResultBean> results = new ArrayList<>();
    private final List<ElectricBean.ContentBean.ZhEnMedPrecs> medicines = new ArrayList<>();
    private ElectricDetaAdapter resultAdapter;
    private ElectricYaoAdapter medicineAdapter;
    private String pdfUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electric_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        title.setText("病历详情");
        arrowBack.setOnClickListener(this);
        textRight.setOnClickListener(this);
        // Hidden until the detail shows that there is a PDF address.
        textRight.setVisibility(View.GONE);
        resultAdapter = new ElectricDetaAdapter(this, results);
        fuzhu.setAdapter(resultAdapter);
        medicineAdapter = new ElectricYaoAdapter(this, medicines);
        yaowu.setAdapter(medicineAdapter);
        initdata(getIntent().getStringExtra("id"));
    }

    private void initdata(String id) {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Paired with hideLoading in both onCompleted and onError, so the loading view always goes
        // away.
        showLoading();
        addSubscription(NetBaseUtil.getInstance().getElectricDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ElectricBean>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("获取病历详情失败");
                    }

                    @Override
                    public void onNext(ElectricBean bean) {
                        // resp_code is compared as the string "0"; otherwise the server message is
                        // shown, or a fixed text when the message is empty.
                        if ("0".equals(bean.getResp_code()) && bean.getDatas() != null) {
                            show(bean.getDatas());
                        } else {
                            ToastUtil.getInstance(TextUtils.isEmpty(bean.getResp_msg()) ? "获取病历详情失败" : bean.getResp_msg());
                        }
                    }
                }));
    }

    private void show(ElectricBean.ContentBean data) {
        // Every field goes through setText, so a missing value shows "无" instead of an empty row.
        setText(centerName, data.getOrgName());
        setText(name, data.getClientName());
        setText(sex, data.getGender());
        setText(birthday, birthdayOf(data.getIdCard()));
        // Keeps the first 10 characters, the yyyy-MM-dd part of a longer date-time; shorter values
        // are shown as they are.
        setText(jiuzhen, data.getClinicDATE() != null && data.getClinicDATE().length() >= 10
                ? data.getClinicDATE().substring(0, 10) : data.getClinicDATE());
        setText(pian, data.getDepartmentName());
        setText(xId, data.getSoapSeqid());
        setText(zhusu, data.getPriDepict());
        setText(xianbing, data.getLocalDisHis());
        // When both temperature and pulse are missing, the builder is empty and the row shows "无";
        // trim drops the trailing spaces when only temperature is present.
        StringBuilder signs = new StringBuilder();
        if (data.getAnimalHeat() != null) {
            signs.append("体温 ").append(data.getAnimalHeat()).append("℃  ");
        }
        if (data.getPulse() != null) {
            signs.append("脉搏 ").append(data.getPulse()).append("次/分");
        }
        setText(maibo, signs.toString().trim());
        // Shown only when both values exist, e.g. "120/80 mmHg"; otherwise the row shows "无".
        setText(xueya, data.getBpH() != null && data.getBpL() != null
                ? data.getBpH() + "/" + data.getBpL() + " mmHg" : null);
        setText(zhenduan1, data.getDiagName());
        setText(checkName, data.getAuxCheck() != null ? data.getAuxCheck().getOrders() : null);
        setText(doctor, data.getDrId());

        // Results from all lab templates are flattened into one table; the list is cleared first
        // so a second show() does not add duplicates.
        results.clear();
        if (data.getClcLabtestTemp() != null) {
            for (ElectricBean.ContentBean.ClcTemps temp : data.getClcLabtestTemp()) {
                if (temp.getLabtestResult() != null) {
                    results.addAll(temp.getLabtestResult());
                }
            }
        }
        resultAdapter.notifyDataSetChanged();
        // The heading and the table are hidden together when there are no results.
        shenghua.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
        fuzhu.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);

        medicines.clear();
        if (data.getZhEnMedPrec() != null) {
            medicines.addAll(data.getZhEnMedPrec());
        }
        medicineAdapter.notifyDataSetChanged();
        // The medicine table and the empty text are shown in turn, never both.
        layouter.setVisibility(medicines.isEmpty() ? View.GONE : View.VISIBLE);
        emtyview.setVisibility(medicines.isEmpty() ? View.VISIBLE : View.GONE);

        pdfUrl = data.getPdfUrl();
        // pdfUrl is set only here, so the PDF button can only open an address this detail
        // provided.
        textRight.setVisibility(TextUtils.isEmpty(pdfUrl) ? View.GONE : View.VISIBLE);
    }

    /** 18 位身份证号里的出生日期（yyyy-MM-dd），其他号码为空。 */
    static String birthdayOf(String idCard) {
        // Only the 18-character form is read, so any other length, or null, shows "无".
        if (idCard == null || idCard.length() != 18) {
            return null;
        }
        // Characters 6–13 hold yyyyMMdd; they are split into yyyy-MM-dd.
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }

    private static void setText(TextView textView, String value) {
        // Both null and "" show "无".
        textView.setText(TextUtils.isEmpty(value) ? "无" : value);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.text_right) {
            Intent intent = new Intent(this, RenYiPdfActivity.class);
            intent.putExtra(Constant.WEBVIEW_URL_KEY, pdfUrl);
            intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "电子病历");
            startActivity(intent);
        }
    }
}
