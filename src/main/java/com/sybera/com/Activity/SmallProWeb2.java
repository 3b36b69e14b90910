/*
 * Shows an H5 page in a bridge-enabled WebView and gives that page a token that is kept in MMKV.
 * onCreate reads the URL and title from the Intent and configures the WebView. If a token is
 * already stored, it loads the page at once; otherwise fetchSmallProgramToken requests one and
 * loads the page only when the reply has code 200. The page reads the token through the registered
 * getTokenByApp handler. File inputs on the page open MyDialog, and the camera or gallery result
 * is sent back through the single pending mFilePathCallback.
 */
package com.sybera.com.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.client.android.R;

import com.fenvevan.hms_library.util.Log;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.SmallProgramTokenBean;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.View.MyDialog;
import com.sybera.com.util.GlideEngine;
import com.sybera.com.util.PhoneEncryptUtil;
import com.solbero.common.util.PermissionInterceptor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements MyDialog.OnButtonClickListener so the camera, gallery and cancel buttons of the photo
 * dialog come back to this activity, which holds the pending file-chooser callback.
 */
public class SmallProWeb2 extends HoleBaseActivity implements MyDialog.OnButtonClickListener {
    boolean enabled = false;
    Button actionButton;
    private BridgeWebView web;
    String url;
    /**
     * Only onActivityResult checks this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 1001;
    /**
     * The page must call the handler by exactly this name; registerAllHandlers registers it after
     * the page load has been started.
     */
    private static final String HANDLER_GET_TOKEN_BY_APP_CALL = "getTokenByApp";
    private View arrowBack;
    TextView titleView;
    /**
     * Holds the WebView's file-chooser request from onShowFileChooser until it is answered.
     * WebView expects one onReceiveValue call per request, and null means cancelled. Each path
     * below answers it and then clears it, so it is never answered twice.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * One dialog, created in initView, is shown for every file-chooser request. The dialog buttons
     * call the camera, gallery and cancel callbacks below.
     */
    private MyDialog mydialog;
    TextView rightTextView;

