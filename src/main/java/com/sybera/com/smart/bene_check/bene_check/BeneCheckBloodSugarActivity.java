package com.sybera.com.smart.bene_check.bene_check;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.BaseResponse;
import com.sybera.com.Modle.SaveSugarRequest;
import com.sybera.com.Modle.SugarHisResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.TimeFormatUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.util.AnimUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import stubs.devices.MeterLink;

/**
 * Measures blood sugar (and uric acid) with the Bene-Check meter: connects, parses the meter's frames
 * with BeneChckUtil, judges the sugar against the fasting or post-meal range ("xt_type"
 * xt_type_kf / xt_type_ch), uploads it with saveSugar and lists the saved readings (QuerySugar).
 */
public class BeneCheckBloodSugarActivity extends HoleBaseActivity implements View.OnClickListener {
    /**
     * Values of the "xt_type" extra. Anything other than XT_TYPE_CH, including a missing extra, is
     * treated as fasting.
     */
    public static final String XT_TYPE_KF = "xt_type_kf";
    public static final String XT_TYPE_CH = "xt_type_ch";

    @BindView(R.id.imgAnim)
    ImageView imgAnim;
    @BindView(R.id.tv_blood_ua)
    TextView tvBloodUa;
    @BindView(R.id.tv_result_xt)
    TextView tvResultXt;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.tv_stats)
    TextView tvStats;
    @BindView(R.id.tv_choice_type)
    TextView tvChoiceType;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.TITLE)
    RelativeLayout TITLE;
    @BindView(R.id.ch_layout)
    LinearLayout chLayout;
    @BindView(R.id.cq_layout)
    LinearLayout cqLayout;
    @BindView(R.id.cankao_layout)
    RelativeLayout cankaoLayout;
    @BindView(R.id.press_list)
    MyListView pressList;
    @BindView(R.id.btn_stop_measure)
    TextView btnStopMeasure;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.text_result)
    Button textResult;

    private String cardID;
    private String sexId;
    private String xtType;
    private MeterLink link;
    /** The sugar reading waiting to be uploaded, or null. */
    private Double pending;
    private final List<SaveSugarRequest> records = new ArrayList<>();
    private SugarAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bene_check);
        ButterKnife.bind(this);
        cardID = getIntent().getStringExtra("cardID");
        sexId = getIntent().getStringExtra("sexId");
        xtType = getIntent().getStringExtra("xt_type");
        // A null or unknown xtType counts as fasting here, matching judge() and upload().
        boolean fasting = !XT_TYPE_CH.equals(xtType);
        title.setText("血糖测量");
        tvChoiceType.setText(fasting ? "空腹血糖" : "餐后血糖");
        ((TextView) cankaoLayout.getChildAt(0)).setText(fasting ? "参考范围：3.9～6.1 mmol/L" : "参考范围：3.9～7.8 mmol/L");
        // Records show in pressList; this list view is kept hidden.
        list.setVisibility(View.GONE);
        // Upload stays off until a valid sugar frame sets pending.
        textResult.setEnabled(false);
        arrowBack.setOnClickListener(this);
        btnStopMeasure.setOnClickListener(this);
        textResult.setOnClickListener(this);
        adapter = new SugarAdapter();
        pressList.setAdapter(adapter);
        link = new MeterLink(MeterLink.BENE_CHECK, new MeterLink.Listener() {
            @Override
            public void onState(int state) {
                showState(state);
            }

            @Override
            public void onReading(String frame) {
                onFrame(frame);
            }
        });
        link.open();
        // Saved records load at once, independent of the meter connection.
        loadRecords();
    }

    private void showState(int state) {
        switch (state) {
            case MeterLink.STATE_BLUETOOTH_OFF:
                AnimUtil.stopAnim(imgAnim);
                tvStats.setText("请打开手机蓝牙");
                btnStopMeasure.setText("重新测量");
                break;
            case MeterLink.STATE_SEARCHING:
                AnimUtil.startAnim(this, imgAnim);
                tvStats.setText("正在连接血糖仪…");
                break;
            case MeterLink.STATE_CONNECTED:
                tvStats.setText("血糖仪已连接，请插入试纸并滴血");
                btnStopMeasure.setText("停止测量");
                break;
            case MeterLink.STATE_NOT_FOUND:
                AnimUtil.stopAnim(imgAnim);
                tvStats.setText("未找到血糖仪，请开机后重试");
                btnStopMeasure.setText("重新测量");
                break;
            case MeterLink.STATE_DISCONNECTED:
                AnimUtil.stopAnim(imgAnim);
                btnStopMeasure.setText("重新测量");
                break;
        }
    }

    /** One frame from the meter: "41" strips carry blood sugar, "51" strips uric acid. */
    void onFrame(String frame) {
        // Frames shorter than 8 characters are dropped; the type sits at characters 2–3, so
        // "xx41yyyy" has type "41".
        if (TextUtils.isEmpty(frame) || frame.length() < 8) {
            return;
        }
        String type = frame.substring(2, 4);
        // The animation stops on any frame that passes the length check, whatever its type.
        AnimUtil.stopAnim(imgAnim);
        // A uric acid value is only displayed. It does not touch pending or enable upload.
        if ("51".equals(type)) {
            double ua = BeneChckUtil.getUAData(frame);
            tvBloodUa.setText(String.valueOf(ua));
            tvStats.setText("尿酸测量完成");
            return;
        }
        double sugar = BeneChckUtil.getBSData(frame);
        // A non-positive parsed value is taken as a strip that is not for sugar; pending keeps
        // whatever it held before.
        if (sugar <= 0) {
            tvStats.setText("测量的不是血糖，请检查试纸");
            return;
        }
        // A new reading replaces one not yet uploaded.
        pending = sugar;
        int judged = judge(sugar, xtType);
        tvResultXt.setText(String.valueOf(sugar));
        tvResultXt.setTextColor(judged == 0 ? Color.BLACK : Color.RED);
        textView16.setText(judged == 0 ? "正常" : judged < 0 ? "偏低" : "偏高");
        tvStats.setText("测量完成，可上传结果");
        textResult.setEnabled(true);
    }

    /**
     * -1 low, 0 normal, 1 high: below 3.9 mmol/L is low; fasting above 6.1, post-meal 7.8 or
     * above, is high.
     */
    public static int judge(double sugar, String xtType) {
        // Worked boundaries: 3.8 is low and 3.9 normal in both modes. Fasting 6.1 is normal and
        // 6.2 high; post-meal 7.7 is normal and 7.8 high.
        if (sugar < 3.9) {
            return -1;
        }
        // Only the exact XT_TYPE_CH string selects the post-meal limit; null falls through to
        // fasting.
        if (XT_TYPE_CH.equals(xtType)) {
            return sugar >= 7.8 ? 1 : 0;
        }
        return sugar > 6.1 ? 1 : 0;
    }

    private void upload() {
        if (pending == null) {
            return;
        }
        // The value is copied before the async call; pending is cleared only when the server
        // accepts it.
        final double sugar = pending;
        long now = System.currentTimeMillis();
        SaveSugarRequest request = new SaveSugarRequest();
        request.setBsValue(String.valueOf(sugar));
        request.setCreateTime(TimeFormatUtils.ms2Date(now));
        request.setTestTime(now);
        // isNormal is 1 only when judge returns 0; the adapter colours rows red unless it is 1.
        request.setIsNormal(judge(sugar, xtType) == 0 ? 1 : 0);
        // "2" is post-meal and "1" fasting; the adapter reads "2" back to label the row.
        request.setType(XT_TYPE_CH.equals(xtType) ? "2" : "1");
        // Disabled while the request runs so one reading is not sent twice. It is re-enabled on a
        // network error or a non-zero code.
        textResult.setEnabled(false);
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().saveSugar(request, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        textResult.setEnabled(true);
                        ToastUtil.getInstance("网络错误，数据上传失败");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        ToastUtil.getInstance(response.getResp_msg());
                        if (response.getResp_code() == 0) {
                            // After success the button stays disabled until the next sugar frame.
                            pending = null;
                            tvStats.setText("结果已上传");
                            loadRecords();
                        } else {
                            textResult.setEnabled(true);
                        }
                    }
                });
    }

    private void loadRecords() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().QuerySugar(0, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SugarHisResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        errView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SugarHisResponse response) {
                        // Cleared before the code check, so a failed response empties the list and
                        // shows the error view.
                        records.clear();
                        if (response.getResp_code() == 0 && response.getDatas() != null) {
                            records.addAll(response.getDatas());
                            // The server's order is reversed so the adapter shows the newest
                            // first.
                            Collections.reverse(records);
                        }
                        errView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.text_result:
                upload();
                break;
            case R.id.btn_stop_measure:
                // The same button stops and restarts the meter link.
                if (link.isOpen()) {
                    link.close();
                    tvStats.setText("已停止测量");
                } else {
                    link.open();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The link opened in onCreate is closed whenever the screen is destroyed.
        link.close();
        super.onDestroy();
    }

    /** Saved readings, newest first: value (red when it was judged abnormal), time, kind. */
    private class SugarAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(BeneCheckBloodSugarActivity.this).inflate(R.layout.sugar_list_items, parent, false);
            }
            SaveSugarRequest r = records.get(position);
            TextView sugar = view.findViewById(R.id.sugar);
            sugar.setText(r.getBsValue() + "mmol/l");
            // Black only for isNormal 1; every other value, including the 0 upload() sends, is
            // red.
            sugar.setTextColor(r.getIsNormal() == 1 ? Color.BLACK : Color.RED);
            ((TextView) view.findViewById(R.id.time)).setText(r.getCreateTime());
            ((TextView) view.findViewById(R.id.xy_from)).setText("2".equals(r.getType()) ? "餐后血糖" : "空腹血糖");
            return view;
        }
    }
}
