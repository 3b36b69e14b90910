/*
 * Builds the personal-center screen, which shows the signed-in user's avatar, account name, WeChat
 * binding label and logout button. These depend on the IS_LOGIN flag in MyApplication.mSp and on
 * the user cached through FileUtils. When the screen is shown it refreshes that user from the
 * server, and every click is first checked against the login flag before it opens an activity, a
 * dialog or a network call. Changing the avatar runs through MyDialog, a permission request,
 * PictureSelector with the nested crop and compress engines, handleImageResult, postPicture for
 * the file upload and finally updateAvatar for the profile update. Logout and account cancellation
 * both end in performLogoutCleanup, which clears stored credentials, broadcasts the "login" action
 * and resets the views.
 */
package com.sybera.com.Fragment;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Activity.AboutUsActivity;
import com.sybera.com.Activity.AppointmentHistoryActivity;
import com.sybera.com.Activity.ChanpassActivity;
import com.sybera.com.Activity.CustomCaptureActivity;
import com.sybera.com.Activity.HealthCheckActivity;
import com.sybera.com.Activity.HealthFileActivity;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SignResponse;
import com.sybera.com.Modle.header.FileResponse;
import com.sybera.com.Modle.header.HeaderRequest;
import com.sybera.com.Modle.header.PersonalBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Receiver.LoginReceiver;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ThreadPoolUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyDialog;
import com.sybera.com.util.GlideEngine;
import com.hyphenate.chatdemo.DemoHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Receives its own view clicks through onClick, and the avatar chooser's gallery, camera and
 * cancel buttons through the MyDialog.OnButtonClickListener methods.
 */
public class MyCenterFragment extends BaseFragment implements View.OnClickListener, MyDialog.OnButtonClickListener {

    /**
     * ButterKnife fills the bound views in onCreateView and onDestroyView unbinds them, so code
     * that can run after the view is gone null-checks them first.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.chang)
    TextView chang;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.about_layout)
    RelativeLayout aboutLayout;
    private Unbinder unbinder;
    /**
     * Bound through the R class of com.example.hms_library rather than this app's R.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    @BindView(R.id.health_coin)
    TextView healthCoin;
    @BindView(R.id.header)
    CircleImageView header;
    @BindView(R.id.exitbutton)
    TextView exitbutton;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.jiankangbi_layout)
    RelativeLayout jiankangbiLayout;
    @BindView(R.id.wc_layout)
    RelativeLayout wcLayout;
    @BindView(R.id.cp_layout)
    RelativeLayout cpLayout;
    @BindView(R.id.zhuxiao_layout)
    RelativeLayout zhuxiaoLayout;
    @BindView(R.id.saoyisao_layout)
    RelativeLayout saoyisaoLayout;
    /**
     * User shown on screen. It is set from the FileUtils cache in initData and onLoginChanged and
     * from the server reply in getUserInfo, then read by initUserInfo.
     */
    private LoginUser.DatasBean loginUser;
    /**
     * Registered on the application context in initData and unregistered in onDestroy, not in
     * onDestroyView.
     */
    private LoginReceiver loginReceiver;
    /**
     * Avatar URL last computed by initUserInfo; it is empty when the user has no head portrait.
     */
    private String avatarUrl;
    /**
     * Progress dialog for an avatar upload; postPicture creates a new one for each upload and
     * dismissLoading closes it.
     */
    private RxDialog loading;


    /**
     * Revoke-authorization dialog. Its two button handlers dismiss it through this field, so
     * showDialogRevokeAuthorization must assign it before they can fire.
     */
    private CustomDialog dialogUpdate;
    private CustomDialog dialog;
    /**
     * Avatar source chooser, built in initViews and opened by a header click; its buttons call
     * back into gallery, camera and cancel.
     */
    private MyDialog myDialog;

    /**
     * Shared by getInstance, onCreate, onDestroyView and onDestroy. It points at the last created
     * fragment until that fragment's view or the fragment itself is destroyed.
     */
    private static MyCenterFragment instance;

    public MyCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a fragment lazily with double-checked locking when none is recorded, and otherwise
     * returns the one onCreate last stored. After onDestroyView clears the field, the next call
     * returns a new, unattached fragment.
     */
    public static MyCenterFragment getInstance() {
        if (instance == null) {
            synchronized (MyCenterFragment.class) {
                if (instance == null) {
                    instance = new MyCenterFragment();
                }
            }
        }
        return instance;
    }

