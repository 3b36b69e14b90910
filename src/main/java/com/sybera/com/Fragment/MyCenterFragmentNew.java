/*
 * Drives the personal-centre tab: it shows the cached profile (avatar, account label, masked
 * phone, WeChat binding) and a sign-in button, opens web pages and activities, and runs logout,
 * account cancellation and avatar replacement. Login state comes from the shared-preferences flag
 * IS_LOGIN and the cached LoginUser. onCreateView, onResume, onHiddenChanged and onLoginChanged
 * each re-read them and refresh the same views, and every click routed through onClick first sends
 * a logged-out user to LoginActivity. Network calls are RxJava observables subscribed on io,
 * observed on the main thread and registered through addSubscription, and their callbacks return
 * early once the fragment is detached. Changing the avatar chains a permission request,
 * PictureSelector capture or pick with UCrop cropping and Luban compression, a multipart upload,
 * and then a second request that stores the returned URL.
 */
package com.sybera.com.Fragment;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Activity.AboutUsActivity;
import com.sybera.com.Activity.ChanpassActivity;
import com.sybera.com.Activity.CustomCaptureActivity;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.Activity.ReportListActivity;
import com.sybera.com.Activity.SmallProgramWebActivity;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SignResponse;
import com.sybera.com.Modle.SignStatusResponse;
import com.sybera.com.Modle.header.FileResponse;
import com.sybera.com.Modle.header.HeaderRequest;
import com.sybera.com.Modle.header.PersonalBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Receiver.LoginReceiver;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.LoginRedirect;
import com.sybera.com.Utils.ThreadPoolUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.MyDialog;
import com.sybera.com.util.GlideEngine;
import com.sybera.com.util.ImageLoaderUtils;
import com.hyphenate.chatdemo.DemoHelper;
import com.solbero.common.util.PermissionInterceptor;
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
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MyCenterFragmentNew extends BaseFragment implements View.OnClickListener, MyDialog.OnButtonClickListener {

    /**
     * Shared reference handed out by getInstance. onCreate overwrites it with whichever object the
     * framework creates, and onDestroyView and onDestroy set it back to null, after which
     * getInstance builds a new, unattached fragment.
     */
    private static MyCenterFragmentNew instance;

    @BindView(R.id.saoyisao_layout)
    RelativeLayout saoyisaoLayout;
    @BindView(R.id.wc_layout)
    RelativeLayout wcLayout;
    @BindView(R.id.cp_layout)
    RelativeLayout cpLayout;
    @BindView(R.id.jiankangbi_layout)
    RelativeLayout jiankangbiLayout;
    @BindView(R.id.about_layout)
    RelativeLayout aboutLayout;
    @BindView(R.id.zhuxiao_layout)
    RelativeLayout zhuxiaoLayout;
    private Unbinder unbinder;
    private MyDialog myDialog;
    private LoginUser.DatasBean loginUser;
    @BindView(R.id.header)
    CircleImageView header;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.chang)
    TextView chang;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Bound through an id from the hms_library module's R class rather than this app's, so the
     * inflated layout must contain a view with that id.
     */
    @BindView(com.example.hms_library.R.id.name)
    TextView name;
    /**
     * Set by initUserInfo to a full URL, to the server prefix plus a relative path, or to an empty
     * string when the profile has no avatar.
     */
    private String avatarUrl;// 头像地址
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;

    // 退出登录按钮
    @BindView(R.id.exitbutton)
    TextView exitbutton;
    //签到
    @BindView(R.id.sign_layout)
    RelativeLayout signLayout;
    //  签到按钮
    @BindView(R.id.sign)
    TextView sign;
    /**
     * Whether sign-in is recorded as done. checkSignStatus sets it from the server status and
     * doSign sets it on success. onClick reads it to choose between a toast and a new sign-in
     * request.
     */
    private boolean isSigned = false;
    //签到的Msg
    private String signMsg = "";

    /**
     * Created anew by postPicture for every upload and closed by dismissLoading from the upload
     * and avatar-update callbacks.
     */
    private RxDialog loading;

    @BindView(R.id.bind)
    TextView bind;

    /**
     * Both views are looked up by hand in initViews rather than bound, and may be null if the
     * layout lacks them, so every use checks for null.
     */
    private TextView phoneTv; // 手机号展示
    private RelativeLayout reportCardLayout; // 我的报告卡

    private CustomDialog dialog;

    // 退出登录广播
    private LoginReceiver loginReceiver;
    // 撤销授权弹窗
    private CustomDialog dialogUpdate;

    @BindView(R.id.health_coin)
    TextView healthCoin;// 健康币

    /**
     * Returns the stored fragment and creates one under a class lock only when none is stored. The
     * second null check inside the lock stops two threads that both saw null from each creating a
     * fragment.
     */
    public static MyCenterFragmentNew getInstance() {
        if (instance == null) {
            synchronized (MyCenterFragmentNew.class) {
                if (instance == null) {
                    instance = new MyCenterFragmentNew();
                }
            }
        }
        return instance;
    }

    @Override
    public int getlayoutId() {
        return R.layout.mycenter_layout_new;
    }

    /**
     * These base-class hooks are left empty. Setup happens in onCreateView through initViews,
     * initListeners and initData.
     */
    @Override
    public void init() {

    }

    @Override
    public void initview() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points getInstance at the object the framework actually created, including one recreated
        // after a configuration change.
        instance = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields from the view the base class returns. The three
        // init calls below read those fields, so the order binding, views, listeners, data must
        // hold.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        // Initialize views and listeners
        initViews();
        initListeners();
        // Initialize data
        initData();
        return view;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Looked up again from mRootView, replacing the bound reference with the view found there.
        aboutLayout = mRootView.findViewById(R.id.about_layout);
