/*
 * Sends a new password to the server together with the stored access token. onCreate marks the
 * window secure and wires the back arrow and the submit button to onClick. A valid submit shows a
 * loading state and calls change. On a success code the screen shows the server message, stores an
 * AES-encrypted copy of the password in shared preferences, clears the field and closes.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.Changepass;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.util.AESOperator;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe :修改密码
 */
public class ChanpassActivity extends HoleBaseActivity implements View.OnClickListener {


    /**
     * Log tag for the encryption failure in change.
     */
    private static final String TAG = "ChanpassActivity";
    @BindView(R.id.edit_passward)
    EditText editPassward;
    @BindView(R.id.login_eye)
    ImageView loginEye;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.forget_arrow)
    ImageView forgetArrow;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_arrow:
                finish();
                break;
            // Requires more than six characters: "abc123" (6) is rejected, while "abc1234" (7)
            // shows loading and is sent.
            case R.id.button:
                // 修改密码
                if (TextUtils.isEmpty(editPassward.getText().toString()) || editPassward.getText().length() <= 6) {
                    ToastUtil.getInstance("请正确输入新密码");
                } else {
                    showLoading();
                    change();

                }
                break;
        }
    }

    /**
     * Reads the access token from shared preferences, with an empty string if none is stored, and
     * sends it with the new password; results arrive on the main thread.
     */
    private void change() {
        // 秘钥
        String access_token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // 网络请求
        NetBaseUtil.getInstance().ChangePassword(editPassward.getText().toString(), access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Changepass>() {
                    @Override
                    public void onCompleted() {
                        // Also clears the loading state after a reply with a non-zero code, where
                        // onNext does not.
                        hideLoading();


                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtil.getInstance("网络错误，稍后重试");

                    }

                    @Override
                    public void onNext(Changepass changepass) {

                        // Code 0 means success; any other code only shows the server's message and
                        // keeps the screen open.
                        if (changepass.getResp_code() == 0) {
                            hideLoading();
                            ToastUtil.getInstance(changepass.getResp_msg().toString());

                            // 获取密码
                            try {
                                // Encryption reads the field before it is cleared below; reversing
                                // the order would store the encryption of an empty string.
                                decode = AESOperator.getInstance().encrypt(editPassward.getText().toString().trim());

                            } catch (Exception e) {
                                LogUtil.e(TAG, e);

                            }
                            editPassward.setText("");
                            // Saved under "password"; apply writes the change asynchronously.
                            MyApplication.mSpEditor.putString("password", decode);
                            MyApplication.mSpEditor.apply();
                            finish();
                        } else {
                            ToastUtil.getInstance(changepass.getResp_msg().toString());

                        }


                    }
                });

    }

    /**
     * The last encrypted password produced by change, written to preferences on success.
     */
    private String decode;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays while the
        // password is typed.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.change_password);
        ButterKnife.bind(this);
        forgetArrow.setOnClickListener(this);
        button.setOnClickListener(this);
        // Focus plus a visible soft input state opens the keyboard on the password field.
        editPassward.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
