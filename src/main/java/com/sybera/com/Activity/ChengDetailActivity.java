/*
 * Shows one measurement record fetched from the server using the type, id and dataSource intent
 * extras. onCreate sets the source label and shows a blocking loading dialog. It then starts the
 * request in initDates, whose result arrives on the main thread and goes to fillText, which copies
 * each present field into its bound TextView. The dialog field is shared by the back button and
 * all three subscriber callbacks, and each of them dismisses it only while it is still showing.
 */
package com.sybera.com.Activity;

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

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DetailRespnse;
import com.sybera.com.Modle.HoleResponses;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChengDetailActivity extends HoleBaseActivity {
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.xy_from)
    TextView xyFrom;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.xinlv)
    TextView xinlv;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.zfl)
    TextView zfl;
    @BindView(R.id.jrl)
    TextView jrl;
    @BindView(R.id.tsf)
    TextView tsf;
    @BindView(R.id.tnsf)
    TextView tnsf;
    @BindView(R.id.tz)
    TextView tz;
    @BindView(R.id.fat)
    TextView fat;
    @BindView(R.id.nzdj)
    TextView nzdj;
    @BindView(R.id.jcdx)
    TextView jcdx;
    @BindView(R.id.jcage)
    TextView jcage;
    @BindView(R.id.gl)
    TextView gl;
    @BindView(R.id.down)
    LinearLayout down;
    @BindView(R.id.jrpj)
    TextView jrpj;
    @BindView(R.id.jcdxpj)
    TextView jcdxpj;
    private String id;
    private String type;
    private CustomDialog dialog;
    private Double xin = 0.00;
    /**
     * Sentinel compared against each numeric reading in fillText. -9999f widens exactly to
     * -9999.0, so a reading of exactly -9999.0 prints as "--".
     */
    private double aDouble = -9999f;
    private String dataSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cheng_activity);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        dataSource = getIntent().getStringExtra("dataSource");
        // Codes "1" to "4" each pick a fixed source label, and any other code leaves the label's
        // layout text. The extra must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (dataSource) {
            case "1":
                xyFrom.setText("数据来源:悦琦健康小屋");
                break;
            case "2":
                xyFrom.setText("数据来源:麦帮健康小屋");
                break;
            case "3":
                xyFrom.setText("数据来源:手机自测");
                break;
            case "4":
                xyFrom.setText("数据来源:医疗箱");
                break;
        }
        // The dialog is created before the request starts so that whichever callback runs first
        // finds it and can dismiss it.
        showiosDialog();
        initDates();
        // The back arrow dismisses the loading dialog before finishing, so a request still in
        // flight does not leave it showing on a finishing activity.
        arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();
            }
        });
    }

    private void initDates() {
        // The token is read from the app's shared preferences, and the default given here is used
        // when none is stored.
        String access_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // The request runs on the IO scheduler and its callbacks run on the main thread, which the
        // TextView updates in fillText require.
        NetBaseUtil.getInstance().getEquipDetail(access_token, type, id, dataSource)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HoleResponses<DetailRespnse>>() {
                    @Override
                    public void onCompleted() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(HoleResponses<DetailRespnse> value) {
                        // Resp_code 0 means success, and the payload is displayed. Any other code
                        // shows the server's message as a toast and leaves every field untouched.
                        if (value.getResp_code() == 0) {
                            fillText(value.getDatas());
                        } else {
                            ToastUtil.getInstance(value.getResp_msg());
                        }
                        // onNext, onCompleted and onError all dismiss the dialog, and the
                        // isShowing check turns a second dismissal into a no-op.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Text fields are set only when non-empty, so missing values keep the layout's text. Numeric
     * fields are set only when non-null, with the sentinel shown as "--". A null datas changes
     * nothing.
     */
    private void fillText(DetailRespnse datas) {
        if (datas != null) {
            if (!TextUtils.isEmpty(datas.getMeasureDay())) {
                // Keeps the first ten characters of the measurement day. The string must have at
                // least ten, or substring throws.
                time.setText(datas.getMeasureDay().substring(0, 10));
            }
            if (!TextUtils.isEmpty(datas.getBfpUnit())) {
                weight.setText(datas.getBfpUnit());
            }
            if (!TextUtils.isEmpty(datas.getFmUnit())) {
                zfl.setText(datas.getFmUnit());
            }
            if (!TextUtils.isEmpty(datas.getMmUnit())) {
                jrl.setText(datas.getMmUnit());
            }
            if (!TextUtils.isEmpty(datas.getBwcUnit())) {
                tsf.setText(datas.getBwcUnit());
            }
            if (!TextUtils.isEmpty(datas.getBwrUnit())) {
                tnsf.setText(datas.getBwrUnit());
            }
            if (!TextUtils.isEmpty(datas.getSbwUnit())) {
                tz.setText(datas.getSbwUnit());
            }
            if (!TextUtils.isEmpty(datas.getTdooUnit())) {
                fat.setText(datas.getTdooUnit());
            }
            // -9999 marks a missing measurement
            if (datas.getVfg() != null) {
                // The comparison unboxes the reading. For example, -9999.0 gives "--", while 12.5
                // gives "12.5" through string concatenation.
                nzdj.setText((aDouble == datas.getVfg()) ? "--" : datas.getVfg() + "");
            }
            if (!TextUtils.isEmpty(datas.getKjUnit())) {
                // The same kj value fills both jcdx and xinlv.
                jcdx.setText(datas.getKjUnit() + "");
                xinlv.setText(datas.getKjUnit() + "");
            }
            if (datas.getMa() != null) {
                jcage.setText((aDouble == datas.getMa()) ? "--" : datas.getMa() + "");
            }
            if (datas.getRi() != null) {
                gl.setText((aDouble == datas.getRi()) ? "--" : datas.getRi() + "");
            }
            if (datas.getMme() != null) {
                jrpj.setText((datas.getMme() == aDouble) ? "--" : datas.getMme() + "");
            }
            if (datas.getBmre() != null) {
                // The test is written the other way round from the lines above but gives the same
                // result: a non-sentinel value is printed and the sentinel shows "--".
                jcdxpj.setText((datas.getBmre() != aDouble) ? datas.getBmre() +"" : "--");
            }
        }
    }


    private void showiosDialog() {
        // Touches outside the dialog do not close it, so it stays up until one of the dismiss
        // calls in this class runs.
        dialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

}
