/*
 * Resets a forgotten password on one screen, where the user enters a phone number, asks for an SMS
 * code, then submits that code with a new password typed twice. Tapping the code link checks the
 * phone number, starts a 120-second countdown on that link and sends the code request. Tapping the
 * submit button runs local checks, shows a blocking loading dialog and sends the reset request.
 * Both requests run on an RxJava IO thread and report on the main thread, where the server message
 * is toasted or, when the reset is accepted, the screen closes.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Modle.DateResponse;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.Session;
import com.sybera.com.Utils.Timer2;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.hyphenate.easeui.utils.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends  HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.forget_arrow)
    ImageView forgetArrow;
    @BindView(R.id.forget_button)
    TextView forgetButton;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.forget_smscode)
    EditText forgetSmscode;
    @BindView(R.id.text_smscode)
    TextView textSmscode;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.forget_conpassword)
    EditText forgetConpassword;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.forget_newpassword)
    EditText forgetNewpassword;
    private CustomDialog dialog1;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.forget_phone)
    EditText forgetPhone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the phone, code and password fields out of screenshots and the
        // recent-apps thumbnail; it is set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.forget_activity);
        // Binding must follow setContentView, because ButterKnife looks up the @BindView ids in
        // the inflated layout; before this call every bound field is null.
        ButterKnife.bind(this);
        //根布局没有考虑系统窗口（比如状态栏），因此会被拉伸到状态
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);


        forgetArrow.setOnClickListener(this);
        forgetSmscode.setOnClickListener(this);
        textSmscode.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
        // Focusing the phone field and asking for a visible soft input state opens the keyboard on
        // that field as soon as the window gets focus.
        forgetPhone.requestFocus();
        ForgetPasswordActivity.this.getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //默认打开输入法

    }

    /**
     * Each call creates a new dialog and stores it in dialog1, which the reset callbacks later
     * dismiss; turning off cancel-on-touch-outside keeps a stray tap from closing it while the
     * request runs.
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(this, R.style.customDialog,
                R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
//        验证码
            case R.id.text_smscode:
                if (Utils.isPhone(forgetPhone.getText().toString())) {
                    // The countdown is built with a 120,000 ms total and a 1,000 ms interval (120
                    // one-second steps) and is handed the code link; it starts before the request
                    // is sent, whatever the server later replies.
                    Timer2 timer2 = new Timer2(120 * 1000, 1000, textSmscode, this);
                    timer2.start();

                    getSmscode(forgetPhone.getText().toString());
                } else {
                    Toast.makeText(this,"手机号不正确",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.forget_button:      //修改密码
                if (verifyCorrrect()) {
                    showiosDialog();
                    ForgetPassword();
                }
                break;


            case R.id.forget_arrow:
                finish();
                break;

        }

    }

//    获取验证码

    private void getSmscode(String s) {

        // The request takes the trimmed phone text from the field and an empty second argument;
        // subscribeOn(io) keeps the network call off the main thread, while observeOn(mainThread)
        // lets the callbacks show toasts.
        NetBaseUtil.getInstance().SmsCode(forgetPhone.getText().toString().trim(), "").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new rx.Observer<DateResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DateResponse dateResponse) {
                // Both branches toast the server's own message, so the user sees the reply text
                // whether the code is 0 or not.
                int code = dateResponse.getResp_code();
                if (code == 0) {
                    Toast.makeText(ForgetPasswordActivity.this,dateResponse.getResp_msg(),Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(ForgetPasswordActivity.this,dateResponse.getResp_msg(),Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
//    判断密码修改是否正确
private boolean verifyCorrrect() {
    // The checks run in order and stop at the first failure, each showing its own message: phone
    // format through the Utils helper, then a non-empty code, then a non-empty password, then
    // matching passwords.
    if (!Utils.verifyCorrectPrint(ForgetPasswordActivity.this, forgetPhone, R.string.validation_phone_y_or_n)) {
        return false;
    }

    if (TextUtils.isEmpty(forgetSmscode.getText().toString())) {

        ToastUtil.getInstance("请输入验证码");
        return false;
    }


    if (TextUtils.isEmpty(forgetConpassword.getText().toString())) {

        ToastUtil.getInstance("请输入密码");
        return false;
    }

    // Only the first password field is tested for emptiness; the second is covered by this
    // equality test, so "abc" against an empty field fails here.
    if (!forgetConpassword.getText().toString().equals(forgetNewpassword.getText().toString())) {
        ToastUtil.getInstance("两次密码不相同");
        return false;
    }

    return true;
}

//    修改密码

    private void ForgetPassword() {

        // The password sent comes from forgetConpassword, which verifyCorrrect has already found
        // equal to forgetNewpassword; none of the three values is trimmed.
        NetBaseUtil.getInstance().ForgetPassword(forgetPhone.getText().toString(),forgetConpassword.getText().toString(),
                forgetSmscode.getText().toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new rx.Observer<DateResponse>() {
            @Override
            public void onCompleted() {
                // Rx sends either onCompleted or onError to end the stream, so dismissing in both
                // callbacks closes the loading dialog on either outcome.
                if (dialog1 != null) {
                    dialog1.dismiss();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(dialog1 != null) {
                    dialog1.dismiss();
                }
                ToastUtil.getInstance("密码修改失败");

            }

            @Override
            public void onNext(DateResponse dateResponse) {

                int i = dateResponse.getResp_code();

                // Code 0 means the reset was accepted: the screen closes with no message, while
                // any other code keeps it open and shows the server's message.
                if (i == 0) {

                    finish();

                } else {
                    Session.getInstence().getState();
                    Toast.makeText(ForgetPasswordActivity.this, dateResponse.getResp_msg(), Toast.LENGTH_SHORT).show();

                }

            }
        });
    }
}
