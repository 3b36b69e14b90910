/*
 * Runs the login screen, which offers two modes: phone with password and an image captcha, or
 * phone with password and an SMS code. Either mode first obtains an access token, stores it, and
 * fetches the user's profile. It then signs into the Hyphenate IM client, saves the session
 * locally, and broadcasts "login" before closing. The label of changeLoginText records which mode
 * is active, and doLogin reads that label to pick a path. A single uuid names the captcha image
 * and is sent with the login request. Each failure step hides the shared loading dialog and shows
 * a toast.
 */
package com.sybera.com.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.fenvevan.hms_library.util.Network;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.DateResponse;
import com.sybera.com.Modle.LoginBean;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Receiver.DismissReceiver;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyTimer;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.DemoHelper;
import com.hyphenate.easeui.model.Acces;
import com.hyphenate.easeui.utils.FileUtils;
import com.hyphenate.easeui.utils.StatusBarUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;

import java.util.UUID;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录页
 */
public class LoginActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.vercode_inpu)
    EditText vercodeInput;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Static copy of the inherited loading dialog, so the static StopDiss can dismiss it without
     * holding an activity reference; onDestroy clears it.
     */
    private static CustomDialog dialog1;
    private DismissReceiver receiver;
    /**
     * Captcha key shared by both layouts. A new value replaces the old one whenever either captcha
     * image is tapped.
     */
    private UUID uuid;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_passward)
    EditText editPassword;
    @BindView(R.id.vercode_img)
    ImageView vercodeImg;
    @BindView(R.id.forget_text)
    TextView forgetButton;
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.regist_button)
    TextView registButton;
    @BindView(R.id.jj)
    View jj;
    @BindView(R.id.image_login_layout)
    RelativeLayout imageLoginLayout;
    @BindView(R.id.chuce_layout)
    RelativeLayout chuceLayout;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.wxLogin)
    ImageView wxLogin;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.vercode)
    RelativeLayout vercode;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.vercode_im)
    ImageView vercodeIm;
    @BindView(R.id.textlayout)
    LinearLayout textlayout;
    @BindView(R.id.change_login_text)
    TextView changeLoginText;
    @BindView(R.id.sms_edit_phone)
    EditText smsEditPhone;
    @BindView(R.id.sms_duanxin_vercode_inpu)
    EditText smsDuanxinVercodeInput;
    @BindView(R.id.sms_vercode_inpu)
    EditText smsVercodeInput;
    @BindView(R.id.sms_vercode_img)
    ImageView smsVercodeImg;
    @BindView(R.id.sms_daunxin_vercode_tv)
    TextView smsDaunxinVercodeTv;
    @BindView(R.id.sms_edit_passward)
    EditText smsEditPassword;

    @BindView(R.id.sms_login_layout)
    RelativeLayout smsLoginLayout;

    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Hints for the password-plus-image-captcha mode, shown in tvTishi when switchLoginMode enters
     * that mode.
     */
    private static final String IMAGE_TISHI = "1.请您输入注册时填写的手机号码及密码进行登录，如您忘记密码，请点击上方的\"忘记密码\"按钮重新设置密码。\n" +
            "2.如果未注册，请先注册后再进行登录。\n" +
            "3.登录成功后，如您尚未激活或未建立健康档案，请尽快激活或建立健康档案，以便享用更多服务\n" +
            "4.请您保证所提供的个人身份资料信息真实、完整、有效，依据法律规定和必备条款约定对所提供的信息承担相应的法律责任。";
    /**
     * Hints for the SMS mode, shown in tvTishi when switchLoginMode enters that mode.
     */
    private static final String SMS_TISHI = "1.如果未注册，请先注册后再进行登录。\n" +
            "2.登录成功后，如您尚未激活或未建立健康档案，请尽快激活或建立健康档案，以便享用更多服务。\n" +
            "3.请您保证所提供的个人身份资料信息真实、完整、有效，依据法律规定和必备条款约定对所提供的信息承担相应的法律责任。";


    /**
     * Single dispatcher for every view registered in initClickListener; ids with no case are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;

            case R.id.change_login_text://切换登录方式
                switchLoginMode();
                break;
            case R.id.login_button://登录
                doLogin();
                break;
            case R.id.chuce_layout://注册
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.wxLogin:
                wxLogin();
                break;
            case R.id.forget_text://忘记密码
                Intent intent2 = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent2);
                break;
            case R.id.vercode_img:
                // A fresh uuid gives a new image URL, so Glide fetches a new captcha, and the next
                // login sends this same uuid.
                uuid = UUID.randomUUID();
                loadVercodeImage(vercodeImg);
                break;
            case R.id.sms_vercode_img:
                uuid = UUID.randomUUID();
                loadVercodeImage(smsVercodeImg);
                break;
            case R.id.sms_daunxin_vercode_tv:
                sendSmsCode();
                break;
        }
    }

    /**
     * 切换登录方式
     */
    private void switchLoginMode() {

        // The label shows the mode the user can switch to. If it reads phone_login, the image
        // layout is visible, so this branch moves to SMS and relabels to zhanghao_login; doLogin
        // relies on that pairing.
        if (changeLoginText.getText().toString().equals(getString(R.string.phone_login))) {
            //手机登录
            changeLoginText.setText(R.string.zhanghao_login);
            imageLoginLayout.setVisibility(View.GONE);
            smsLoginLayout.setVisibility(View.VISIBLE);
            tvTishi.setText(SMS_TISHI);
            smsEditPhone.requestFocus();
        } else {
            //账号登录
            changeLoginText.setText(R.string.phone_login);
            smsLoginLayout.setVisibility(View.GONE);
            imageLoginLayout.setVisibility(View.VISIBLE);
            tvTishi.setText(IMAGE_TISHI);
            editPhone.requestFocus();
        }
    }

    private void sendSmsCode() {

        // Nothing is sent and the button stays enabled unless Utils.isPhone accepts the number.
        String phone = com.google.android.gms.measurement.internal.a_2.j(smsEditPhone);
        if (!Utils.isPhone(phone)) {
            ToastUtil.getInstance("请输入正确手机号");
            return;
        }
        // Disabled before the request so repeated taps cannot send several codes; each failure
        // path below re-enables it.
        smsDaunxinVercodeTv.setEnabled(false);
        showLoadingDialog();


        // Sent with an empty second argument. The request runs on the io scheduler, and the result
        // is delivered on the main thread so views can be touched.
        NetBaseUtil.getInstance().SmsCode(phone, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DateResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        smsDaunxinVercodeTv.setEnabled(true);
                        Toast.makeText(LoginActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(DateResponse b) {
                        dismissLoadingDialog();


                        // On resp_code 0 the button stays disabled and is handed to MyTimer with
                        // 120000 and 1000 ms. Any other code re-enables it and shows the server
                        // message.
                        if (b.getResp_code() == 0) {
                            new MyTimer(120000, 1000, smsDaunxinVercodeTv, LoginActivity.this).start();
                            Toast.makeText(LoginActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        } else {
                            smsDaunxinVercodeTv.setEnabled(true);
                            Toast.makeText(LoginActivity.this, b.getResp_msg(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    private void initStatusBar() {
        // 设置沉浸式
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // 状态栏不使用深色主题
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    /**
     * Registers this activity as the listener for each clickable view; the switch in onClick
     * decides the action.
     */
    private void initClickListener() {
        loginButton.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
        vercodeImg.setOnClickListener(this);
        arrowBack.setOnClickListener(this);
        chuceLayout.setOnClickListener(this);
        smsVercodeImg.setOnClickListener(this);
        wxLogin.setOnClickListener(this);
        smsDaunxinVercodeTv.setOnClickListener(this);
        changeLoginText.setOnClickListener(this);

    }

    /**
     * UI初始化
     */
    private void initData() {

        // Any Hyphenate session left from an earlier login is ended, so loginHX later starts from
        // a logged-out client.
        if (DemoHelper.getInstance().isLoggedIn()) {
            DemoHelper.getInstance().logout(true, null);
        }


        // Registered here and unregistered in onDestroy; the null check there covers the case
        // where this never ran.
        receiver = new DismissReceiver();
        IntentFilter filter1 = new IntentFilter("dismiss");
        registerReceiver(receiver, filter1);

        // Only the password layout's captcha loads at start; the SMS layout's image is fetched
        // when it is tapped.
        uuid = UUID.randomUUID();
        loadVercodeImage(vercodeImg);


        editPhone.requestFocus();
        //输入框获取焦点，显示软键盘

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Sets hint text in a size independent of the field's own text size. The true flag makes the
     * size dp, and the span covers the whole hint; for example, a 3-character hint at 14 gets one
     * span over 0..3 at 14dp.
     */
    public static void setEditTextHintSize(EditText editText, String hintText, int textSizeDip) {
        SpannableString ss = new SpannableString(hintText);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSizeDip, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    private void wxLogin() {

        // The dialog is shown before the install check, so the early return must hide it again.
        showLoadingDialog();

        if (!MyApplication.getInstance().getWxApi().isWXAppInstalled()) {
            dismissLoadingDialog();
            ToastUtil.getInstance("您还未安装微信客户端");
            return;
        }
        // Set before the auth request so other code that reads this flag sees a WeChat login in
        // progress.
        MyApplication.istrue = true;
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for profile access; the state string is returned with the
        // auth response.
        req.scope = "snsapi_userinfo";
        req.state = "sybera_wx_login";
        MyApplication.getInstance().getWxApi().sendReq(req);
    }

    /**
     * 执行登录
     */
    private void doLogin() {

        // A label of zhanghao_login means switchLoginMode has shown the SMS layout, so the SMS
        // fields are validated and sent.
        if (changeLoginText.getText().toString().equals(getString(R.string.zhanghao_login))) {
            //短信登录
            if (verifySmsLoginCorrect()) {//验证输入有效性
                showLoadingDialog();
                loginBySms(com.google.android.gms.measurement.internal.a_2.j(smsEditPhone),
                        com.google.android.gms.measurement.internal.a_2.j(smsDuanxinVercodeInput));
            }
        } else {
            //账号密码登录
            if (verifyNormalLoginCorrect()) {//验证输入有效性
                showLoadingDialog();
                loginByPassword(com.google.android.gms.measurement.internal.a_2.j(editPhone),
                        com.google.android.gms.measurement.internal.a_2.j(editPassword));
            }
        }

    }

    private boolean verifyNormalLoginCorrect() {
        // The first failed check returns false, so the user sees only one problem at a time, in
        // the order phone, password, captcha.
        if (!Utils.verifyCorrectPrint(this, editPhone, R.string.validation_phone_y_or_n)) {
            return false;
        }

        if (TextUtils.isEmpty(editPassword.getText().toString())) {
            showToast("您没有输入密码");
            return false;
        }
        if (TextUtils.isEmpty(vercodeInput.getText().toString())) {
            showToast("您没有输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Checks are applied to trimmed text, so input of only spaces counts as empty. Checks run in
     * the order phone, password, SMS code.
     */
    private boolean verifySmsLoginCorrect() {

        String phone = smsEditPhone.getText().toString().trim();
        if (!Utils.isPhone(phone)) {

            showToast("请输入正确手机号");
            return false;
        }

        if (TextUtils.isEmpty(smsEditPassword.getText().toString().trim())) {
            showToast("请输入密码");
            return false;
        }

        if (TextUtils.isEmpty(smsDuanxinVercodeInput.getText().toString().trim())) {
            showToast("请输入短信验证码");
            return false;
        }

        return true;
    }

    /**
     * 显示 Toast 提示消息
     */
    private void showToast(String message) {
        // An empty or null message is replaced by the generic login error, so a server response
        // without text still produces a toast.
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(R.string.login_erro_fankui) : message,
                Toast.LENGTH_LONG).show();
    }

    //显示加载
    private void showLoadingDialog() {
        // Keeps the dialog reachable from static StopDiss before it is shown.
        dialog1 = mCustomDialog;
        showLoading();
    }

    //隐藏加载
    private void dismissLoadingDialog() {
        hideLoading();
    }


    /**
     * 通过短信验证码和密码登录
     *
     * @param phone
     * @param vercode
     */
    private void loginBySms(String phone, String vercode) {

        // Sends the phone, SMS code, password, the fixed "androidApp" pair and the current uuid. A
        // resp_code of 0 continues to storeAccessToken and then getUserInfo; otherwise the dialog
        // is hidden and the server message is shown.
        NetBaseUtil.getInstance().getTokenSmsAndPwd("0", phone,
                vercode, "androidApp", "androidApp", uuid.toString(),
                com.google.android.gms.measurement.internal.a_2.j(smsEditPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccessTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        reportLoginError(LoginActivity.this, e);
                    }

                    @Override
                    public void onNext(AccessTokenResponse accessTokenResponse) {

                        if (accessTokenResponse.getResp_code() == 0) {
                            storeAccessToken(LoginActivity.this, accessTokenResponse.getDatas().getAccess_token());

                            requestUserInfo(LoginActivity.this, accessTokenResponse.getDatas().getAccess_token());
                        } else {

                            dismissLoadingFor(LoginActivity.this);
                            showMessage(LoginActivity.this, accessTokenResponse.getRsp_msg());

                        }

                    }
                });

    }

    /**
     * 通过账号密码登录
     *
     * @param phone
     * @param password
     */
    private void loginByPassword(String phone, String password) {

        LoginBean loginBean = new LoginBean();
        loginBean.setAccounType("0");
        loginBean.setPassword(password);

        // Sends the captcha text together with the uuid that named the image currently displayed.
        // Success and failure are handled the same way as in loginBySms.
        NetBaseUtil.getInstance().getToken("0", phone, password, "androidApp", "androidApp",
                uuid.toString(), vercodeInput.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccessTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        reportLoginError(LoginActivity.this, e);
                    }

                    @Override
                    public void onNext(AccessTokenResponse accessTokenResponse) {

                        if (accessTokenResponse.getResp_code() == 0) {
                            storeAccessToken(LoginActivity.this, accessTokenResponse.getDatas().getAccess_token());

                            requestUserInfo(LoginActivity.this, accessTokenResponse.getDatas().getAccess_token());
                        } else {

                            dismissLoadingFor(LoginActivity.this);
                            showMessage(LoginActivity.this, accessTokenResponse.getRsp_msg());

                        }

                    }
                });

    }

    /**
     * 报告登录错误
     *
     * @param loginActivity
     * @param e
     */
    public static void reportLoginError(LoginActivity loginActivity, Throwable e) {
        // Static bridge used by the anonymous observers to reach the private error handler.
        loginActivity.handleLoginError(e);
    }

    /**
     * 处理登录错误
     */
    private void handleLoginError(Throwable e) {

        // The dialog is hidden first, so every error path ends the loading state before the toast.
        dismissLoadingDialog();

        // 网络连接正常但后台服务异常
        if (Network.isConnected(this)) {
            showToast(getString(R.string.login_erro_fankui));
        } else {
            // 网络连接异常
            showToast(getString(R.string.login_erro_net_no_lianjie));
        }
    }

    /**
     * 关闭加载中
     *
     * @param loginActivity
     */
    public static void dismissLoadingFor(LoginActivity loginActivity) {
        loginActivity.dismissLoadingDialog();
    }

    /**
     * 保存访问令牌
     *
     * @param loginActivity
     * @param accessToken
     */
    public static void storeAccessToken(LoginActivity loginActivity, String accessToken) {
        // Delegates to saveAccessToken, which writes the token to preferences and to a saved Acces
        // object.
        loginActivity.saveAccessToken(accessToken);


    }

    /**
     * 保存 AccessToken
     *
     * @param accessToken
     */
    private void saveAccessToken(String accessToken) {
        // 保存授权访问令牌
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, accessToken).apply();

        Acces acces = new Acces();
        acces.setAccessToken(accessToken);
        FileUtils.saveObject(this, "access", acces);
    }

    /**
     * 请求用户信息
     *
     * @param loginActivity
     * @param accessToken
     */
    public static void requestUserInfo(LoginActivity loginActivity, String accessToken) {
        loginActivity.getUserInfo(accessToken);
    }

    /**
     * 获取用户信息
     *
     * @param accessToken
     */
    private void getUserInfo(String accessToken) {

        // Uses the token just stored. Success passes the profile to loginHX; each other outcome
        // hides the dialog and shows a toast.
        NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginUser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                reportLoginError(LoginActivity.this, e);
            }

            @Override
            public void onNext(LoginUser loginUser) {


                // Missing datas is checked before resp_code, so a non-zero reply without datas
                // shows the generic text rather than the server message.
                if (loginUser != null && loginUser.getDatas() != null) {

                    if (loginUser.getResp_code() == 0) {
                        startEasemobLogin(LoginActivity.this, loginUser.getDatas());
                    } else {
                        dismissLoadingFor(LoginActivity.this);
                        showMessage(LoginActivity.this, loginUser.getResp_msg());
                    }
                } else {
                    dismissLoadingFor(LoginActivity.this);
                    showMessage(LoginActivity.this, getString(R.string.login_erro_fankui));
                }

            }
        });
    }

    /**
     * 开始环信登录
     *
     * @param loginActivity
     * @param user
     */
    public static void startEasemobLogin(LoginActivity loginActivity, LoginUser.DatasBean user) {
        loginActivity.loginHX(user);
    }

    /**
     * 环信登录
     *
     * @param user
     */
    private void loginHX(LoginUser.DatasBean user) {
        // Any exception raised while preparing or starting the IM login is caught at the end,
        // which hides the dialog and shows the generic error.
        try {
            LogUtil.e(TAG, "==================== 开始环信登录 ====================");
            LogUtil.e(TAG, "登录用户信息：" + (user != null ? user.toString() : "user为null"));

            // 1. 检查用户是否为null
            if (user == null) {
                LogUtil.e(TAG, "环信登录失败：LoginUser.DatasBean 为null");
                dismissLoadingDialog();
                showToast(getString(R.string.login_erro_fankui));
                return;
            }

            // 2. 获取并验证手机号
            String mPhone = user.getPhone();
            LogUtil.d(TAG, "用户手机号：" + mPhone);

            // A profile without a phone cannot form the IM password below. The user is sent to
            // BindPhoneActivity, and this screen closes.
            if (TextUtils.isEmpty(mPhone)) {
                LogUtil.e(TAG, "环信登录失败：用户手机号为空，跳转绑定手机号页面");
                dismissLoadingDialog();
                Intent intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                finish();
                return;
            }

            // 3. 获取环信账号密码
            String imId = user.getImAccount() + "";
            // The IM password is derived from the phone number, so it changes if the phone number
            // changes.
            String imPwd = user.getPhone() + "123456";

            LogUtil.e(TAG, "环信账号(imId)：" + imId);
            LogUtil.e(TAG, "环信密码(imPwd)：******");

            // 4. 调用环信登录接口
            EMClient.getInstance().login(imId, imPwd, new EMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtil.e(TAG, "==================== 环信登录成功 ====================");

                    // 5. 加载群组和会话
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    LogUtil.d(TAG, "环信群组/会话加载完成");

                    // 6. 保存用户信息到本地
                    String imAccount = TextUtils.isEmpty(user.getPhone()) ? user.getImAccount() : user.getPhone();
                    MMKV.defaultMMKV().encode(Constant.USER_ACCOUNT, imAccount);

                    String avatarUrl = TextUtils.isEmpty(user.getHeadImgUrl()) ? "" : user.getHeadImgUrl();
                    // The key repeats the phone twice; a phone p gives the key "p_p_image". A
                    // missing avatar is stored as an empty string.
                    MMKV.defaultMMKV().encode(user.getPhone() + "_" + user.getPhone() + "_image", avatarUrl);
                    LogUtil.d(TAG, "用户信息本地存储完成");

                    // 7. 设置Bugly用户
                    CrashReport.setUserId(user.getPhone() + ",极光regid:" + JPushInterface.getRegistrationID(MyApplication.sAppContext));

                    // 8. 保存登录状态
                    com.sybera.com.Utils.FileUtils.saveObject(LoginActivity.this, "loginUser", user);
                    MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, true).apply();

                    // 9. 设置极光别名
                    MyApplication.setJPushAlias(user.getPhone(), 1);
                    LogUtil.e(TAG, "极光别名设置完成，用户登录状态保存完成");

                    // 10. 更新UI
                    runOnUiThread(() -> {
                        dismissLoadingFor(LoginActivity.this);

                        LogUtil.d(TAG, "runOnUiThread(() 登录成功");
                        RxToast.success("登录成功", Toast.LENGTH_LONG);
                        finish();
                        // A "login" broadcast with name=true lets screens that registered for it
                        // refresh after login.
                        Intent refreshIntent = new Intent("login");
                        refreshIntent.putExtra("name", true);
                        sendBroadcast(refreshIntent);
                        LogUtil.e(TAG, "登录成功广播发送完成");
                    });
                }

                @Override
                public void onError(int code, String message) {
                    LogUtil.e(TAG, "==================== 环信登录失败 ====================");
                    LogUtil.e(TAG, "错误码：" + code + "，错误信息：" + message);

                    // 特殊处理：错误码200表示已登录，先登出再登录
                    if (code == 200) {
                        LogUtil.e(TAG, "错误码200：当前已登录环信，执行强制登出重试");
                        DemoHelper.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                LogUtil.e(TAG, "环信强制登出成功，重新发起登录");
                                // 重新发起环信登录
                                loginHX(user);
                            }

                            @Override
                            public void onError(int i, String s) {
                                LogUtil.e(TAG, "环信强制登出失败，错误码：" + i + "，信息：" + s);
                            }
                        });
                    } else {
                        runOnUiThread(() -> {
                            dismissLoadingFor(LoginActivity.this);
                            showMessage(LoginActivity.this, getString(R.string.login_erro_fankui));
                        });
                    }
                }

                @Override
                public void onProgress(int progress, String status) {
                    LogUtil.e(TAG, "环信登录进度：" + progress + "，状态：" + status);
                }
            });

        } catch (Exception e) {
            // 捕获所有未预期的异常
            LogUtil.e(TAG, "==================== 环信登录发生异常 ====================");
            LogUtil.e(TAG, "异常信息：" + e.getMessage(), e);
            LogUtil.e(TAG, e);

            dismissLoadingDialog();
            showToast(getString(R.string.login_erro_fankui));
        }
    }

    /**
     * 显示 Toast 提示消息
     */
    public static void showMessage(LoginActivity loginActivity, String message) {
        loginActivity.showToast(message);
    }

    /**
     * 加载验证码
     *
     * @param vercodeImg
     */
    private void loadVercodeImage(ImageView vercodeImg) {
        // The uuid is the last path segment, so each new uuid gives a different URL. Glide shows
        // vercode_back if the load fails.
        Glide.with(this).load(NetBaseUtil.getBase() + "api-auth/validata/code/" + uuid)
                .error(R.drawable.vercode_back).into(vercodeImg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // 绑定视图
        ButterKnife.bind(this);
        // 初始化状态栏
        initStatusBar();
        // 初始化点击事件
        initClickListener();
        // 初始化数据
        initData();
    }

    @Override
    public void finish() {
        // The exit animation is applied on every finish call, including the one after a successful
        // login.
        super.finish();
        overridePendingTransition(R.anim.anim_no, R.anim.anim_out);
    }

    public static void actionStart(Context context) {

        Intent i = new Intent(context, LoginActivity.class);
        // NEW_TASK lets this be started from a non-activity context such as the application
        // context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        //登录过期，请重新登录
        RxToast.error(MyApplication.sAppContext.getString(R.string.login_expired), Toast.LENGTH_LONG);
    }

    /**
     * Dismisses the loading dialog only if it exists and is showing. It can be called without an
     * instance, for example by the receiver registered in initData.
     */
    public static void StopDiss() {
        if (dialog1 != null) {
            if (dialog1.isShowing()) {
                dialog1.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // receiver is null only if initData never ran, and unregistering a receiver that was never
        // registered would throw.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        dismissLoadingDialog();
        // Clearing the static field drops the reference to this instance's dialog, so StopDiss has
        // nothing to dismiss until the next showLoadingDialog.
        dialog1 = null;
    }


}
