package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HealthResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 健康档案（旧版个人中心的入口）：正式档案一行（有则显示档案编号、进详情，无则去激活），建档申请一行
 * （有则进临时档案，无则去建档）。每次回到本页都重新取个人信息。
 */
public class HealthFileActivity extends HoleBaseActivity implements View.OnClickListener {

    private TextView formalText;
    private TextView tempText;
    private LoginUser.DatasBean user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myrecord_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        formalText = findViewById(R.id.healthnumber);
        tempText = findViewById(R.id.jiankangdangan_text);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        findViewById(R.id.health_layout).setOnClickListener(this);
        findViewById(R.id.jiankangdangan_layout).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the cached user immediately, then refreshes from the server. Errors leave the
        // cached state shown.
        user = FileUtils.getLoginUser(this);
        show();
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().GetUserInfo(token, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        // Only a successful response replaces and re-caches the user.
                        if (loginUser.getResp_code() == 0 && loginUser.getDatas() != null) {
                            user = loginUser.getDatas();
                            FileUtils.saveObject(HealthFileActivity.this, "loginUser", user);
                            show();
                            // The record number is fetched only when a formal record id exists.
                            if (!TextUtils.isEmpty(user.getHealthRecordId())) {
                                loadRecordNumber(token);
                            }
                        }
                    }
                }));
    }

    private void show() {
        boolean formal = user != null && !TextUtils.isEmpty(user.getHealthRecordId());
        boolean temp = user != null && !TextUtils.isEmpty(user.getTemporaryHerId());
        formalText.setText(formal ? "已激活" : "未激活，点击激活");
        // A temporary record shows "审核中" even when a formal one exists. A formal record alone
        // shows "无", and neither shows "未建档，点击建档".
        tempText.setText(temp ? "审核中" : formal ? "无" : "未建档，点击建档");
    }

    private void loadRecordNumber(String token) {
        addSubscription(NetBaseUtil.getInstance().GetHealthRecord(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HealthResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HealthResponse response) {
                        if (response.getResp_code() == 0 && response.getDatas() != null
                                && !TextUtils.isEmpty(response.getDatas().getEhrNewno())) {
                            // Replaces "已激活" only when a non-empty number comes back; otherwise
                            // the status text stays.
                            formalText.setText("档案编号 " + response.getDatas().getEhrNewno());
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
            return;
        }
        // Decided from the current user at click time, which is still the cached one if the
        // refresh has not returned.
        boolean formal = user != null && !TextUtils.isEmpty(user.getHealthRecordId());
        boolean temp = user != null && !TextUtils.isEmpty(user.getTemporaryHerId());
        if (id == R.id.health_layout) {
            if (formal) {
                startActivity(new Intent(this, FileDetailActivity.class));
            } else {
                Intent intent = new Intent(this, HealthCheckActivity.class);
                intent.putExtra("number", true);
                startActivity(intent);
            }
        } else if (id == R.id.jiankangdangan_layout) {
            if (temp) {
                startActivity(new Intent(this, TempHealthActivity.class));
            } else if (!formal) {
                startActivity(new Intent(this, FireHealthActivity.class));
            }
        }
    }
}