    /**
     * Always returns a new fragment, which becomes the shared instance only once the system calls
     * its onCreate.
     */
    public static MyCenterFragment newInstance() {
        return new MyCenterFragment();
    }

    @Override
    public int getlayoutId() {
        return R.layout.mycenter_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records whichever fragment the system actually creates, replacing any fragment made
        // earlier by getInstance.
        instance = MyCenterFragment.this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the init calls: initViews passes header to MyDialog,
        // initListeners sets listeners on bound views, and initData writes to bind and exitbutton.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initListeners();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers a fragment whose view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears the shared reference as soon as the view goes, although the fragment itself may
        // still exist.
        instance = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver was registered on the application context, so it is unregistered there too.
        // unregisterReceiver throws IllegalArgumentException for an unknown receiver, and that
        // exception is logged here instead of propagating.
        if (loginReceiver != null) {
            try {
                if (getActivity() != null) {
                    getActivity().getApplicationContext().unregisterReceiver(loginReceiver);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "注销LoginReceiver异常", e);
            }
            loginReceiver = null;
        }
        // Clears the field only if it still points here, so a newer fragment recorded by its own
        // onCreate keeps its place.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void initview() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The exit button's visibility stands for the login state of the UI. If the stored flag
        // says logged out while the button still shows, loginOut resets stored data and views and
        // shows its toast.
        boolean isLoggedIn = MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
        if (!isLoggedIn && exitbutton != null && exitbutton.getVisibility() == View.VISIBLE) {
            loginOut();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only on show and hide transactions, not on the first display; the first state comes
        // from initData.
        super.onHiddenChanged(hidden);
        // Fragment 显示时被调用
        if (!hidden) {
            if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                // getUserInfo is asynchronous, so the bind label below is set from the cached user
                // first, and initUserInfo refreshes the views again when the reply arrives.
                getUserInfo();
                LoginUser.DatasBean dataBean = FileUtils.getLoginUser(MyApplication.sAppContext);
                // If the login flag is true but no cached user exists, the label shows unbound.
                bind.setText(dataBean == null || TextUtils.isEmpty(dataBean.getUnionId()) ? "未绑定" : "已绑定");
            } else {
                // Same sync as in onResume: a visible exit button while logged out triggers the
                // full logout.
                if (exitbutton != null && exitbutton.getVisibility() == View.VISIBLE) {
                    loginOut();
                }
                bind.setText("未绑定");
            }
        }
    }

    @Override
    public void init() {

    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        aboutLayout = (RelativeLayout) mRootView.findViewById(R.id.about_layout);
        // Needs the bound header, so it must run after ButterKnife.bind; MyDialog receives header
        // both in its constructor and in setOnButtonClickListener.
        myDialog = new MyDialog(mRootView.getContext(), header);

        myDialog.setOnButtonClickListener(this, header);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // Every listener set here goes through onClick, which sends any logged-out click to
        // handleUnLoginClick.
        header.setOnClickListener(this);//点击头像
        sign.setOnClickListener(this);//点击签到
        jiankangbiLayout.setOnClickListener(this);
        wcLayout.setOnClickListener(this);//微信绑定
        cpLayout.setOnClickListener(this);//密码相关
        zhuxiaoLayout.setOnClickListener(this);//账号注销
        saoyisaoLayout.setOnClickListener(this);//扫一扫
        exitbutton.setOnClickListener(this);//退出登录
        name.setOnClickListener(this);

        // The about entry bypasses onClick, so it opens even when logged out; isAdded stops a
        // click that arrives after the fragment is detached.
        aboutLayout.setOnClickListener(view -> {
            if (!isAdded()) {
                return;
            }
            Intent intentz = new Intent(MyApplication.sAppContext, AboutUsActivity.class);
            startActivity(intentz);
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // When logged in, the bind label, avatar and name are filled from the cache and the exit
        // button is shown. The bind label stays untouched if no user is cached.
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            // 用户已登录，初始化用户信息
            loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
            if (loginUser != null) {
                bind.setText(TextUtils.isEmpty(loginUser.getUnionId()) ? "未绑定" : "已绑定");
            }
            initUserInfo();
            exitbutton.setVisibility(View.VISIBLE);
        } else {
            // 用户未登录，设置默认状态
            exitbutton.setVisibility(View.GONE);
        }
        // Registered whatever the login state, for the "login" action that performLogoutCleanup
        // also broadcasts.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter("login");
        MyApplication.sAppContext.registerReceiver(loginReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        // Any click while logged out goes to handleUnLoginClick, so the switch below only runs for
        // a signed-in user.
        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            handleUnLoginClick(v);
            return;
        }
        // Re-read from the FileUtils cache on each click rather than taken from the loginUser
        // field. It may be null, and the handlers check for that.
        LoginUser.DatasBean loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);

        // 已登录时根据按钮ID分发
        switch (v.getId()) {
            case R.id.wc_layout:
                // 微信绑定
                if (loginUser != null && TextUtils.isEmpty(loginUser.getUnionId())) {
                    // Offered only when a user is cached and has no unionId; for a bound account
                    // the click does nothing.
                    showWechatBindDialog();
                }
                break;
            case R.id.yuyue_layout:
                // 预约
                handleAppointmentClick(loginUser);
                break;

            case R.id.health_layout:
                // 健康档案
                handleHealthFileClick(loginUser);
                break;

            case R.id.cp_layout:
                // 重置密码
                startActivity(new Intent(MyApplication.sAppContext, ChanpassActivity.class));
                break;

            case R.id.saoyisao_layout:
                // 扫一扫
                startActivity(new Intent(MyApplication.sAppContext, CustomCaptureActivity.class));
                break;
            case R.id.exitbutton:
                // 退出登录
                showLogOutConfirmDialog();
                break;
            case R.id.zhuxiao_layout:
                // 账号注销
                showAccountCancelDialog();
                break;
            case R.id.header:
                // 触发头像点击事件
                myDialog.show();
                break;
        }
    }

