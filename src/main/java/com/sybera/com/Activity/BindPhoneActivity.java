package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.DateResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.MyTimer;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.tencent.mmkv.MMKV;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定手机号：账号没有手机号时（如微信登录新建的账号）由登录流程打开，无参数。
 * 令牌已在 SP（Constant.ACCESS_TOKEN）中；手机号 + 短信验证码绑定（BindPhone）成功后，
 * 与登录页相同：环信登录、保存用户和登录状态、广播 "login"（name=true），回到首页。
 */
public class BindPhoneActivity extends HoleBaseActivity implements View.OnClickListener {

    private EditText bindPhone;
    private EditText vercodeInput;
    private TextView sendCode;
    private TextView bindButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        bindPhone = findViewById(R.id.bind_phone);
        vercodeInput = findViewById(R.id.vercode_inpu);
        sendCode = findViewById(R.id.button);
        bindButton = findViewById(R.id.bind_button);

        findViewById(R.id.arrow_back).setOnClickListener(this);
        sendCode.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        // Focus starts on the phone field, since both actions need a number first.
        bindPhone.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.button://获取验证码
                sendSmsCode();
                break;
            case R.id.bind_button://绑定
                if (!Utils.verifyCorrectPrint(this, bindPhone, R.string.validation_phone_y_or_n)) {
                    return;
                }
                // Only emptiness of the code is checked here; whether it is right is decided by
                // BindPhone.
                if (TextUtils.isEmpty(vercodeInput.getText().toString().trim())) {
                    Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading view stays up until an outcome below hides it; after a good bind
                // reply that is the Easemob login's callback, not the bind reply.
                showLoading();
                bind(bindPhone.getText().toString().trim(), vercodeInput.getText().toString().trim());
                break;
        }
    }

    private void sendSmsCode() {
        String phone = bindPhone.getText().toString().trim();
        if (!Utils.isPhone(phone)) {
            Toast.makeText(this, R.string.validation_phone_y_or_n, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled while the request runs, so repeated taps cannot send several codes; each
        // failure path turns it back on.
        sendCode.setEnabled(false);
        addSubscription(NetBaseUtil.getInstance().SmsCode(phone, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DateResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        sendCode.setEnabled(true);
                        Toast.makeText(BindPhoneActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(DateResponse b) {
                        // resp_code 0 means the code was sent; any other code shows the server's
                        // message and allows another try.
                        if (b.getResp_code() == 0) {
                            // On success the button stays disabled and MyTimer runs 120000 ms in
                            // 1000 ms steps, that is 120 one-second ticks, on it.
                            new MyTimer(120000, 1000, sendCode, BindPhoneActivity.this).start();
                            Toast.makeText(BindPhoneActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        } else {
                            sendCode.setEnabled(true);
                            Toast.makeText(BindPhoneActivity.this, b.getResp_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    private void bind(String phone, String code) {
        // The token saved by the login flow; an empty string is sent when none is stored.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().BindPhone(phone, accessToken, code, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Toast.makeText(BindPhoneActivity.this, "绑定失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        // Success needs both code 0 and user data; code 0 without data is handled
                        // as a failure.
                        if (loginUser.getResp_code() == 0 && loginUser.getDatas() != null) {
                            loginHX(loginUser.getDatas());
                        } else {
                            hideLoading();
                            Toast.makeText(BindPhoneActivity.this, loginUser.getResp_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * 环信登录（账号 imAccount，密码 手机号+"123456"），成功后保存登录状态
     */
    private void loginHX(LoginUser.DatasBean user) {
        // The Easemob password is derived from the phone number, so this login depends on the
        // number just bound.
        EMClient.getInstance().login(user.getImAccount() + "", user.getPhone() + "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                // All UI work in this callback goes through runOnUiThread, so none of it assumes
                // the callback runs on the main thread.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // IS_LOGIN is set to true only after the account, avatar and user object are
                // saved.
                MMKV.defaultMMKV().encode(Constant.USER_ACCOUNT, user.getPhone());
                // For phone P the avatar key is "P_P_image"; a missing avatar URL is stored as "".
                MMKV.defaultMMKV().encode(user.getPhone() + "_" + user.getPhone() + "_image",
                        TextUtils.isEmpty(user.getHeadImgUrl()) ? "" : user.getHeadImgUrl());
                FileUtils.saveObject(BindPhoneActivity.this, "loginUser", user);
                MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, true).apply();
                MyApplication.setJPushAlias(user.getPhone(), 1);
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(BindPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                    Intent refreshIntent = new Intent("login");
                    refreshIntent.putExtra("name", true);
                    // The same "login" broadcast with name=true that the login page sends.
                    sendBroadcast(refreshIntent);
                    // 回到首页（同时关闭仍在其上的登录页）
                    Intent home = new Intent(BindPhoneActivity.this, MainActivity.class);
                    // Returns to the MainActivity already in the task, closing the login page and
                    // this screen above it.
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(home);
                    finish();
                });
            }

            @Override
            public void onError(int code, String message) {
                // The number is already bound on the server at this point, but nothing is saved
                // locally and IS_LOGIN is untouched, so the user stays on this page.
                LogUtil.e(TAG, "环信登录失败：" + code + "，" + message);
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(BindPhoneActivity.this, R.string.login_erro_fankui, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
