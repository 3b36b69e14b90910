package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Modle.DateResponse;
import com.sybera.com.Modle.RegisterResponse;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.MyTimer;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册页：手机号 + 短信验证码 + 密码，勾选用户协议后提交（BodyRequest）。
 * 由登录页的“立即注册”（chuce_layout）打开，注册成功后回到登录页。
 */
public class RegisterActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.arrow_close)
    ImageView arrowClose;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.phone_icon)
    ImageView phoneIcon;
    @BindView(R.id.regist_phone)
    EditText registPhone;
    @BindView(R.id.regist_layout)
    RelativeLayout registLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.codeimage)
    ImageView codeimage;
    @BindView(R.id.regist_code)
    EditText registCode;
    @BindView(R.id.smscode_text)
    TextView smscodeText;
    @BindView(R.id.smscode_layout)
    ConstraintLayout smscodeLayout;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.password_icon)
    ImageView passwordIcon;
    @BindView(R.id.regist_password)
    EditText registPassword;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.regist_button)
    TextView registButton;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.textSign)
    TextView textSign;
    @BindView(R.id.layout)
    RelativeLayout layout;

    /**
     * ButterKnife.bind must follow setContentView, because it looks up the annotated ids in the
     * installed layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 输入密码的页面不允许截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // Back and close both just finish the page.
        arrowBack.setOnClickListener(this);
        arrowClose.setOnClickListener(this);
        smscodeText.setOnClickListener(this);
        registButton.setOnClickListener(this);
        textSign.setOnClickListener(this);

        // Focusing the phone field together with SOFT_INPUT_STATE_VISIBLE opens the keyboard on
        // entry.
        registPhone.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
            case R.id.arrow_close:
                finish();
                break;
            case R.id.smscode_text://获取短信验证码
                sendSmsCode();
                break;
            case R.id.textSign://点击协议文字同样切换勾选
                checkbox.setChecked(!checkbox.isChecked());
                break;
            case R.id.regist_button://注册
                // Loading is shown only after every check passes; register() hides it on both the
                // error and the result path.
                if (verifyCorrect()) {
                    showLoading();
                    register();
                }
                break;
        }
    }

    private void sendSmsCode() {
        // The phone is checked locally first; an invalid number only shows a toast and sends
        // nothing.
        String phone = registPhone.getText().toString().trim();
        if (!Utils.isPhone(phone)) {
            Toast.makeText(this, R.string.validation_phone_y_or_n, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before the request so repeated taps cannot send several codes; only the failure
        // paths below re-enable it.
        smscodeText.setEnabled(false);
        addSubscription(NetBaseUtil.getInstance().SmsCode(phone, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DateResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        smscodeText.setEnabled(true);
                        Toast.makeText(RegisterActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(DateResponse b) {
                        // Only resp_code 0 counts as sent; on that path the text stays disabled
                        // and is handed to MyTimer with 120000 and 1000.
                        if (b.getResp_code() == 0) {
                            new MyTimer(120000, 1000, smscodeText, RegisterActivity.this).start();
                            Toast.makeText(RegisterActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        } else {
                            smscodeText.setEnabled(true);
                            Toast.makeText(RegisterActivity.this, b.getResp_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * 校验输入：手机号、短信验证码、密码，并已勾选用户协议
     */
    private boolean verifyCorrect() {
        // Checks run in order and stop at the first failure, so only one toast shows at a time.
        if (!Utils.verifyCorrectPrint(this, registPhone, R.string.validation_phone_y_or_n)) {
            return false;
        }
        if (TextUtils.isEmpty(registCode.getText().toString().trim())) {
            Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The password is not trimmed here or in register(), so leading or trailing spaces are
        // kept as typed.
        if (TextUtils.isEmpty(registPassword.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!checkbox.isChecked()) {
            Toast.makeText(this, "请阅读并勾选同意用户协议", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void register() {
        Map<String, String> args = new HashMap<>();
        args.put("accountType", "0");
        // Phone and code are trimmed the same way as in the checks, so the values sent are the
        // ones that were validated.
        args.put("phone", registPhone.getText().toString().trim());
        args.put("verifyCode", registCode.getText().toString().trim());
        args.put("password", registPassword.getText().toString());

        addSubscription(NetBaseUtil.getInstance().BodyRequest(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Toast.makeText(RegisterActivity.this, "注册失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        hideLoading();
                        Toast.makeText(RegisterActivity.this, response.getResp_msg(), Toast.LENGTH_SHORT).show();
                        // The server message is shown whatever the result; only resp_code 0 closes
                        // the page and returns to login.
                        if (response.getResp_code() == 0) {
                            //注册成功，回到登录页
                            finish();
                        }
                    }
                }));
    }
}