    /**
     * Refreshes the cached user from the server with the stored token. Errors and a non-zero
     * resp_code are only logged, so the screen keeps showing the cached data.
     */
    private void getUserInfo() {
        if (!isAdded()) {
            return;
        }
        // An empty string is sent when no token is stored.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription subscription = NetBaseUtil.getInstance()
                .GetUserInfo(token, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "获取用户信息失败" + e.getMessage());
                    }

                    @Override
                    public void onNext(LoginUser dataBean) {
                        // The reply can arrive after the fragment is detached; it is then dropped
                        // without updating the cache.
                        if (!isAdded()) {
                            return;
                        }
                        if (dataBean.getResp_code() == 0) {
                            // USER_ACCOUNT in MMKV gets the phone, or the imAccount when the phone
                            // is empty. For example, phone "" with imAccount "u1" stores "u1".
                            MMKV.defaultMMKV().encode(Constant.USER_ACCOUNT, !TextUtils.isEmpty(dataBean.getDatas().getPhone()) ? dataBean.getDatas().getPhone() : dataBean.getDatas().getImAccount());
                            FileUtils.saveObject(MyApplication.sAppContext, "loginUser", dataBean.getDatas());
                            // The user is saved to the cache before the field and views are
                            // updated, so the next FileUtils.getLoginUser call already sees the
                            // new data.
                            loginUser = dataBean.getDatas();
                            initUserInfo();
                            LogUtil.d(TAG, "接口数据同步完成，刷新头像姓名");
                        } else {
                            LogUtil.e(TAG, "用户信息接口返回错误" + dataBean.getResp_msg());
                        }
                    }
                });
        // Handed to addSubscription along with the other requests of this class.
        addSubscription(subscription);
    }

    private void initUserInfo() {
        LoginUser.DatasBean loginUserNonNull = loginUser;
        // Nothing happens when no user is known, and the avatar and name keep their current
        // content.
        if (loginUserNonNull == null) {
            return;
        }
        if (!TextUtils.isEmpty(loginUserNonNull.getHeadPortrait())) {
            // A value containing "http" is used as is. Anything else is appended to
            // NetBaseUtil.Urlhead plus NetBaseUtil.picture, so "a/b.png" becomes Urlhead + picture
            // + "a/b.png".
            avatarUrl = loginUserNonNull.getHeadPortrait().contains("http")
                    ? loginUserNonNull.getHeadPortrait()
                    : NetBaseUtil.Urlhead + NetBaseUtil.picture + loginUserNonNull.getHeadPortrait();
        } else {
            // An empty string leaves Glide showing only the avgen placeholder.
            avatarUrl = "";
        }

        if (header != null) {
            Glide.with(MyApplication.sAppContext)
                    .load(avatarUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.avgen)
                    .into(header);
        }

        if (name != null) {
            if (!TextUtils.isEmpty(loginUserNonNull.getAccount())) {
                // An account that is a phone number is formatted by Utils.makephone before
                // display. Any other account is shown unchanged, and an empty one shows the login
                // prompt.
                boolean isPhone = Utils.isPhone(loginUserNonNull.getAccount());
                String displayName;
                if (isPhone) {
                    displayName = Utils.makephone(loginUserNonNull.getAccount());
                } else {
                    displayName = loginUserNonNull.getAccount();
                }
                name.setText(displayName);
            } else {
                name.setText("立即登录");
            }
        }
    }

    /**
     * Full logout that ends with the "已退出登录" toast. Account cancellation uses logoutCleanup
     * instead, because it shows its own message.
     */
    public void loginOut() {
        performLogoutCleanup(true);
    }

    /**
     * Brings the screen in line with a login change and is public for callers outside this class.
     * Any exception during the refresh is logged and reported with a toast using
     * R.string.login_erro_fankui.
     */
    public void onLoginChanged(boolean isLoggedIn) {
        if (!isAdded()) {
            return;
        }
        try {
            if (isLoggedIn) {
                // 登录成功时，为推送绑定环信 ID
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).thirdPushBindToHuanXin();
                }
                loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
                // If no user is cached, neither the views nor the exit button change.
                if (loginUser != null) {
                    initUserInfo();
                    if (bind != null) {
                        bind.setText(TextUtils.isEmpty(loginUser.getUnionId()) ? "未绑定" : "已绑定");
                    }
                    if (exitbutton != null) {
                        exitbutton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // This branch also clears the cached user, logs out DemoHelper and resets IS_LOGIN
                // itself. Unlike performLogoutCleanup, it keeps the token and sends no broadcast.
                if (exitbutton != null) {
                    exitbutton.setVisibility(View.GONE);
                }
                if (name != null) {
                    name.setText("立即登录");
                }
                if (bind != null) {
                    bind.setText("未绑定");
                }
                if (header != null) {
                    Glide.with(MyApplication.sAppContext)
                            .load("")
                            .placeholder(R.drawable.avgen)
                            .into(header);
                }
                FileUtils.clearLoginUser(MyApplication.sAppContext);
                DemoHelper.getInstance().logout(true, null);
                MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, false).apply();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "onLoginChanged UI刷新异常" + e.getMessage(), e);
            Toast.makeText(MyApplication.sAppContext, getString(R.string.login_erro_fankui), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a WeChat authorization request with scope snsapi_userinfo and a fixed state string,
     * and its reply is not handled in this class. Without an installed client, only a toast is
     * shown.
     */
    public void wxLogin() {
        if (!MyApplication.getInstance().getWxApi().isWXAppInstalled()) {
            ToastUtil.getInstance("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "homeclient_wx_login";
        MyApplication.getInstance().getWxApi().sendReq(req);
    }

    /**
     * 调用接口更新用户头像
     */
    private void updateAvatar(String headPortrait) {
        if (!isAdded()) {
            return;
        }
        HeaderRequest headerRequest = new HeaderRequest();
        headerRequest.setHeadPortrait(headPortrait);
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription subscription = NetBaseUtil.getInstance()
                .PostUrl(token, headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) {
                            return;
                        }
                        dismissLoading();
                        ToastUtil.getInstance("头像上传失败，请稍后重试");
                    }

                    @Override
                    public void onNext(PersonalBean personalBean) {
                        if (!isAdded()) {
                            return;
                        }
                        dismissLoading();
                        // On success, the cached user stores the URL as returned and the header
                        // loads it directly; initUserInfo applies its own prefix rule on the next
                        // refresh.
                        if (personalBean.getResp_code() == 0) {
                            // 更新成功，加载新头像
                            LoginUser.DatasBean loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
                            if (loginUser != null) {
                                loginUser.setHeadPortrait(headPortrait);
                                FileUtils.saveObject(MyApplication.sAppContext, "loginUser", loginUser);
                            }
                            if (header != null) {
                                Glide.with(MyApplication.sAppContext).load(headPortrait).into(header);
                            }
                            ToastUtil.getInstance("头像上传成功");
                        } else {
                            ToastUtil.getInstance("头像上传失败，稍后重试");
                        }
                    }
                });

        addSubscription(subscription);
    }

    //撤销授权对话框
    public void showDialogRevokeAuthorization() {
        // Skipped when the activity is gone or finishing, because the dialog needs a live window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // 显示对话框
        dialogUpdate = new CustomDialog(getActivity(), R.style.customDialog, R.layout.dialog_showtips);
        dialogUpdate.show();
        //传入对应提示信息
        TextView textView = (TextView) dialogUpdate.findViewById(R.id.textsign);
        //设置文本
        textView.setText("您在撤销同意的隐私政策和允许使用的权限 \n您点击\"确认撤销\"后会退出App 如需再次使用App,我们会请您重新授权隐私政策和权限");
        // Confirm wipes all app data through clearUserData; cancel only closes the dialog.
        dialogUpdate.findViewById(R.id.tv_ok).setOnClickListener(this::onRevokeAuthorizationClick);
        dialogUpdate.findViewById(R.id.tv_cancle).setOnClickListener(this::dismissRevokeDialogClick);
    }

    private void handleUnLoginClick(View v) {
        // The revoke entry is the only view handled differently while logged out; every other view
        // opens LoginActivity.
        if (v.getId() == R.id.cancle_layout) {
            showDialogRevokeAuthorization();
        } else {
            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
        }
    }

    /**
     * A healthRecordId opens AppointmentHistoryActivity with type "1". With neither id,
     * HealthCheckActivity opens with number false. With only temporaryHerId, a toast asks the user
     * to activate a formal record first.
     */
    private void handleAppointmentClick(LoginUser.DatasBean loginUser) {
        if (loginUser == null) {
            return;
        }
        if (TextUtils.isEmpty(loginUser.getHealthRecordId())) {
            if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                Intent intent = new Intent(MyApplication.sAppContext, HealthCheckActivity.class);
                intent.putExtra("number", false);
                startActivity(intent);
            } else {
                ToastUtil.getInstance("此功能需要您先到站点激活正式健康档案");
            }
        } else {
            Intent intent = new Intent(MyApplication.sAppContext, AppointmentHistoryActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    /**
     * Opens HealthCheckActivity only when healthRecordId is set and temporaryHerId is empty; every
     * other combination opens HealthFileActivity, and a null user does nothing.
     */
    private void handleHealthFileClick(LoginUser.DatasBean loginUser) {
        if (loginUser == null) {
            return;
        }
        if (!TextUtils.isEmpty(loginUser.getHealthRecordId())) {
            if (TextUtils.isEmpty(loginUser.getTemporaryHerId())) {
                startActivity(new Intent(MyApplication.sAppContext, HealthCheckActivity.class));
            } else {
                startActivity(new Intent(MyApplication.sAppContext, HealthFileActivity.class));
            }
        } else {
            startActivity(new Intent(MyApplication.sAppContext, HealthFileActivity.class));
        }
    }

    private void showWechatBindDialog() {
        // Uses mRootView's context, so nothing is shown before the view exists.
        if (mRootView == null) {
            return;
        }
        // A local dialog, captured by both button lambdas; it shadows the dialog field.
        CustomDialog dialog = new CustomDialog(mRootView.getContext(), R.style.customDialog, R.layout.ios_wxdialog);
        dialog.show();
        dialog.findViewById(R.id.tv_bind).setOnClickListener(v -> onWechatBindClick(dialog, v));
        dialog.findViewById(R.id.tv_cancl).setOnClickListener(v -> dismissWechatBindDialogClick(dialog, v));
    }

    /**
     * Logout needs confirmation: ok dismisses the dialog and calls loginOut, while cancel only
     * dismisses it.
     */
    private void showLogOutConfirmDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        RxDialog rxDialog = new RxDialog(getActivity());
        rxDialog.setContentView(R.layout.ios_dialog1);
        rxDialog.show();
        rxDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> onLogOutConfirmClick(rxDialog, v));
        rxDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissLogOutDialogClick(rxDialog, v));
    }

    /**
     * First of two confirmations for account cancellation. Its continue button opens
     * showAccountCancelConfirmDialog, and only that dialog's confirm button calls cancelAccount.
     */
    private void showAccountCancelDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        RxDialog rxDialog = new RxDialog(getActivity());
        rxDialog.setContentView(R.layout.exit_layout);
        // exit_layout is reused, so its texts are overwritten here; the second dialog keeps the
        // exit button's default label.
        TextView textView = rxDialog.findViewById(R.id.textsign);
        textView.setText("注销后不可恢复是否继续注销?");
        TextView exitTv = rxDialog.findViewById(R.id.exit);
        exitTv.setText("继续");
        rxDialog.show();
        rxDialog.findViewById(R.id.exit).setOnClickListener(v -> onAccountCancelContinueClick(rxDialog, v));
        rxDialog.findViewById(R.id.noexit).setOnClickListener(v -> dismissAccountCancelDialogClick(rxDialog, v));
    }

    private void showAccountCancelConfirmDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        RxDialog rxDialog = new RxDialog(getActivity());
        rxDialog.setContentView(R.layout.exit_layout);
        TextView textView = rxDialog.findViewById(R.id.textsign);
        textView.setText("注销后不可恢复,请做好相关数据留存,是否确认注销?");
        rxDialog.show();
        rxDialog.findViewById(R.id.exit).setOnClickListener(v -> onAccountCancelConfirmClick(rxDialog, v));
        rxDialog.findViewById(R.id.noexit).setOnClickListener(v -> dismissAccountCancelConfirmClick(rxDialog, v));
    }

    private void onRevokeAuthorizationClick(View v) {
        // Dismisses the dialog right after scheduling the wipe, which runs on the thread pool.
        clearUserData();
        dialogUpdate.dismiss();
    }

    private void onLogOutConfirmClick(RxDialog rxDialog, View v) {
        rxDialog.dismiss();
        loginOut();
    }

    private void onWechatBindClick(CustomDialog dialog, View v) {
        MyApplication.istrue = false;
        wxLogin();
        dialog.dismiss();
    }

    private void onAccountCancelContinueClick(RxDialog rxDialog, View v) {
        rxDialog.dismiss();
        showAccountCancelConfirmDialog();
    }

    private void onAccountCancelConfirmClick(RxDialog rxDialog, View v) {
        rxDialog.dismiss();
        cancelAccount();
    }

    private void dismissRevokeDialogClick(View v) {
        dialogUpdate.dismiss();
    }

    /**
     * These static helpers serve only as lambda targets and ignore their View argument.
     */
    private static void dismissWechatBindDialogClick(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissLogOutDialogClick(RxDialog rxDialog, View v) {
        rxDialog.dismiss();
    }

    private static void dismissAccountCancelConfirmClick(RxDialog rxDialog, View v) {
        rxDialog.dismiss();
    }

    private static void dismissAccountCancelDialogClick(RxDialog rxDialog, View v) {
        rxDialog.dismiss();
    }

    @Override
    public void gallery(ImageView imageButton) {
        // The chooser is closed before the isAdded check, so it disappears even when no request
        // follows.
        myDialog.dismiss();
        if (!isAdded()) {
            return;
        }

        // READ_EXTERNAL_STORAGE is requested with GalleryPermissionInterceptor attached. The
        // gallery opens only when every requested permission is granted, and a permanent denial
        // gets its own message.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .interceptor(new GalleryPermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            selectImageFromGallery();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            RxToast.normal("被永久拒绝授权，请手动授予权限");
                        } else {
                            RxToast.normal("获取媒体文件权限失败");
                        }
                    }
                });
    }

    @Override
    public void camera(ImageView imageButton) {
        if (!isAdded()) {
            return;
        }

        // Same flow as gallery, with the camera permission and CameraPermissionInterceptor.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new CameraPermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getPicFromCamera();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            RxToast.normal("被永久拒绝授权，请手动授予相机权限");
                        } else {
                            RxToast.normal("获取相机权限失败");
                        }
                    }
                });

        // Unlike in gallery, the chooser closes only after the request is issued, and not at all
        // when the fragment is detached.
        myDialog.dismiss();
    }

    @Override
    public void cancel(ImageView imageButton) {
        // Does nothing if the chooser is absent or already closed.
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
    }

    private void clearUserData() {
        if (getActivity() == null) {
            return;
        }
        // clearAppUserDataTask runs on ThreadPoolUtils. ActivityManager.clearApplicationUserData
        // wipes this app's data and stops the app.
        ThreadPoolUtils.execute(this::clearAppUserDataTask);
    }

    /**
     * Sends the account cancellation for the cached user's phone, with showLoading and hideLoading
     * around the request. A missing cached user ends the call before any request is made.
     */
    public void cancelAccount() {
        if (!isAdded()) {
            return;
        }
        showLoading();
        LoginUser.DatasBean loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
        if (loginUser == null) {
            hideLoading();
            return;
        }
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        Subscription subscription = NetBaseUtil.getInstance()
                .getZhuXiao(token, loginUser.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) {
                            return;
                        }
                        hideLoading();
                        RxToast.normal("注销失败");
                    }

                    @Override
                    public void onNext(SignResponse signResponse) {
                        if (!isAdded()) {
                            return;
                        }
                        hideLoading();
                        // Only resp_code 0 counts as success; it shows a toast and then calls
                        // logoutCleanup, which skips the logout toast. Otherwise the server
                        // message is shown, or an empty toast for a null response.
                        if (signResponse != null && signResponse.getResp_code() == 0) {
                            RxToast.normal("注销成功");
                            logoutCleanup();
                        } else {
                            RxToast.normal(signResponse != null ? signResponse.getResp_msg() : "");
                        }
                    }
                });
        addSubscription(subscription);
    }

    private void getPicFromCamera() {
        if (!isAdded()) {
            return;
        }
        // The token is read now and captured for the later upload. The photo passes the crop
        // engine and then the compress engine before onResult. A cancel does nothing, and any
        // exception while building the request shows the failure toast.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        try {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine())//裁剪
                    .setCompressEngine(new ImageFileCompressEngine())//压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            handleImageResult(result, accessToken);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            RxToast.normal("头像上传失败 请稍后重试");
        }
    }

    private void selectImageFromGallery() {
        if (!isAdded()) {
            return;
        }
        // Same as getPicFromCamera, but picks a single image from the gallery, with thumbnails
        // loaded by GlideEngine.
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        try {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine())//裁剪
                    .setCompressEngine(new ImageFileCompressEngine())//压缩
                    .setImageEngine(GlideEngine.createGlideEngine())//glide
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            handleImageResult(result, accessToken);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            RxToast.normal("头像上传失败 请稍后重试");
        }
    }

    private void handleImageResult(ArrayList<LocalMedia> result, String accessToken) {
        // 解析图片
        if (result == null || result.isEmpty()) {
            RxToast.normal("头像上传失败 请稍后重试");
            return;
        }
        String imagePath = getImagePath(result.get(0));
        if (!TextUtils.isEmpty(imagePath)) {
            postPicture(accessToken, new File(imagePath));
        } else {
            RxToast.normal("头像上传失败 请稍后重试");
        }
    }

    private void postPicture(String accessToken, File imageFile) {
        // Needs a live activity for the loading dialog; otherwise the upload is skipped without a
        // message.
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The dialog is shown before the file check, so the invalid-file branch must close it
        // again.
        loading = new RxDialog(getActivity());
        loading.setContentView(R.layout.ios_dialog_loading);
        loading.show();
        // Rejects a null, missing or zero-byte file.
        if (imageFile == null || !imageFile.exists() || imageFile.length() <= 0) {
            dismissLoading();
            ToastUtil.getInstance("头像文件异常，请重新选择图片");
            return;
        }
        String fileName = imageFile.getName().toLowerCase();
        // Only the extension chooses the type. "IMG_1.PNG" lowercases to "img_1.png" and is sent
        // as image/png, named CMP_ plus a generated name plus ".png". Any other extension, such as
        // ".webp", is sent as image/jpeg with ".jpg".
        String mimeType = fileName.endsWith(".png") ? "image/png" : "image/jpeg";
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "file",
                DateUtils.getCreateFileName("CMP_") + (mimeType.equals("image/png") ? ".png" : ".jpg"),
                RequestBody.create(MediaType.parse(mimeType), imageFile));
        String header = "Bearer " + accessToken;
        Subscription subscription = NetBaseUtil.getInstance()
                .postFile(header, filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) {
                            return;
                        }
                        dismissLoading();
                        ToastUtil.getInstance("头像上传失败，请稍后重试");
                    }

                    @Override
                    public void onNext(FileResponse fileResponse) {
                        if (!isAdded()) {
                            return;
                        }
                        // The loading dialog closes here, before updateAvatar starts the second
                        // request, so that request runs without it.
                        dismissLoading();
                        // Success needs resp_code 0 and non-null datas; the returned URL then goes
                        // to updateAvatar.
                        if (fileResponse.getResp_code() == 0 && fileResponse.getDatas() != null) {
                            updateAvatar(fileResponse.getDatas().getUrl());
                        } else {
                            ToastUtil.getInstance(fileResponse.getResp_msg());
                        }
                    }
                });
        addSubscription(subscription);
    }

    private void clearAppUserDataTask() {
        // Any failure, including a detached activity, is logged rather than thrown.
        try {
            ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();
        } catch (Exception e) {
            LogUtil.e(TAG, "清除用户数据失败", e);
        }
    }

    /**
     * No-op when no upload dialog was created or it is already closed; cancelAccount uses
     * hideLoading instead.
     */
    private void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * 通用登出后的本地状态清理，供 loginOut() 和账号注销成功后共用。
     *
     * @param showToast 是否显示"已退出登录"提示
     */
    private void performLogoutCleanup(boolean showToast) {
        // The login flag, MMKV program token, cached user, token, password and phone are all
        // cleared before the "login" broadcast. apply updates the in-memory preferences at once,
        // so code reading them on receipt sees logged-out values.
        MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, false).apply();
        MMKV.defaultMMKV().encode(Constant.SMALL_PROGRAM_TOKEN, "");

        FileUtils.clearLoginUser(MyApplication.sAppContext);
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, "").apply();
        MyApplication.mSpEditor.putString("password", "").apply();
        MyApplication.mSpEditor.putString("phone", "").apply();
        MyApplication.deleteJPushAlias(0);

        // Logs out of the chat SDK through DemoHelper before the unread label is refreshed below.
        DemoHelper.getInstance().logout(true, null);

        Intent intent = new Intent("login");
        intent.putExtra("name", false);
        MyApplication.sAppContext.sendBroadcast(intent);

        if (name != null) {
            name.setText("立即登录");
        }
        if (bind != null) {
            bind.setText("未绑定");
        }
        if (exitbutton != null) {
            exitbutton.setVisibility(View.GONE);
        }
        if (header != null) {
            // Loading an empty model with disk and memory caching off leaves only the placeholder
            // on the header.
            Glide.with(MyApplication.sAppContext)
                    .load("")
                    .placeholder(R.drawable.avgen)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(header);
        }
        // Refreshes the unread label only when the fragment is hosted by MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateUnreadLabel();
        }
        if (showToast) {
            RxToast.normal("已退出登录", Toast.LENGTH_LONG);
        }
    }

    private void logoutCleanup() {
        performLogoutCleanup(false);
    }

    private UCrop.Options buildCropOptions() {
        // Crop settings for avatars: a fixed 1:1 ratio given as 3 by 3, no free-style cropping,
        // and a circular dimmed overlay with no frame or grid. GIF and WEBP are excluded from
        // cropping, and zoom goes up to 100 times.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);

        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);
        options.withAspectRatio(3f, 3f);
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        return options;
    }

    private String getImagePath(LocalMedia media) {
        // Picks the first non-empty path in this order: compressed (only if isCompressed is true),
        // cropped, path, then real path; returns null if all are empty. A media item flagged
        // uncompressed but cropped yields the cut path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        } else if (!TextUtils.isEmpty(media.getPath())) {
            return media.getPath();
        } else if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return null;
    }

    /**
     * Static engine for PictureSelector; its private constructor limits creation to
     * MyCenterFragment. Each source is compressed by Luban and reported through CompressCallback.
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {
        private ImageFileCompressEngine() {
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source,
                                    OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) leaves files below Luban's 100 KB threshold uncompressed, and filter
            // decides for each source whether to compress it at all.
            Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener(ImageFileCompressEngine::createCompressFileName)
                    .filter(ImageFileCompressEngine::shouldCompress)
                    .setCompressListener(new CompressCallback(call))
                    .launch();
        }

        private static String createCompressFileName(String source) {
            // Keeps the source's last extension, so "a/photo.png" gives CMP_ plus a generated name
            // plus ".png"; a source without a dot gets ".jpg".
            String suffix = source.lastIndexOf(".") != -1 ? source.substring(source.lastIndexOf(".")) : ".jpg";
            return DateUtils.getCreateFileName("CMP_") + suffix;
        }

        private static boolean shouldCompress(String source) {
            // True for any non-GIF source or for a local image; an http GIF fails both checks and
            // is not compressed.
            return (PictureMimeType.isUrlHasImage(source) && !PictureMimeType.isHasHttp(source))
                    || !PictureMimeType.isUrlHasGif(source);
        }
    }

    /**
     * Inner rather than static, so onStartCrop can call buildCropOptions on the enclosing
     * fragment.
     */
    public class ImageFileCropEngine implements CropFileEngine {
        private ImageFileCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildCropOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new CropImageEngine());
            // Starts uCrop from the fragment passed by PictureSelector, with its requestCode, so
            // the crop result returns to that fragment; CropImageEngine loads the images uCrop
            // displays.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
