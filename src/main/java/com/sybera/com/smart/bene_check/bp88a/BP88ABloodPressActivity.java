/*
 * Shows the user's most recent saved blood-pressure measurement with a high, normal or low
 * verdict, plus a button that opens BloodPressAndHeartActivity. onCreate sets up the screen,
 * starts two loading animations and calls loadLatest. loadLatest fetches history with the stored
 * access token on an IO thread and handles the reply on the main thread. Both reply paths stop the
 * animations. A successful non-empty reply goes to show, which fills in the values and asks judge
 * for the verdict.
 */
package com.sybera.com.smart.bene_check.bp88a;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.SmartEquipResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.util.AnimUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BP88ABloodPressActivity extends HoleBaseActivity {
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.imgAnim)
    ImageView imgAnim;
    @BindView(R.id.tv_ssy)
    TextView tvSsy;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.imgAnim1)
    ImageView imgAnim1;
    @BindView(R.id.tv_szy)
    TextView tvSzy;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.ll_meature)
    LinearLayout llMeature;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_device_state)
    TextView tvDeviceState;
    @BindView(R.id.btn_open_xy_hisory)
    Button btnOpenXyHisory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp88a_blood_press);
        ButterKnife.bind(this);
        tvUnit.setText("mmHg");
        tvDeviceState.setText("读取最近一次测量…");
        AnimUtil.startAnim(this, imgAnim);
        AnimUtil.startAnim(this, imgAnim1);
        loadLatest();
    }

    /** Shows the newest saved blood-pressure reading (type 1) and its judgement. */
    private void loadLatest() {
        // With no stored token the default empty string is sent, and the request is still made.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Network work runs on the RxJava IO scheduler and the callbacks run on the Android main
        // thread, which the view updates in onNext and onError require.
        NetBaseUtil.getInstance().getHis(token, 1, 1, "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartEquipResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopAnims();
                        tvDeviceState.setText("网络错误，读取失败");
                    }

                    @Override
                    public void onNext(SmartEquipResponse response) {
                        stopAnims();
                        // Only code 0 with at least one record counts as data. Any other reply,
                        // including a null data list, shows the no-records message and hides the
                        // value row. Only the first record is displayed.
                        if (response.getCode() == 0 && response.getData() != null && !response.getData().isEmpty()) {
                            show(response.getData().get(0));
                        } else {
                            tvDeviceState.setText("暂无测量记录");
                            llMeature.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void show(EqumipRequest reading) {
        // A missing measure time appends an empty string, so the label never shows the word null.
        tvDeviceState.setText("最近一次测量 " + (reading.getMeasureTimes() == null ? "" : reading.getMeasureTimes()));
        llMeature.setVisibility(View.VISIBLE);
        // Empty or null values display as "--". judge then also returns "--", because such a
        // string does not parse.
        tvSsy.setText(TextUtils.isEmpty(reading.getSbp()) ? "--" : reading.getSbp());
        tvSzy.setText(TextUtils.isEmpty(reading.getDbp()) ? "--" : reading.getDbp());
        tvResult.setText(judge(reading.getSbp(), reading.getDbp()));
    }

    /** The ranges the record lists colour by: systolic 90–139 and diastolic 60–90 mmHg are normal. */
    public static String judge(String sbp, String dbp) {
        // High is checked before low, so a reading that is both, such as 150/50, reports high. At
        // the boundaries, systolic 140 is already high while diastolic 90 is still normal: 139/90
        // is normal and 120/91 is high. A null argument makes parseDouble throw
        // NullPointerException and a non-numeric one throws NumberFormatException; both return
        // "--".
        try {
            double s = Double.parseDouble(sbp), d = Double.parseDouble(dbp);
            if (s >= 140 || d > 90) {
                return "血压偏高";
            }
            if (s < 90 || d < 60) {
                return "血压偏低";
            }
            return "血压正常";
        } catch (NumberFormatException | NullPointerException e) {
            return "--";
        }
    }

    /**
     * Called from both the error path and the data path, so the loading images stop and disappear
     * once either callback arrives.
     */
    private void stopAnims() {
        AnimUtil.stopAnim(imgAnim);
        AnimUtil.stopAnim(imgAnim1);
        imgAnim.setVisibility(View.GONE);
        imgAnim1.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_open_xy_hisory)
    public void onClick(View v) {
        // The OnClick annotation binds only this button, so this check always passes here.
        if (v.getId() == R.id.btn_open_xy_hisory) {
            startActivity(new Intent(this, BloodPressAndHeartActivity.class));
        }
    }
}
