package com.sybera.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sybera.com.Activity.BindPhoneActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.WxBindBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.NetUtils.RetrofitService;
import com.sybera.com.R;
import com.sybera.com.Utils.AccessTokenUtils;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.wx.WxToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mmkv.MMKV;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 微信回调页（微信客户端授权或分享结束后打开，包名.wxapi.WXEntryActivity）。
 * 授权成功：用 code 向微信换取 unionid（sns/oauth2/access_token），然后
 * - 登录页发起（MyApplication.istrue 为 true）：GetWxToken 取得本系统令牌，读取用户；
 *   账号没有手机号时去绑定手机号，否则环信登录、保存登录状态、广播 "login"（name=true）后回到首页；
 * - 个人中心发起绑定（istrue 为 false）：wxBind 把 unionid 绑定到当前账号。
 * 授权取消或失败：提示并广播 "dismiss"，关闭登录页的加载框。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /** 微信开放平台 OAuth 接口地址 */
    public static String WX_API_BASE = "https://api.weixin.qq.com/sns/oauth2/";
    /** 微信开放平台 AppSecret（发布时替换为真实值） */
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step when this already-open page receives another callback.
        setIntent(intent);
        handleWxIntent(intent);
    }

    private void handleWxIntent(Intent intent) {
        IWXAPI api = MyApplication.getInstance().getWxApi();
        // handleIntent returns false for intents it cannot handle. No callback will follow, so the
        // page closes. This page has no layout, and every path ends in finish.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled, so the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login authorisation is handled. Share results and other responses just close the
        // page.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            //分享等其它回调：无需处理
            finish();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The cast holds because the type was checked to be COMMAND_SENDAUTH.
                requestUnionId(((SendAuth.Resp) resp).code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                authFailed("已取消微信授权");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                authFailed("微信授权被拒绝");
                break;
            default:
                authFailed("微信授权失败");
                break;
        }
    }

    /**
     * 用授权 code 换取 unionid
     */
    private void requestUnionId(String code) {
        // A Retrofit instance is built per call against WX_API_BASE.
        new Retrofit.Builder()
                .baseUrl(WX_API_BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class)
                .getWxtoken(Constant.APP_ID, APP_SECRET, code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxToken>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, e);
                        authFailed("微信授权失败");
                    }

                    @Override
                    public void onNext(WxToken wxToken) {
                        String unionId = wxToken.getUnionid();
                        // A failed exchange arrives as a normal response without unionid, not
                        // through onError. errmsg is added to the toast when present.
                        if (TextUtils.isEmpty(unionId)) {
                            authFailed(TextUtils.isEmpty(wxToken.getErrmsg()) ? "微信授权失败" : "微信授权失败：" + wxToken.getErrmsg());
                        } else if (MyApplication.istrue) {
                            loginByUnionId(unionId);
                        } else {
                            bindWx(unionId);
                        }
                    }
                });
    }

    /**
     * 微信登录：unionid 换本系统令牌
     */
    private void loginByUnionId(String unionId) {
        NetBaseUtil.getInstance().GetWxToken("0", unionId, "androidApp", "androidApp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccessTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        authFailed(getString(R.string.login_erro_fankui));
                    }

                    @Override
                    public void onNext(AccessTokenResponse response) {
                        // Needs both resp_code 0 and non-null datas. authFailed falls back to a
                        // default text if the message is empty.
                        if (response.getResp_code() != 0 || response.getDatas() == null) {
                            authFailed(response.getRsp_msg());
                            return;
                        }
                        String token = response.getDatas().getAccess_token();
                        // expires_in is in seconds, stored as an absolute time in ms. For example,
                        // 7200 gives now + 7,200,000. 1000L keeps the multiplication in long.
                        AccessTokenUtils.SaveAccesstoken(token,
                                System.currentTimeMillis() + response.getDatas().getExpires_in() * 1000L);
                        // 令牌过期后 AccessTokenUtils 用 unid 重新取令牌
                        MyApplication.mSpEditor.putString("unid", unionId).apply();
                        getUserInfo(token);
                    }
                });
    }

    private void getUserInfo(String token) {
        NetBaseUtil.getInstance().GetUserInfo(token, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        authFailed(getString(R.string.login_erro_fankui));
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        if (loginUser.getResp_code() != 0 || loginUser.getDatas() == null) {
                            authFailed(TextUtils.isEmpty(loginUser.getResp_msg())
                                    ? getString(R.string.login_erro_fankui) : loginUser.getResp_msg());
                            return;
                        }
                        LoginUser.DatasBean user = loginUser.getDatas();
                        // Login is not finished here, so "dismiss" closes the login page's loading
                        // dialog before the phone binding page opens.
                        if (TextUtils.isEmpty(user.getPhone())) {
                            //微信账号还没有手机号：先绑定手机号
                            sendBroadcast(new Intent("dismiss"));
                            startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class));
                            finish();
                        } else {
                            loginHX(user);
                        }
                    }
                });
    }

    /**
     * 环信登录（账号 imAccount，密码 手机号+"123456"），成功后保存登录状态
     */
    private void loginHX(LoginUser.DatasBean user) {
        // String concatenation turns the fields into text, and a null becomes "null".
        EMClient.getInstance().login(user.getImAccount() + "", user.getPhone() + "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                MMKV.defaultMMKV().encode(Constant.USER_ACCOUNT, user.getPhone());
                // Stores an empty string when there is no avatar, so the key is always written.
                MMKV.defaultMMKV().encode(user.getPhone() + "_" + user.getPhone() + "_image",
                        TextUtils.isEmpty(user.getHeadImgUrl()) ? "" : user.getHeadImgUrl());
                FileUtils.saveObject(WXEntryActivity.this, "loginUser", user);
                // IS_LOGIN is set only after the user object is saved, so code that sees it true
                // can read loginUser.
                MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, true).apply();
                MyApplication.setJPushAlias(user.getPhone(), 1);
                // The callback may arrive off the main thread, so the toast, broadcast and
                // navigation are posted back to it.
                runOnUiThread(() -> {
                    ToastUtil.getInstance("登录成功");
                    Intent refreshIntent = new Intent("login");
                    refreshIntent.putExtra("name", true);
                    sendBroadcast(refreshIntent);
                    // 回到首页，同时关闭登录页
                    Intent home = new Intent(WXEntryActivity.this, MainActivity.class);
                    // If MainActivity is already in the task, the pages above it (including the
                    // login page) close and it gets onNewIntent instead of being recreated.
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(home);
                    finish();
                });
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG, "环信登录失败：" + code + "，" + message);
                // Failure also goes through authFailed on the main thread, so the loading dialog
                // closes.
                runOnUiThread(() -> authFailed(getString(R.string.login_erro_fankui)));
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 个人中心绑定微信
     */
    private void bindWx(String unionId) {
        // Uses the stored token, or an empty string if there is none. The server's reply decides
        // the result.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().wxBind(token, unionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxBindBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance("微信绑定失败，请稍后重试");
                        finish();
                    }

                    @Override
                    public void onNext(WxBindBean bean) {
                        // The local copy only changes on success. The server message is shown
                        // either way.
                        if (bean.getResp_code() == 0) {
                            LoginUser.DatasBean user = FileUtils.getLoginUser(WXEntryActivity.this);
                            if (user != null) {
                                user.setUnionId(unionId);
                                FileUtils.saveObject(WXEntryActivity.this, "loginUser", user);
                            }
                        }
                        ToastUtil.getInstance(bean.getResp_msg());
                        finish();
                    }
                });
    }

    /**
     * Shared failure path: show the message, close the loading dialog with "dismiss", then close
     * this page.
     */
    private void authFailed(String message) {
        ToastUtil.getInstance(TextUtils.isEmpty(message) ? "微信授权失败" : message);
        sendBroadcast(new Intent("dismiss"));
        finish();
    }
}