    // 拍照
    private void getPicFromCamera() {
            // Called only after the camera permission is granted. The photo is sent to
            // handlePictureSelectorResult, and a cancel is turned into a null answer so the page's
            // file input is released.
            try {
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                handlePictureSelectorResult(result);
                            }

                            @Override
                            public void onCancel() {
                                // 用户取消拍照
                                if (mFilePathCallback != null) {
                                    mFilePathCallback.onReceiveValue(null);
                                    mFilePathCallback = null;
                                }
                            }
                        });
            } catch (Exception e) {
                // If PictureSelector throws, only a toast is shown and mFilePathCallback is left
                // pending.
                RxToast.normal("请稍后重试");
            }
    }
    /**
     *  处理PictureSelector返回的结果
     */
    private void handlePictureSelectorResult(ArrayList<LocalMedia> result) {
        // Stays null when nothing was picked, so the WebView receives null and treats the request
        // as cancelled.
        Uri[] results = null;
        if (result != null && !result.isEmpty()) {
            // Only the first item is used. The gallery is limited to one pick and the camera
            // returns a single shot.
            LocalMedia localMedia = result.get(0);
            // 获取处理后的文件路径（裁剪/压缩后）
            Uri fileUri = null;
            // A processed file takes priority. For example, with isCut false and isCompressed
            // true, getCutPath is null, so the compress path is used. If both flags are false, the
            // original getPath is used.
            if (localMedia.isCut() || localMedia.isCompressed()) {
                fileUri = Uri.parse(localMedia.getCutPath() != null ?
                        localMedia.getCutPath() : localMedia.getCompressPath());
            } else {
                fileUri = Uri.parse(localMedia.getPath());
            }
            if (fileUri != null) {
                results = new Uri[]{fileUri};
            }
        }
        // 回调给WebView
        if (mFilePathCallback != null) {
            // Answers the pending request exactly once; clearing the field stops a later cancel
            // from answering it again.
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }
    /**
     * Must run before initWebSettings and initWebViewClient, because those use the web field set
     * here.
     */
    private void initView() {
        Log.e(TAG, "初始化控件：BridgeWebView、返回按钮");
        web = findViewById(R.id.webview);
        arrowBack = findViewById(R.id.viewGroup);
        titleView = findViewById(R.id.text_title);
         rightTextView = findViewById(com.sybera.com.R.id.text_right);
        // The listener is attached here, so the dialog's buttons reach camera, gallery and cancel
        // in this activity.
        mydialog = new MyDialog(this, null);
        mydialog.setOnButtonClickListener(this, null);
        String stringExtra = getIntent().getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY);
        // Appending an empty string turns a missing title extra into the text "null" instead of
        // passing null to setText.
        titleView.setText(stringExtra+"");
        // 返回按钮点击事件
        arrowBack.setOnClickListener(v -> {
            Log.e(TAG, "用户点击返回按钮");
            finish();
        });
    }

    /** 配置WebSettings核心设置 */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        Log.e(TAG, "开始配置WebSettings");
        // Called from onCreate only when the URL is not empty, and before any page is loaded.
        WebSettings settings = web.getSettings();

        // 1. 基础必要配置
        settings.setJavaScriptEnabled(true); // 启用JS交互
        Log.e(TAG, "已启用JavaScript");
        settings.setDomStorageEnabled(true); // 启用DOM存储，支持前端存储数据

        // 2. 允许HTTP/HTTPS混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In compatibility mode, an HTTPS page may load some HTTP content, such as images, but
            // not HTTP scripts.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容HTTP/HTTPS混合（不加载HTTP脚本）
        }

        // 3. H5功能增强（file协议访问、数据库存储）
        settings.setAllowFileAccess(true);
        // File access stays on, but pages loaded from file URLs may not read other file URLs or
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // 4. 强制禁用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不缓存资源，每次都从网络加载最新页面
        // Runs before the first loadUrl, so clearing the cache and history affects only data left
        // over from earlier use of the WebView. It also means handleBack cannot go back past the
        // first page.
        web.clearCache(true); // 清除所有缓存（页面资源缓存+HTTP缓存）
        web.clearHistory(); // 清除浏览历史记录
        Log.e(TAG, "已禁用缓存并清除历史缓存");

        // 5. 优化加载体验
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS打开新窗口
        settings.setLoadWithOverviewMode(true); // 自适应屏幕大小
    }

    /** 配置WebViewClient（重点：放行wvjbscheme协议，处理页面加载事件） */
    private void initWebViewClient() {
        Log.e(TAG, "开始配置WebViewClient（重点：放行wvjbscheme协议）");
        // The bridge's own client must stay installed, or the page's bridge messages would not
        // reach the handlers.
        web.setWebViewClient(new MyWebViewClient(web, this));
        Log.e(TAG, "WebViewClient配置完成");
        web.setWebChromeClient(new WebChromeClient() {
            // 拦截文件选择事件，改用自定义的拍照/相册弹窗
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer this callback itself. The
                // answer then comes from handlePictureSelectorResult, a cancel or a denied
                // permission.
                mFilePathCallback = filePathCallback;
                // 选择相机或者库
                mydialog.show();
                return true;
            }
        });
    }

    /** 注册所有BridgeHandler */
    private void registerAllHandlers() {
        // Called only once a token is stored, either straight from onCreate or after a successful
        // fetch.
        Log.e(TAG, "开始注册供H5调用的Handler");
        //  H5获取APP的token
        web.registerHandler(HANDLER_GET_TOKEN_BY_APP_CALL, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "===== 收到H5调用：" + HANDLER_GET_TOKEN_BY_APP_CALL + " =====+ data=" + data);
                Log.e(TAG, "返回给H5的数据：" + (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN)) ? "空" : "已获取token"));
                // The token is read from MMKV on each call, not once at registration, so the page
                // always gets the value stored at that moment. It may be null if the key was
                // removed. The incoming data is only logged.
                try {
                    // 返回给H5的回调
                    function.onCallBack(MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "处理异常：" + e.getMessage());
                }
            }
        });
    }


    // 自定义dialog回调：点击拍照
    @Override
    public void camera(ImageView button) {
        // The dialog is closed before the permission request, so the system or interceptor prompt
        // is not covered by it.
        mydialog.dismiss();
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor("相机权限: 用于拍摄需要AI识别的图像") {})
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The photo is taken only when every requested permission is granted. A
                        // partial grant does nothing here.
                        if (allGranted) {
                            getPicFromCamera();  // 所有申请的权限都已通过
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A denied permission still answers the request with null, so the page's
                        // file input does not stay waiting.
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                            mFilePathCallback = null;
                        }
                        if (doNotAskAgain) {
                            RxToast.normal("被永久拒绝授权，请手动授予相机权限");
                        } else {
                            RxToast.normal("获取相机权限失败");
                        }
                    }

                });

    }
    // 自定义dialog回调：点击相应取消
    @Override
    public void cancel(ImageView button) {
        // Cancelling in the dialog answers the request with null before the dialog is closed.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        if (null != mydialog&&mydialog.isShowing()) {
            mydialog.dismiss();
        }
    }
    // 自定义dialog回调：点击相册
    @Override
    public void gallery(ImageView button) {
        // Same flow as camera, but it asks for READ_EXTERNAL_STORAGE and opens the gallery limited
        // to one image.
        mydialog.dismiss();
        try {
            XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor("媒体文件权限: 用于AI识别检验结果") {})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                PictureSelector.create(SmallProWeb2.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(1)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                handlePictureSelectorResult(result);
                                            }

                                            @Override
                                            public void onCancel() {
                                                // 用户取消选择 回调空
                                                if (mFilePathCallback != null) {
                                                    mFilePathCallback.onReceiveValue(null);
                                                    mFilePathCallback = null;
                                                }
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (mFilePathCallback != null) {
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                            if (doNotAskAgain) {
                                RxToast.normal("被永久拒绝授权，请手动授予权限");
                            } else {
                                RxToast.normal("获取媒体文件权限失败");
                            }
                        }
                    });

        } catch (Exception e) {
            // If the request throws, the reference is dropped without calling onReceiveValue.
            mFilePathCallback = null;
        }
    }

    /** 处理返回键逻辑（区分WebView可返回/不可返回场景） */
    protected void handleBack() {
        // Steps back through the WebView's own history first and closes the activity only when
        // there is nothing left to go back to.
        if (web.canGoBack()) {
            Log.e(TAG, "WebView可返回，执行goBack()");
            web.goBack();
        } else {
            Log.e(TAG, "WebView不可返回，执行finish()");
            finish();
        }
    }

    /**
     * 小程序 或者h5所用的token
     */
    void fetchSmallProgramToken(){
        // Reads the login user saved under the key loginUser. Its phone number, passed through
        // PhoneEncryptUtil, is what the token request sends.
        LoginUser.DatasBean ous = (LoginUser.DatasBean)  FileUtils.getObject(this,"loginUser");
        if(null!=ous){
            Log.e(TAG, "getSmallProgramToken() if (null!=ous) " + ous.toString());
            if(!TextUtils.isEmpty(ous.getPhone())){
                showLoading();
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread, because onNext touches the WebView. The loading indicator shown here is
                // hidden in onNext or onError.
                NetBaseUtil.getInstanceSmallProgram().getSmallProgramToken(PhoneEncryptUtil.encryptPhone(ous.getPhone()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SmallProgramTokenBean>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                e.printStackTrace();
                            }
                            @Override
                            public void onNext(SmallProgramTokenBean smallProgramTokenBean) {
                                // 关闭loading
                                hideLoading();
                                // 接口状态
                                if (smallProgramTokenBean.getCode() == 200) {
                                    // The page is loaded only after the token is stored. Then,
                                    // when the page calls getTokenByApp, MMKV already holds the
                                    // value. Any code other than 200 is only logged, and the page
                                    // is not loaded.
                                    MMKV.defaultMMKV().encode(Constant.SMALL_PROGRAM_TOKEN, smallProgramTokenBean.getData());
                                    web.loadUrl(url);
                                    // 注册所有BridgeHandler
                                    registerAllHandlers();
                                }else{
                                    Log.e(TAG,""+ smallProgramTokenBean.getCode());
                                }
                            }
                        });
            }else{
                Log.e(TAG, "if (null!=ous) else !TextUtils.isEmpty(ous.getPhone()) "  );

            }
        }else{
            LoginUser.DatasBean ous2 = (LoginUser.DatasBean)  FileUtils.getObject(this,"loginUser");

            // 获取用户信息
            Log.e("HomeFragmentsNew", "getSmallProgramToken() else (null!=ous) "+ous2.toString());

            if(!TextUtils.isEmpty(ous2.getPhone())){
                showLoading();
                NetBaseUtil.getInstanceSmallProgram().getSmallProgramToken(PhoneEncryptUtil.encryptPhone(ous2.getPhone()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SmallProgramTokenBean>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                e.printStackTrace();
                            }
                            @Override
                            public void onNext(SmallProgramTokenBean smallProgramTokenBean) {
                                showLoading();
                                if (smallProgramTokenBean.getCode() == 200) {
                                    MMKV.defaultMMKV().encode(Constant.SMALL_PROGRAM_TOKEN, smallProgramTokenBean.getData());
                                    web.loadUrl(url);
                                    // 注册所有BridgeHandler
                                    registerAllHandlers();
                                }
                            }
                        });
            }else{
                Log.e("HomeFragmentsNew", "else (null!=ous)" + " else !TextUtils.isEmpty(ous.getPhone()) "  );

            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the selected URI, or null if the result was not RESULT_OK or had no data, to the
        // pending callback.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            Uri[] results = null;
            // 用户选择了文件，回调给WebView
            if (resultCode == RESULT_OK && data != null) {
                results = new Uri[]{data.getData()};
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }
    @Override
    public void onBackPressed() {
        Log.e(TAG, "用户调用系统返回按钮");
        handleBack(); // 统一执行返回逻辑
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sybera.com.R.layout.small_program_web_activity);
        // Overrides the inherited TAG so every log line in this activity has the same prefix.
        TAG = "Bridge" + "==";

        initView();

        // 4. 校验URL有效性（避免空URL导致的问题）
        url = getIntent().getStringExtra(Constant.WEBVIEW_URL_KEY);

        // With an empty URL, the activity stays open showing only the title. No WebView settings
        // or handlers are applied and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "错误：传入的URL为空");
            RxToast.error("无法加载空URL");

            return;
        }
        Log.e(TAG, "待载的H5 URL：" + url);

        // 5. 初始化WebView配置
        initWebSettings();
        // 6. 初始化WebViewClient
        initWebViewClient();
        // 7. 有token直接加载并注册BridgeHandler，否则先获取token

        if(!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN))) {
            Log.e(TAG,"if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN))");
            // A stored token lets the page load right away. The handler is registered immediately
            // after, so it is present before the page's scripts can call it.
            web.loadUrl(url);
            registerAllHandlers();
        }else{
            Log.e(TAG,"else (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN))");
            // Any exception thrown while starting the fetch is caught and only printed, so
            // onCreate still finishes.
            try {
                fetchSmallProgramToken();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "活动销毁，释放WebView资源");
        // super.onDestroy runs first, then the WebView is destroyed. The null check covers the
        // case where initView did not set the field.
        if (web != null) {
            web.destroy();
        }
    }

    /**
     * An inner class, so it can call the activity's showLoading and hideLoading and read its TAG.
     */
    public  class MyWebViewClient extends BridgeWebViewClient {
        private Context mContext;

        public MyWebViewClient(BridgeWebView mBridgeWebview, Context context) {
            // Passing the bridge WebView to the superclass keeps the bridge's handling of pages in
            // place; each override below calls super for the same reason.
            super(mBridgeWebview);
            this.mContext = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e(TAG, "H5页面加载完成：" + url);
            // Hides the loading indicator that onPageStarted showed, once the page has finished
            // loading.
            hideLoading();
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e(TAG, "H5页面开始加载：" + url);
            // 显示加载弹窗
            showLoading();
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error only logs and shows a toast with the description. Loading is hidden
            // through onPageFinished, not here.
            Log.e(TAG, "H5加载错误：错误码=" + errorCode + "，描述=" + description + "，URL=" + failingUrl);

            // 加载失败时给用户提示
            RxToast.error("加载失败：" + description);
        }
    }
}
