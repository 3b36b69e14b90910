package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.HealthDetailResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.ToastUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 临时健康档案：本人提交、等待站点审核的建档申请（TempFile）。可撤回申请（CancleTemp），撤回后重新取个人
 * 信息并关闭本页。
 */
public class TempHealthActivity extends HoleBaseActivity implements View.OnClickListener {

    private TextView status;
    private View chehui;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        status = findViewById(R.id.status);
        chehui = findViewById(R.id.chehui);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        chehui.setOnClickListener(this);
        load();
    }

    private void load() {
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Hidden in onCompleted or onError, since exactly one of them ends the request.
        showLoading();
        addSubscription(NetBaseUtil.getInstance().TempFile(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HealthDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        status.setText("获取建档申请失败");
                        // Hidden so recall cannot be triggered when there is no application to
                        // withdraw.
                        chehui.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(HealthDetailResponse response) {
                        HealthDetailResponse.DatasBean data = response.getDatas();
                        // An application counts only when the code is 0 and data is present;
                        // anything else shows the server message or "暂无建档申请".
                        if (response.getResp_code() == 0 && data != null) {
                            show(data);
                            status.setText("建档申请审核中");
                            chehui.setVisibility(View.VISIBLE);
                        } else {
                            // Falls back to a fixed text when the server message is empty.
                            status.setText(TextUtils.isEmpty(response.getResp_msg()) ? "暂无建档申请" : response.getResp_msg());
                            chehui.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void show(HealthDetailResponse.DatasBean data) {
        set(R.id.center_name, data.getClientName());
        set(R.id.center_idcard, data.getIdCard());
        set(R.id.center_sex, data.getGendern());
        set(R.id.center_national, data.getNationn());
        set(R.id.center_birthday, data.getBirthday());
        set(R.id.center_phone, data.getHomePhone());
    }

    private void set(int id, String value) {
        ((TextView) findViewById(id)).setText(TextUtils.isEmpty(value) ? "无" : value);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.chehui) {
            recall();
        }
    }

    /** 撤回建档申请；成功后刷新保存的个人信息（临时档案号清空）并关闭本页。 */
    private void recall() {
        // Kept for refreshUserAndFinish, which uses the same token after a successful recall.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        showLoading();
        addSubscription(NetBaseUtil.getInstance().CancleTemp(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HealthDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("撤回失败，请稍后重试");
                    }

                    @Override
                    public void onNext(HealthDetailResponse response) {
                        if (response.getResp_code() != 0) {
                            ToastUtil.getInstance(TextUtils.isEmpty(response.getResp_msg()) ? "撤回失败" : response.getResp_msg());
                            return;
                        }
                        ToastUtil.getInstance("已撤回建档申请");
                        // Only a zero code reaches here; a failure keeps the page open so the user
                        // can retry.
                        refreshUserAndFinish(token);
                    }
                }));
    }

    private void refreshUserAndFinish(String token) {
        addSubscription(NetBaseUtil.getInstance().GetUserInfo(token, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {
                        // Closed on completion and also on error, so the page never stays open
                        // after a successful recall.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        // The saved login is overwritten only by a valid response; otherwise the
                        // old one is kept.
                        if (loginUser.getResp_code() == 0 && loginUser.getDatas() != null) {
                            FileUtils.saveObject(TempHealthActivity.this, "loginUser", loginUser.getDatas());
                        }
                    }
                }));
    }
}
