package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Adapter.FileDetailAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HealthDetailResponse;
import com.sybera.com.Modle.HealthResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的健康档案（正式档案）：两页，"基本信息"（GetHealthRecord）和"健康信息"（GetHealth：既往史、过敏、
 * 残疾、暴露、遗传、家族史），用 FileDetailAdapter 翻页。有待审核的修改申请时在页头提示。
 */
public class FileDetailActivity extends HoleBaseActivity implements View.OnClickListener {

    private View basicPage;
    private LinearLayout historyRows;
    private TextView status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        status = findViewById(R.id.status);

        // Both pages are built once here and filled in place by the two requests below.
        basicPage = LayoutInflater.from(this).inflate(R.layout.item_file_detial, null);
        ScrollView historyPage = new ScrollView(this);
        historyRows = new LinearLayout(this);
        historyRows.setOrientation(LinearLayout.VERTICAL);
        // 12 dp in pixels, truncated; at density 3.0 this gives 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        historyRows.setPadding(pad, pad, pad, pad);
        historyPage.addView(historyRows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Page order must match the tab order added below: index 0 is basic info, index 1 is
        // health info.
        List<View> pages = new ArrayList<>();
        pages.add(basicPage);
        pages.add(historyPage);

        ViewPager pager = findViewById(R.id.health_viewpager);
        TabLayout tabs = findViewById(R.id.health_tab);
        tabs.addTab(tabs.newTab().setText("基本信息"));
        tabs.addTab(tabs.newTab().setText("健康信息"));
        pager.setAdapter(new FileDetailAdapter(pages));
        // Two-way sync: swiping pages moves the tab indicator, and tapping tabs moves the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The two requests are independent and may finish in either order. loadHistory also writes
        // the job field on basicPage, so basicPage must exist before either starts.
        loadBasic(token);
        loadHistory(token);
    }

    private void loadBasic(String token) {
        addSubscription(NetBaseUtil.getInstance().GetHealthRecord(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HealthResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取健康档案失败");
                    }

                    @Override
                    public void onNext(HealthResponse response) {
                        HealthResponse.DatasBean d = response.getDatas();
                        if (response.getResp_code() != 0 || d == null) {
                            // Falls back to "暂无健康档案" when the server sends no message.
                            ToastUtil.getInstance(TextUtils.isEmpty(response.getResp_msg()) ? "暂无健康档案" : response.getResp_msg());
                            return;
                        }
                        set(basicPage, R.id.center_healthcord, d.getEhrNewno());
                        set(basicPage, R.id.center_name, d.getClientName());
                        set(basicPage, R.id.center_sex, d.getGendern());
                        set(basicPage, R.id.center_birthday, d.getBirthday());
                        set(basicPage, R.id.center_idcard, d.getIdCard());
                        set(basicPage, R.id.center_national, d.getNationn());
                        set(basicPage, R.id.center_blood, d.getBloodn());
                        set(basicPage, R.id.center_education, d.getEducationn());
                        set(basicPage, R.id.center_marry, d.getMarriagen());
                        set(basicPage, R.id.center_phone, d.getHomePhone());
                        set(basicPage, R.id.center_address, d.getNowAddress());
                    }
                }));
    }

    private void loadHistory(String token) {
        addSubscription(NetBaseUtil.getInstance().GetHealth(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HealthDetailResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("获取健康信息失败");
                    }

                    @Override
                    public void onNext(HealthDetailResponse response) {
                        HealthDetailResponse.DatasBean d = response.getDatas();
                        // Failure here is silent. The basic page keeps whatever loadBasic filled.
                        if (response.getResp_code() != 0 || d == null) {
                            return;
                        }
                        // Only an explicit TRUE shows the pending-change notice; null or false
                        // hides it.
                        status.setVisibility(Boolean.TRUE.equals(d.getFlag()) ? View.VISIBLE : View.GONE);
                        set(basicPage, R.id.center_job, d.getDdOccupationn());
                        // Cleared first so a repeated load does not append duplicate rows.
                        historyRows.removeAllViews();
                        addRow("既往史", d.getJwbs());
                        addRow("药物过敏史", d.getMedSensn());
                        addRow("残疾情况", d.getDeformn());
                        addRow("暴露史", d.getExposen());
                        // The genetic disease name is preferred; the history field is used only
                        // when the name is empty.
                        addRow("遗传病史", TextUtils.isEmpty(d.getGeneticName()) ? d.getGeneticHistory() : d.getGeneticName());
                        addRow("家族史", familyHistory(d.getFamilyHistories()));
                        addRow("紧急联系人", join(d.getContactName(), d.getContactPhone()));
                    }
                }));
    }

    /** 家族史各条写成"父亲：高血压"，多条分行；没有则为空。 */
    static String familyHistory(List<HealthDetailResponse.DatasBean.DiseaseBean> rows) {
        // Returns null rather than an empty string, so addRow shows "无".
        if (rows == null || rows.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (HealthDetailResponse.DatasBean.DiseaseBean row : rows) {
            // The free-text disease name is preferred over the selected one.
            String disease = TextUtils.isEmpty(row.getNmDisease()) ? row.getDdDiseaseSel() : row.getNmDisease();
            if (sb.length() > 0) {
                sb.append('\n');
            }
            // Example: desc "父亲" and disease "高血压" give "父亲：高血压". With no desc the result is just
            // "高血压". If both are missing, the result is an empty line.
            sb.append(TextUtils.isEmpty(row.getDdDesc()) ? "" : row.getDdDesc() + "：").append(disease == null ? "" : disease);
        }
        return sb.toString();
    }

    /**
     * Example: ("a", "b") gives "a b", and ("a", "") gives "a". When a is empty, b is returned as
     * is, possibly null or empty, which addRow shows as "无".
     */
    private static String join(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            return b;
        }
        return TextUtils.isEmpty(b) ? a : a + " " + b;
    }

    private void addRow(String label, String value) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        TextView name = new TextView(this);
        name.setText(label + "：");
        name.setTextColor(0xFF999999);
        name.setTextSize(14);
        TextView content = new TextView(this);
        content.setText(TextUtils.isEmpty(value) ? "无" : value);
        content.setTextColor(0xFF333333);
        content.setTextSize(14);
        // The label column is fixed at 100 dp. The value takes the remaining width through zero
        // width and weight 1.
        row.addView(name, new LinearLayout.LayoutParams((int) (100 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        historyRows.addView(row);
    }

    /**
     * Null or empty values show "无". The id must name a TextView on the page, or the cast throws.
     */
    private static void set(View page, int id, String value) {
        ((TextView) page.findViewById(id)).setText(TextUtils.isEmpty(value) ? "无" : value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