// 初始化对话框
        myDialog = new MyDialog(mRootView.getContext(), header);
        myDialog.setOnButtonClickListener(this, header);
        phoneTv = mRootView.findViewById(R.id.phone_tv);
        reportCardLayout = mRootView.findViewById(R.id.report_card_layout);
    }
    /**
     * 初始化点击事件
     */
    private void initListeners() {
        header.setOnClickListener(this);
        sign.setOnClickListener(this);
        jiankangbiLayout.setOnClickListener(this);
        wcLayout.setOnClickListener(this);
        cpLayout.setOnClickListener(this);
        saoyisaoLayout.setOnClickListener(this);
        exitbutton.setOnClickListener(this);
        name.setOnClickListener(this);
        zhuxiaoLayout.setOnClickListener(this);

        // Routed to its own method instead of onClick, so About opens even when the user is logged
        // out; onClick would send the tap to login.
        aboutLayout.setOnClickListener(v -> openAboutUs(v));

        // Only registered when the layout contains the report card row.
        if (reportCardLayout != null) {
            reportCardLayout.setOnClickListener(this);
        }
    }

    /**
     * Copies the cached LoginUser into the header views and does nothing while loginUser is null.
     * Each view is null-checked because this also runs from network callbacks and tab switches.
     */
    private void initUserInfo() {
        if (loginUser == null) return;

        // 头像
        if (!TextUtils.isEmpty(loginUser.getHeadPortrait())) {
            // A value containing "http" is used as is. Any other value is treated as a server
            // path; for example, a stored "a/b.jpg" becomes Urlhead + picture + "a/b.jpg".
            avatarUrl = loginUser.getHeadPortrait().contains("http")
                    ? loginUser.getHeadPortrait()
                    : NetBaseUtil.Urlhead + NetBaseUtil.picture + loginUser.getHeadPortrait();
        } else {
            avatarUrl = ""; // 没有头像时使用默认资源
        }
        if (header != null) {
            Glide.with(MyApplication.sAppContext).load(avatarUrl).dontAnimate().placeholder(R.drawable.avgen).into(header);
        }

        // 账号
        if (name != null) {
            // With an account present the label becomes the fixed account text set below. Without
            // one it becomes the login prompt.
            if (!TextUtils.isEmpty(loginUser.getAccount())) {
                if (Utils.isPhone(loginUser.getAccount())) {
                    Utils.makephone(loginUser.getAccount());
                } else {
                    loginUser.getAccount();
                }
                name.setText("账号"); // 仅展示

            } else {
                name.setText("立即登录");
            }
        }

        // 手机号
        if (phoneTv != null) {
            // The phone is shown through Utils.makephone. An empty phone clears the text so a
            // previous user's number is not left on screen.
            if (!TextUtils.isEmpty(loginUser.getPhone())) {
                phoneTv.setText(Utils.makephone(loginUser.getPhone()));
            } else {
                phoneTv.setText("");
            }
        }
    }

    /**
     * 在子线程清除本应用的全部用户数据
     */
    private void clearUserData() {
        // Returns without clearing when detached, because clearAppUserData needs getActivity() to
        // reach the system service.
        if (getActivity() == null) return;

        // The clear runs on the ThreadPoolUtils pool, not on the main thread.
        ThreadPoolUtils.execute(this::clearAppUserData);
    }



    @Override
    public void onClick(View v) {
        // Every view routed here needs login. A logged-out user is sent to LoginActivity whichever
        // view was tapped.
        if (!isLogin()) {
            handleUnLoginClick(v);
            return;
        }

        LoginUser.DatasBean user = loginUser;
        switch (v.getId()) {
            case R.id.header:// 头像点击
                myDialog.show();
                break;
            case R.id.sign://签到
                // Once signed, another tap only toasts the stored server message, or a default
                // when it is empty, and sends no request.
                if (isSigned) {
                    RxToast.normal(TextUtils.isEmpty(signMsg) ? "已签到" : signMsg);
                } else {
                    doSign();
                }
                break;
            case R.id.jiankangbi_layout:// 健康币点击
                // getUserInfo only starts an asynchronous refresh. The contract check right after
                // it reads HomeFragmentsNew2's current state, not the refreshed profile.
                getUserInfo();
                if (!isContractSigned()){
                    showSignUpRequiredDialog();
                    return;
                }
                Intent healthPointIntent = new Intent(MyApplication.sAppContext, SmallProgramWebActivity.class);
                // Opens the web page at BASE_SMALL_PROGRAM_URL with the HealthPoint entry, titled
                // with the health points label.
                healthPointIntent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=HealthPoint");
                healthPointIntent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "健康积分");
                startActivity(healthPointIntent);
                break;
            case R.id.wc_layout:// 微信点击
                // Only an account without a unionId gets the bind dialog. A bound account gets no
                // action.
                if (user != null) {
                    String unionId = user.getUnionId();
                    if (!TextUtils.isEmpty(unionId)) {//绑定过
                    } else {//没绑定
                        showWechatBindDialog();
                    }
                }
                break;
            case R.id.cp_layout:// 菜单点击
                Intent chanpassIntent = new Intent(MyApplication.sAppContext, ChanpassActivity.class);
                startActivity(chanpassIntent);
                break;
            case R.id.exitbutton:// 退出登录点击
                showLogOutConfirmDialog();
                break;
            case R.id.zhuxiao_layout:// 注销按钮点击
                showAccountCancelDialog();
                break;
            case R.id.saoyisao_layout:// 扫一扫点击
                // Scanning requires a health record. Without one the tap only shows a toast.
                if (!Utils.hasHealthRecord(getContext())) {
                    ToastUtil.getInstance("您还没有健康档案");
                    return;
                }
                Intent ew = new Intent(MyApplication.sAppContext, CustomCaptureActivity.class);
                startActivity(ew);
                break;
            case R.id.report_card_layout:// 我的报告卡点击
                getUserInfo();
                // Falls back to the file cache when no user has been loaded yet. The id is passed
                // to ReportListActivity as the string extra "urid".
                if (loginUser == null) {
                    loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
                }
                Intent reportList = new Intent(getContext(), ReportListActivity.class);
                reportList.putExtra("urid", "" + loginUser.getId());
                startActivity(reportList);
                break;
        }
    }

    /**
     * Second step of the avatar change. It sends the URL returned by the upload to the profile
     * endpoint, and only on resp_code 0 stores it in the cached LoginUser and shows it in the
     * header.
     */
    private void updateAvatarUrl(String remoteUrl) {
        if (!isAdded()) return;

        HeaderRequest headerRequest = new HeaderRequest();
        headerRequest.setHeadPortrait(remoteUrl);
        // The access token is read from shared preferences and is an empty string when none is
        // stored.
        String ucode = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        addSubscription(NetBaseUtil.getInstance().PostUrl(ucode, headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        dismissLoading();
                        ToastUtil.getInstance("头像上传失败，请稍后重试");
                    }

                    @Override
                    public void onNext(PersonalBean personalBean) {
                        if (!isAdded()) return;
                        dismissLoading();
                        if (personalBean.getResp_code() == 0) {
                            if (loginUser != null) {
                                loginUser.setHeadPortrait(remoteUrl);
                                // Writing the cache under "loginUser" lets later initUserInfo
                                // calls, which reload from FileUtils, show the new avatar.
                                FileUtils.saveObject(MyApplication.sAppContext, "loginUser", loginUser);
                            }
                            if (header != null) Glide.with(MyApplication.sAppContext).load(remoteUrl).into(header);
                            ToastUtil.getInstance("头像上传成功");
                        } else {
                            ToastUtil.getInstance("头像上传失败，稍后重试");
                        }
                    }
                }));
    }

    /**
     * 拉取用户信息并刷新头像、姓名
     */
    private void getUserInfo() {
        // The result arrives asynchronously. Callers that continue right after this call still see
        // the previous loginUser.
        if (!isAdded()) return;

        String ucode = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        addSubscription(NetBaseUtil.getInstance().GetUserInfo(ucode, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUser>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "获取用户信息失败" + e.getMessage());
                    }

                    @Override
                    public void onNext(LoginUser user) {
                        if (!isAdded()) return;
                        if (user.getResp_code() == 0) {
                            // The MMKV account key takes the phone when present, otherwise the IM
                            // account; for example, an empty phone and imAccount "u1" store "u1".
                            MMKV.defaultMMKV().encode(Constant.USER_ACCOUNT,
                                    !TextUtils.isEmpty(user.getDatas().getPhone())
                                            ? user.getDatas().getPhone()
                                            : user.getDatas().getImAccount());
                            // The cache is written before the field and views are updated, so
                            // other screens reading FileUtils.getLoginUser see the same data.
                            FileUtils.saveObject(MyApplication.sAppContext, "loginUser", user.getDatas());
                            loginUser = user.getDatas();
                            initUserInfo();
                            LogUtil.d(TAG, "接口数据同步完成，刷新头像姓名");
                        } else {
                            LogUtil.e(TAG, "用户信息接口返回错误" + user.getResp_msg());
                        }
                    }
                }));
    }

    //------------------------ 生命周期 ------------------------

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the case where a tab switch shows this fragment refreshes anything; hiding it does
        // nothing.
        if (!hidden) {
            // Tab 切回来时重新绑定数据
            if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
                // Reloads from the local cache only, without a network request.
                loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
                if (loginUser != null) {
                    initUserInfo();
                    String unionId = loginUser.getUnionId();
                    bind.setText(TextUtils.isEmpty(unionId) ? "未绑定" : "已绑定");
                }
                name.setText("账号");
            } else {
                // A visible logout button while the flag says logged out means the screen still
                // shows an old session, so the full logout cleanup runs. That cleanup hides the
                // button, so later passes skip it.
                if (exitbutton != null && exitbutton.getVisibility() == View.VISIBLE) {
                    loginOut();
                }
                if (signLayout != null) {
                    signLayout.setVisibility(View.GONE);
                }
                bind.setText("未绑定");
                name.setText("立即登录");
            }
        }
    }

    /** 登录状态变化时刷新界面 */
    public void onLoginChanged(boolean isLogin) {
        // Returns when detached, because getString and the views need an attached fragment.
        if (!isAdded()) return;

        try {
            // On login it first calls MainActivity.thirdPushBindToHuanXin when hosted there. It
            // then reloads the cached user, shows the logout button and asks the server for the
            // sign-in status.
            if (isLogin) {

                // 登录：只刷新 UI
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).thirdPushBindToHuanXin();
                }
                String unionId;
                loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
                if (loginUser != null) {
                    initUserInfo();
                    unionId = loginUser.getUnionId();
                    if (bind != null) bind.setText(TextUtils.isEmpty(unionId) ? "未绑定" : "已绑定");
                }
                if (exitbutton != null) exitbutton.setVisibility(View.VISIBLE);

                checkSignStatus();
            } else {
                // On logout it resets the labels, clears the cached user, logs out through
                // DemoHelper and writes IS_LOGIN false. apply updates the in-memory value at once
                // and writes to disk in the background.
                if (signLayout != null) signLayout.setVisibility(View.GONE);
                if (name != null) name.setText("立即登录");
                if (bind != null) bind.setText("未绑定");
                if (exitbutton != null) exitbutton.setVisibility(View.GONE);


                // 退出：本地清理
                if (header != null) Glide.with(MyApplication.sAppContext).load("").placeholder(R.drawable.avgen).into(header);
                FileUtils.clearLoginUser(MyApplication.sAppContext);
                DemoHelper.getInstance().logout(true, null);
                MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, false).apply();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "onLoginChanged UI刷新异常" + e.getMessage(),e);
            Toast.makeText(MyApplication.sAppContext, getString(R.string.login_erro_fankui), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same stale-session check as onHiddenChanged: a visible logout button with the flag false
        // triggers the full cleanup.
        if (!MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            if (exitbutton != null && exitbutton.getVisibility() == View.VISIBLE) {
                loginOut();
            }
        }
        // While logged in, each resume fetches the profile from the server and re-queries the
        // sign-in status.
        if (MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false)) {
            getUserInfo();
            checkSignStatus();
        } else {
            if (signLayout != null) {
                signLayout.setVisibility(View.GONE);
            }
        }
    }

    public void loginOut() {
        // Runs the shared cleanup with the toast. Account cancellation uses logoutCleanup instead,
        // which skips the toast.
        performLogoutCleanup(true);
    }

     /**
     * 撤回授权
     */
    public void showDialogRevokeAuthorization() {
        // No dialog is shown when the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The layout is passed as an R.layout reference, so it resolves after a resource rebuild.
        dialogUpdate = new CustomDialog(getActivity(), R.style.customDialog, R.layout.permission_revoke_dialog);
        dialogUpdate.show();
        ((TextView) dialogUpdate.findViewById(R.id.textsign)).setText("您在撤销同意的隐私政策和允许使用的权限 \n" +
                "您点击\"确认撤销\"后会退出App 如需再次使用App,我们会请您重新授权隐私政策和权限");

        // Confirming clears all app data in the background. Cancelling only closes the dialog.
        dialogUpdate.findViewById(R.id.tv_ok).setOnClickListener(this::confirmRevokeAuthorization);
        dialogUpdate.findViewById(R.id.tv_cancle).setOnClickListener(this::dismissRevokeDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from initData. The call is wrapped because unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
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
        // Cleared only when it still points at this fragment, so a newer fragment's reference is
        // kept.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        // Cleared unconditionally here, so getInstance builds a new fragment until onCreate runs
        // again.
        instance = null;
    }
    /**
     * 拍照更换头像
     */
    @Override
    public void camera(ImageView image) {
        // Requests CAMERA through XXPermissions, and capture starts only when every requested
        // permission was granted. The picker dialog is dismissed right after the request is
        // issued, without waiting for the answer.
        if (!isAdded()) return;

        XXPermissions.with(MyCenterFragmentNew.this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor("相机权限: 用于更换头像") {})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) return;

                        takePictureFromCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again, so the toast
                        // tells them to grant the permission by hand.
                        if (never) {
                            RxToast.normal("被永久拒绝授权，请手动授予相机权限");
                        } else {
                            RxToast.normal("获取相机权限失败");
                        }
                    }
                });
        myDialog.dismiss();
    }

    @Override
    public void gallery(ImageView image1) {
        // Dismissed before the attach check, so the dialog closes even when the fragment is
        // detached.
        myDialog.dismiss();
        if (!isAdded()) return;

        XXPermissions.with(MyCenterFragmentNew.this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("媒体文件权限: 用于更换头像") {})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) return;

                        launchGallery();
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
    public void cancel(ImageView image) {
        // Closes the picker only when it exists and is showing.
        if (myDialog != null && myDialog.isShowing()) myDialog.dismiss();
    }

    /**
     * ActivityManager.clearApplicationUserData wipes this app's data and the system kills the
     * process. Any failure, including a missing activity here, is caught and logged.
     */
    private void clearAppUserData() {
        try {
            ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();
        } catch (Exception e) {
            LogUtil.e(TAG, "清除用户数据失败", e);
        }
    }

    public void cancelAccount() {
        if (!isAdded()) return;
        // The loading dialog is shown first, so the null-user path below must hide it again.
        showLoading();

        if (loginUser == null) {
            hideLoading();
            return;
        }

        String ucode = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Cancellation is keyed by the cached phone number and authenticated with the stored
        // access token.
        addSubscription(NetBaseUtil.getInstance().getZhuXiao(ucode, loginUser.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        hideLoading();
                        RxToast.normal("注销失败");
                    }

                    @Override
                    public void onNext(SignResponse response) {
                        if (!isAdded()) return;
                        hideLoading();
                        if (response != null && response.getResp_code() == 0) {
                            RxToast.normal("注销成功");
                            // Cleanup runs without its own toast because the success toast has
                            // just been shown.
                            logoutCleanup();
                        } else {
                            // On a non-zero code the server message is shown, or an empty string
                            // when the response is null.
                            RxToast.normal(response != null ? response.getResp_msg() : "");
                        }
                    }
                }));
    }

    /**
     * 签到
     */
    private void doSign() {
        if (sign == null) return;

        // 从 MMKV 缓存中获取 token
        String token = getSignToken();
        if (TextUtils.isEmpty(token)) {
            RxToast.normal("获取token失败，请稍后重试");
            return;
        }

        showLoading();
        // Goes through the small-program client, not the main API client used elsewhere here.
        addSubscription(NetBaseUtil.getInstanceSmallProgram().doSign(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignStatusResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        hideLoading();
                        sign.setEnabled(true);
                        RxToast.normal("签到失败，请稍后重试");
                        LogUtil.e(TAG, "签到失败: " + e.getMessage());
                    }

                    @Override
                    public void onNext(SignStatusResponse status) {
                        if (!isAdded()) return;
                        hideLoading();
                        // Only code 200 counts as success. isSigned then makes later taps toast
                        // instead of signing again.
                        if (status != null && status.getCode() == 200) {
                            isSigned = true;
                            signMsg = "已签到";
                            sign.setText(signMsg);
                            RxToast.normal(signMsg);
                        } else {
                            RxToast.normal(status != null && status.getMsg() != null ? status.getMsg() : "签到失败");
                        }
                    }
                }));
    }

    private void performLogoutCleanup(boolean showToast) {
        // Login flag, token and stored credentials are cleared first, so isLogin() is already
        // false for any click that follows.
        MyApplication.mSpEditor.putBoolean(Constant.IS_LOGIN, false)
                .putString(Constant.ACCESS_TOKEN, "")
                .putString("password", "")
                .putString("phone", "")
                .apply();

        // Clearing the small-program token makes checkSignStatus hide the sign-in row from now on.
        MMKV.defaultMMKV().encode(Constant.SMALL_PROGRAM_TOKEN, "");

        FileUtils.clearLoginUser(MyApplication.sAppContext);
        MyApplication.deleteJPushAlias(0);
        DemoHelper.getInstance().logout(true, null);

        // Broadcasts the "login" action with name=false, which the LoginReceiver registered in
        // initData listens for.
        Intent intent = new Intent("login");
        intent.putExtra("name", false);
        MyApplication.sAppContext.sendBroadcast(intent);

        if (name != null) name.setText("立即登录");
        if (bind != null) bind.setText("未绑定");
        if (signLayout != null) signLayout.setVisibility(View.GONE);
        if (exitbutton != null) exitbutton.setVisibility(View.GONE);
        if (phoneTv != null) phoneTv.setText("");

        if (header != null) {
            // The empty load leaves the avgen placeholder, and caches are skipped for this request
            // so the previous avatar is not reused.
            Glide.with(MyApplication.sAppContext)
                    .load("")
                    .placeholder(R.drawable.avgen)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(header);
        }

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateUnreadLabel();
        }

        if (showToast) {
            RxToast.normal("已退出登录", 1);
        }
    }

    private void logoutCleanup() {
        performLogoutCleanup(false);
    }

    public void wxLogin() {
        // Without the WeChat client installed, a toast is shown and no request is sent.
        if (!MyApplication.getInstance().getWxApi().isWXAppInstalled()) {
            ToastUtil.getInstance("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The WeChat SDK returns state unchanged with the authorization response, so the handler
        // can recognise this login request.
        req.state = "homeclient_wx_login";
        MyApplication.getInstance().getWxApi().sendReq(req);
    }

    private String getSignToken() {
        // Defaults to an empty string when no token is stored. doSign and checkSignStatus both
        // treat that as no token.
        return MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN, "");
    }

    private boolean isLogin() {
        return MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
    }

    private boolean shouldShowSignButton() {
        // The sign-in row is offered only to a logged-in user with a signed contract.
        return isLogin() && isContractSigned();
    }

    private boolean isContractSigned() {
        // Reads the contract state from the home fragment of MainActivity. It is false in any
        // other host or when that fragment is null.
        if (getActivity() instanceof MainActivity) {
            HomeFragmentsNew2 home = ((MainActivity) getActivity()).getHomeFragment();
            return home != null && home.isContractSigned();
        }
        return false;
    }

    private void handleUnLoginClick(View v) {
        // The tapped view is ignored; every logged-out tap leads to the same login screen.
        Intent intent = new Intent(MyApplication.sAppContext, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 打开健康档案，未登录时先跳转登录
     */
    private void jianKangDangAnClick() {
        // When logged out, the "health_archive" action is saved through LoginRedirect before login
        // opens, so it can be resumed afterwards.
        if (!isLogin()) {
            LoginRedirect.setPendingAction("health_archive", 0);
            startActivity(new Intent(MyApplication.sAppContext, LoginActivity.class));
            return;
        }
        getUserInfo();
        Intent intent = new Intent(getContext(), SmallProgramWebActivity.class);
        intent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=Health");
        intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "健康档案");
        intent.putExtra(Constant.IsXianShiRightText, true);
        startActivity(intent);
    }

    private void takePictureFromCamera() {
        if (!isAdded()) return;
        // The token is read once before launching, and the result callback uses that captured
        // value.
        String ucode = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        try {
            // Capture goes through the crop engine, then the compress engine. A failure while
            // building the request shows the upload-failed toast.
            PictureSelector.create(MyCenterFragmentNew.this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {}

                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            deliverImageResult(result, ucode);
                        }
                    });
        } catch (Exception e) {
            RxToast.normal("头像上传失败 请稍后重试");
        }
    }

    private void launchGallery() {
        if (!isAdded()) return;

        String ucode = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");

        try {
            // A gallery pick is limited to one image and is previewed with the Glide engine before
            // cropping and compression.
            PictureSelector.create(MyCenterFragmentNew.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {}

                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            deliverImageResult(result, ucode);
                        }
                    });
        } catch (Exception e) {
            RxToast.normal("头像上传失败 请稍后重试");
        }
    }

    private void deliverImageResult(ArrayList<LocalMedia> result, String ucode) {
        // An empty or missing result counts as a failure. Only the first item is used.
        if (result == null || result.isEmpty()) {
            RxToast.normal("头像上传失败 请稍后重试");
            return;
        }
        String path = getImagePath(result.get(0));
        if (!TextUtils.isEmpty(path)) {
            postPicture(ucode, new File(path));
        } else {
            RxToast.normal("头像上传失败 请稍后重试");
        }
    }

    /**
     * 上传头像文件，成功后更新头像地址
     */
    private void postPicture(String ucode, File file) {
        // Skipped when detached or when the activity is finishing, so no dialog is attached to a
        // dying window.
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) return;

        loading = new RxDialog(getActivity());
        loading.setContentView(R.layout.ios_dialog_loading);
        loading.show();

        // The loading dialog is already showing, so this bad-file path must dismiss it before
        // returning.
        if (file == null || !file.exists() || file.length() <= 0) {
            dismissLoading();
            ToastUtil.getInstance("头像文件异常，请重新选择图片");
            return;
        }

        // The type comes from the lower-cased name: "avatar.PNG" gives image/png, and anything
        // else gives image/jpeg. The part is sent under a new CMP_ name with the matching
        // extension.
        String mimeType = file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                DateUtils.getCreateFileName("CMP_") + (mimeType.equals("image/png") ? ".png" : ".jpg"),
                RequestBody.create(MediaType.parse(mimeType), file));

        // This endpoint gets the token with a "Bearer " prefix, while the other calls here pass it
        // bare.
        addSubscription(NetBaseUtil.getInstance().postFile("Bearer " + ucode, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        dismissLoading();
                        ToastUtil.getInstance("头像上传失败，请稍后重试");
                    }

                    @Override
                    public void onNext(FileResponse response) {
                        if (!isAdded()) return;
                        dismissLoading();
                        // Success needs resp_code 0 and a data object. The returned URL then goes
                        // to updateAvatarUrl.
                        if (response.getResp_code() == 0 && response.getDatas() != null) {
                            updateAvatarUrl(response.getDatas().getUrl());
                        } else {
                            ToastUtil.getInstance(response.getResp_msg());
                        }
                    }
                }));
    }

    private String getImagePath(LocalMedia media) {
        // Priority is compressed file, then cropped file, then the selector path, then the real
        // path. For example, a cropped item with no compress path yields its cut path, and null
        // means nothing usable.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getPath())) {
            return media.getPath();
        }
        return !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : null;
    }

    /**
     * Shown when the health-points entry is tapped without a signed contract. Confirming opens the
     * sign-up web page.
     */
    private void showSignUpRequiredDialog() {
        if (getActivity() == null) return;
        RxDialog dialog = new RxDialog(getActivity());
        dialog.setContentView(R.layout.ios_dialog1);
        ((TextView) dialog.findViewById(R.id.textsign)).setText("您尚未签约，是否前往签约");
        dialog.show();
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> openSignUpPage(dialog, v));
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissSignUpDialog(dialog, v));
    }

    private void showLogOutConfirmDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        RxDialog dialog = new RxDialog(getActivity());
        // Uses ios_dialog1 without setting its text, so the layout's own prompt is shown.
        dialog.setContentView(R.layout.ios_dialog1);
        dialog.show();
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> confirmLogOut(dialog, v));
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissLogOutDialog(dialog, v));
    }

    private void showAccountCancelDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // First of two confirmations. Its continue button opens showAccountCancelConfirmDialog,
        // and only that second dialog calls cancelAccount.
        RxDialog dialog = new RxDialog(getActivity());
        dialog.setContentView(R.layout.exit_layout);
        ((TextView) dialog.findViewById(R.id.textsign)).setText("注销后不可恢复是否继续注销?");
        ((TextView) dialog.findViewById(R.id.exit)).setText("继续");
        dialog.show();
        dialog.findViewById(R.id.exit).setOnClickListener(v -> confirmAccountCancelDialog(dialog, v));
        dialog.findViewById(R.id.noexit).setOnClickListener(v -> dismissAccountCancelDialog(dialog, v));
    }

    private void confirmAccountCancelDialog(RxDialog dialog, View v) {
        dialog.dismiss();
        showAccountCancelConfirmDialog();
    }

    private void showAccountCancelConfirmDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        RxDialog dialog = new RxDialog(getActivity());
        dialog.setContentView(R.layout.exit_layout);
        ((TextView) dialog.findViewById(R.id.textsign)).setText("注销后不可恢复,请做好相关数据留存,是否确认注销?");
        dialog.show();
        dialog.findViewById(R.id.exit).setOnClickListener(v -> confirmAccountCancel(dialog, v));
        dialog.findViewById(R.id.noexit).setOnClickListener(v -> dismissAccountCancelConfirm(dialog, v));
    }

    private void openSignUpPage(RxDialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(MyApplication.sAppContext, SmallProgramWebActivity.class);
        intent.putExtra(Constant.WEBVIEW_URL_KEY, Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=SignAndQuick");
        intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "签约");
        startActivity(intent);
    }

    /**
     * The dismiss helpers are static because they use only the dialog passed in.
     */
    static void dismissSignUpDialog(RxDialog dialog, View v) {
        dialog.dismiss();
    }

    private void confirmLogOut(RxDialog dialog, View v) {
        dialog.dismiss();
        loginOut();
    }

    static void dismissLogOutDialog(RxDialog dialog, View v) {
        dialog.dismiss();
    }

    private void confirmAccountCancel(RxDialog dialog, View v) {
        dialog.dismiss();
        cancelAccount();
    }

    static void dismissAccountCancelConfirm(RxDialog dialog, View v) {
        dialog.dismiss();
    }

    static void dismissAccountCancelDialog(RxDialog dialog, View v) {
        dialog.dismiss();
    }

    private void confirmRevokeAuthorization(View v) {
        // The background clear starts before the dialog is dismissed.
        clearUserData();
        dialogUpdate.dismiss();
    }

    private void dismissRevokeDialog(View v) {
        dialogUpdate.dismiss();
    }

    private void showWechatBindDialog() {
        // Needs mRootView for the dialog context, so nothing is shown before the view exists.
        if (mRootView == null) return;
        CustomDialog dialog = new CustomDialog(mRootView.getContext(), R.style.customDialog, R.layout.ios_wxdialog);
        dialog.show();
        dialog.findViewById(R.id.tv_bind).setOnClickListener(v -> confirmWechatBind(dialog, v));
        dialog.findViewById(R.id.tv_cancl).setOnClickListener(v -> dismissWechatDialog(dialog, v));
    }

    private void confirmWechatBind(CustomDialog dialog, View v) {
        // istrue is set to false before the WeChat authorization request goes out.
        MyApplication.istrue = false;
        wxLogin();
        dialog.dismiss();
    }

    static void dismissWechatDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    public void checkSignStatus() {
        // The row is shown only when the user is logged in, the contract is signed, a token
        // exists, and the server returns code 200 with data. Every other outcome hides it.
        if (signLayout == null) return;

        if (!shouldShowSignButton()) {
            signLayout.setVisibility(View.GONE);
            return;
        }

        String token = getSignToken();
        if (TextUtils.isEmpty(token)) {
            signLayout.setVisibility(View.GONE);
            return;
        }

        addSubscription(NetBaseUtil.getInstanceSmallProgram()
                .checkSignStatus(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignStatusResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        LogUtil.e(TAG, "查询签到状态失败: " + e.getMessage());
                        // A failed query hides the row rather than showing a stale state.
                        signLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SignStatusResponse status) {
                        if (!isAdded()) return;
                        if (status != null && status.getCode() == 200 && status.getData() != null) {
                            signLayout.setVisibility(View.VISIBLE);
                            // The button shows the server message in both states. Status 1 marks
                            // the user as signed, so a later tap only toasts; any other status
                            // allows signing.
                            signMsg = status.getMsg() != null ? status.getMsg() : "";
                            if (status.getData().getStatus() == 1) {
                                isSigned = true;
                                sign.setText(signMsg);
                            } else {
                                isSigned = false;
                                sign.setText(signMsg);
                            }
                        } else {
                            signLayout.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void initData() {
        // Initial state is taken from the flag and the file cache, with no network request here;
        // onResume fetches fresh data.
        boolean isLogin = MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
        if (isLogin) {
            // 从本地缓存获取用户
            loginUser = FileUtils.getLoginUser(MyApplication.sAppContext);
            if (loginUser != null) {
                String unionId = loginUser.getUnionId();
                if (TextUtils.isEmpty(unionId)) {
                    bind.setText("未绑定");
                } else {
                    bind.setText("已绑定");
                }
            }
            // Safe when loginUser is null, since initUserInfo returns at once in that case.
            initUserInfo();
            checkSignStatus();

            exitbutton.setVisibility(View.VISIBLE);
            name.setText("账号");
        } else {
            exitbutton.setVisibility(View.GONE);
            if (signLayout != null) {
                signLayout.setVisibility(View.GONE);
            }
            name.setText("立即登录");
        }
        // Registers on the application context for the "login" action that performLogoutCleanup
        // broadcasts. onDestroy unregisters it.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter("login");
        MyApplication.sAppContext.registerReceiver(loginReceiver, filter);
    }

    /**
     * 打开关于我们
     * */
    private void openAboutUs(View v) {
        // Guarded because startActivity needs an attached fragment.
        if (!isAdded()) return;
        Intent aboutUsIntent = new Intent(MyApplication.sAppContext, AboutUsActivity.class);
        startActivity(aboutUsIntent);
    }

    /**
     * 构建 UCrop 裁剪参数
     */
    private UCrop.Options buildCropOptions() {
        // Square crop (3:3 equals 1:1) under a circular dimmed layer, with no frame or grid and no
        // free-style resizing. GIF and WEBP are skipped, and the zoom limit is 100.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);
        options.withAspectRatio(3, 3);
        // 裁剪框拖动后不自动居中
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        // 禁止执行裁剪GIF或WEBP
        options.isForbidCropGifWebp(true);
        // 多图裁剪时禁止跳过
        options.isForbidSkipMultipleCrop(true);
        // 最大缩放比例
        options.setMaxScaleMultiplier(100);
        return options;
    }

    // 供 MyCenterNewClickListener、MyCenterNewDialogClickListener、PushSwitchCallback 按序号转发
    static void openAboutUs(MyCenterFragmentNew f, View v) { f.openAboutUs(v); }
    /**
     * Each forwards to the instance method of the same name on f, so f must not be null.
     */
    static void confirmRevokeAuthorization(MyCenterFragmentNew f, View v) { f.confirmRevokeAuthorization(v); }
    static void dismissRevokeDialog(MyCenterFragmentNew f, View v) { f.dismissRevokeDialog(v); }
    static void confirmLogOut(MyCenterFragmentNew f, RxDialog d, View v) { f.confirmLogOut(d, v); }
    static void openSignUpPage(MyCenterFragmentNew f, RxDialog d, View v) { f.openSignUpPage(d, v); }
    static void confirmAccountCancel(MyCenterFragmentNew f, RxDialog d, View v) { f.confirmAccountCancel(d, v); }
    static void confirmAccountCancelDialog(MyCenterFragmentNew f, RxDialog d, View v) { f.confirmAccountCancelDialog(d, v); }
    static void confirmWechatBind(MyCenterFragmentNew f, CustomDialog d, View v) { f.confirmWechatBind(d, v); }

    private void dismissLoading() {
        // Safe to call repeatedly; it only dismisses a dialog that exists and is showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Static nested compression engine; its private constructor means only this outer class
     * creates it. Luban renames and filters each source and reports a pair of source and output
     * path per file.
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {

        private ImageFileCompressEngine() {
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source)
                    .setRenameListener(filePath -> createCompressFileName(filePath))
                    .filter(path -> shouldCompress(path))
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                // The compressed file's absolute path is returned to the selector
                                // under the source key.
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On error the source is reported with a null path.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }

        // 生成压缩文件名
        static String createCompressFileName(String source) {
            // The extension is taken from the last dot of the path; for example, "photo.png"
            // becomes CMP_ plus a timestamp name with ".png", and a path with no dot gets ".jpg".
            String ext = ".jpg";  // 默认后缀
            int dotIndex = source.lastIndexOf(".");
            if (dotIndex != -1) {
                ext = source.substring(dotIndex);
            }
            return DateUtils.getCreateFileName("CMP_") + ext;
        }

        // 判断是否需要压缩
        static boolean shouldCompress(String path) {
            // && binds tighter than ||, so this is true when the path is an image and not http, or
            // whenever it is not a GIF. A local JPEG passes through the second clause alone.
            return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) ||
                    !PictureMimeType.isUrlHasGif(path);
        }
    }


    /**
     * Inner, non-static class, because it calls the outer fragment's buildCropOptions.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        private ImageFileCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildCropOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when ImageLoaderUtils rejects the context. Otherwise previews
                    // are decoded at 180 by 180.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes at the size UCrop asks for. onLoadCleared sends null so the callback
                    // is always answered.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when cropping starts.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
