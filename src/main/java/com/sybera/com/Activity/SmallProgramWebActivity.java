/*
 * Hosts a web mini-program page in a bridge-enabled WebView and answers the page's bridge calls:
 * token, user data, PDF download, WeChat sharing, code scanning, file picking and closing the
 * page. Startup reads the target URL from the Intent, configures the WebView and its bridge
 * handlers, and then loads the page. If MMKV holds no token, one is fetched over the network
 * before loading. The page then pulls that token through getTokenByApp, and token and user data go
 * only to a page whose scheme, host and port match the configured base URL. A PDF request opens a
 * bottom dialog that either lets DownloadManager save the file to public Downloads, polled on a
 * worker thread, or downloads it privately, stitches its pages into one tall JPEG and stores that
 * in the photo album. File-chooser and scan requests keep their callbacks in fields until a picker
 * or activity result answers them, and onDestroy releases subscriptions, dialogs, downloads and
 * the WebView.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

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
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ThreadPoolUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.MyDialog;
import com.sybera.com.android.BeepManager;
import com.sybera.com.util.GlideEngine;
import com.sybera.com.util.PhoneEncryptUtil;
import com.solbero.common.util.PermissionInterceptor;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.view.RxToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jingbin.progress.WebProgress;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * The activity receives the MyDialog button callbacks camera, gallery and cancel from the picker
 * dialog. Each of those paths ends by passing either a picked Uri or null to the pending WebView
 * file callback.
 */
public class SmallProgramWebActivity extends HoleBaseActivity implements MyDialog.OnButtonClickListener {

    /**
     * Minute-precision stamp appended to names of PDFs saved through DownloadManager, so two
     * downloads of the same record within one minute get the same name.
     */
    private static final SimpleDateFormat SDF_TIME = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
    /**
     * Second-precision stamp appended to the display name of images written to the album.
     */
    private static final SimpleDateFormat SDF_FULL_TIME = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    // 集中管理所有Subscription，避免内存泄漏
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    // MMKV存储：用于持久化小程序访问Token
    private final MMKV mmkv = MMKV.defaultMMKV();

    // 核心成员变量
    private BridgeWebView webView;
    /**
     * Page-load progress bar: the WebViewClient shows it on page start and hides it on finish or
     * error, and onProgressChanged feeds it the percentage in between.
     */
    private WebProgress mProgress;
    /**
     * Bottom dialog offering album or local download. showDownloadDialog creates a new one each
     * time, and bindDownloadDialogAction wires its buttons afterwards.
     */
    private Dialog downloadDialog;

    // 外部传入参数
    private String targetUrl;
    /**
     * Picker dialog shown when the page asks for a file; its three buttons lead to camera, gallery
     * or cancel on this activity.
     */
    private MyDialog mediaSelectDialog;

    /**
     * Pending file chooser request from the WebView. It must receive exactly one onReceiveValue,
     * either the picked Uri array or null, and it is set to null after answering so it is never
     * answered twice.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Last URL reported by onProgressChanged; in this class it is only written and logged. Being
     * static, it outlives the activity instance.
     */
    private static String mCurrentLoadingUrl;
    /**
     * Bridge callback of the latest scan request, kept until onActivityResult with the scan
     * request code answers and clears it. A new scan request replaces any earlier one that is
     * still waiting.
     */
    private CallBackFunction scanCallback;

    static {
        // 仅在 API 28 及以上执行，异常忽略
        try {
            // The call runs only on API 28 and above, and any Exception it throws is ignored, so
            // the static initializer still completes.
            if (Build.VERSION.SDK_INT >= 28) {
                com.baidu.location.c.m.e();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Looks up buttons inside the dialog built by showDownloadDialog, so it must run after that
     * method. Calling it again rebinds the same buttons to a new URL and name. Each download
     * button dismisses the dialog before its download starts.
     */
    private void bindDownloadDialogAction(String pdfUrl, String fileName) {
        Button btnCancel = downloadDialog.findViewById(R.id.btn_cancel);
        Button btnDownloadAlbum = downloadDialog.findViewById(R.id.btn_xiangce);
        Button btnDownloadLocal = downloadDialog.findViewById(R.id.btn_bendi);

        // 相册下载
        btnDownloadAlbum.setOnClickListener(view -> downloadAlbumAndDismiss(pdfUrl, fileName, view));
        // 本地下载
        btnDownloadLocal.setOnClickListener(view -> downloadLocalAndDismiss(pdfUrl, fileName, view));
        // 取消操作
        btnCancel.setOnClickListener(view -> downloadDialog.dismiss());
    }

    /**
     * Renders every page of a local PDF into one tall bitmap, writes it as a JPEG in the external
     * cache, compresses that with Luban and saves the result to the album. It runs on a worker
     * thread after the download, so its own toasts go through runOnUiThread. Documents with zero
     * pages or more than 20 pages are rejected before any bitmap is allocated.
     */
    private void convertPdfToLongImage(String pdfPath, String displayName) {
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        File pdfFile = new File(pdfPath);
        ParcelFileDescriptor fileDescriptor = null;
        PdfDocument pdfDocument = null;

        try {
            // 打开PDF文件
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfDocument = pdfiumCore.newDocument(fileDescriptor);

            int pageCount = pdfiumCore.getPageCount(pdfDocument);
            if (pageCount <= 0) {
                runOnUiThread(() -> RxToast.error("PDF无页面"));
                return;
            }
            // The 20-page cap bounds the size of the single bitmap allocated below, which grows
            // linearly with the page count.
            if (pageCount > 20) {
                runOnUiThread(() -> RxToast.error("PDF页数过多，不支持转长图，请直接下载PDF文件"));
                return;
            }

            // 获取第一页尺寸，计算总画布高度
            pdfiumCore.openPage(pdfDocument, 0);
            int pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
            // Page slots are sized from page 0 only, each 2.8 times its point height. For a first
            // page of 595 by 842 points and 3 pages: width (int)(595*2.8f)=1666, slot
            // (int)(842*2.8f)=2357, total height 3*2357=7071. The ARGB_8888 bitmap then needs
            // 1666*7071*4 bytes, about 47 MB.
            int longImageHeight = (int) (pageHeight * 2.8f) * pageCount;

            Bitmap longBitmap = Bitmap.createBitmap((int) (pageWidth * 2.8f), longImageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(longBitmap);
            // 白色背景填充
            canvas.drawColor(Color.WHITE);

            // 遍历所有页面，逐页渲染拼接
            for (int i = 0; i < pageCount; i++) {
                // Page 0 was already opened above to read its size, so only later pages are opened
                // inside the loop.
                if (i > 0) {
                    pdfiumCore.openPage(pdfDocument, i);
                }
                int currentPageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, i);
                int currentPageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, i);
                // 按比例放大渲染，保证清晰度
                int renderWidth = (int) (currentPageWidth * 2.8f);
                int renderHeight = (int) (currentPageHeight * 2.8f);

                // Each page is rendered at its own scaled size into a temporary bitmap, which is
                // recycled right after drawing, so only one page bitmap is alive at a time next to
                // the long one.
                Bitmap singleBitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
                pdfiumCore.renderPageBitmap(pdfDocument, singleBitmap, i, 0, 0, renderWidth, renderHeight, false);
                // 拼接到长图指定位置
                canvas.drawBitmap(singleBitmap, 0, i * (int) (pageHeight * 2.8f), null);
                singleBitmap.recycle();
            }

            // 保存长图到临时文件（带异常捕获）
            File tempImageFile = new File(getExternalCacheDir(), "pdf_long_temp_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(tempImageFile)) {
                // Quality 100 keeps the full render; Luban reduces the file size afterwards.
                longBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            // The long bitmap is recycled once it is on disk, before the asynchronous compression
            // starts.
            longBitmap.recycle();

            // 长图压缩后保存到系统相册
            Luban.with(this)
                    .load(tempImageFile)
                    .ignoreBy(100)
                    .setRenameListener(filePath -> createConvertedFileName(filePath))
                    .filter(path -> !PictureMimeType.isUrlHasGif(path))
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // The compressed copy, not the temp JPEG, is stored under the
                            // contact-based display name.
                            saveImageToAlbum(compressFile, displayName);
                            tempImageFile.delete();
                            pdfFile.delete();
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            LogUtil.e(TAG, "PDF图片压缩失败", e);
                            RxToast.error("PDF图片压缩失败");
                            tempImageFile.delete();
                            pdfFile.delete();
                        }
                    })
                    .launch();

        } catch (Exception e) {
            // Failures while opening, rendering or writing the PDF all end here with a log entry
            // and a main-thread toast.
            LogUtil.e(TAG, "convertPdfToLongImage exception", e);
            runOnUiThread(() -> RxToast.error("转换失败"));
        } finally {
            // 释放资源，避免内存泄漏
            if (pdfDocument != null) {
                // Cleanup runs on every path, including the early page-count returns. The document
                // is closed before its descriptor, and close errors are ignored.
                try {
                    pdfiumCore.closeDocument(pdfDocument);
                } catch (Exception ignored) {
                }
            }
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so a repeated call, including the one
     * in onDestroy, has no effect.
     */
    private void dismissMediaDialog() {
        if (mediaSelectDialog != null && mediaSelectDialog.isShowing()) {
            mediaSelectDialog.dismiss();
        }
    }

    /**
     * Downloads the PDF into the app's own external Downloads directory with FileDownloader and
     * converts it to a long image once it completes. Only READ_EXTERNAL_STORAGE is requested,
     * because the file is written to an app-specific directory.
     */
    private void downloadPdfToImage(String pdfUrl, String displayName) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        // 文件下载权限回调
        XXPermissions.with(this)
                .permission(permissionList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Permission results can arrive after the page has closed; in that case
                        // nothing is started.
                        if (isFinishing()) {
                            return;
                        }

                        if (all) {
                            // 创建临时文件，用于FileDownloader下载
                            String tempFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                    .getAbsolutePath() + "/temp_pdf_" + System.currentTimeMillis() + ".pdf";

                            // 使用FileDownloader下载PDF
                            FileDownloader.setup(SmallProgramWebActivity.this);
                            // The temp path is captured by the listener, which hands the same path
                            // to the conversion.
                            FileDownloader.getImpl().create(pdfUrl)
                                    .setPath(tempFilePath)
                                    .setListener(new FileDownloadListener() {

                                        // Runs on the thread-pool thread started by completed, so
                                        // the isFinishing check happens just before the conversion
                                        // begins.
                                        private void convertDownloadedPdf(String pdfFilePath, String fileName) {
                                            // 下载完成，执行PDF转长图
                                            if (!isFinishing()) {
                                                convertPdfToLongImage(pdfFilePath, fileName);
                                            }
                                        }

                                        @Override
                                        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                        }

                                        @Override
                                        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                        }

                                        @Override
                                        public void completed(BaseDownloadTask task) {
                                            // The conversion runs on a worker thread so the UI is
                                            // not blocked. The isFinishing check inside
                                            // skips the work if the page has been closed since the
                                            // download began.
                                            ThreadPoolUtils.execute(() -> convertDownloadedPdf(tempFilePath, displayName));
                                        }

                                        @Override
                                        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                        }

                                        @Override
                                        public void error(BaseDownloadTask task, Throwable e) {
                                            // The failure toast is posted to the main thread and
                                            // skipped if the page has closed in the meantime.
                                            runOnUiThread(() -> showDownloadErrorMessage());
                                        }

                                        @Override
                                        public void warn(BaseDownloadTask task) {

                                        }

                                        private void showDownloadErrorMessage() {
                                            if (!isFinishing()) {
                                                RxToast.error("PDF下载失败");
                                            }
                                        }
                                    })
                                    .start();
                        } else {
                            // A partial grant is treated like a denial: no download starts.
                            RxToast.error("请开启存储权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!isFinishing()) {
                            RxToast.error("权限不足");
                        }
                    }
                });
    }

    /**
     * Lets the system DownloadManager fetch the PDF straight into the public Downloads folder as
     * name_stamp.pdf, shows a notification on completion, and polls its status on a worker thread
     * to show a toast. Both read and write storage permissions must be granted.
     */
    private void downloadPdfToLocal(String pdfUrl, String displayName) {
        // 生成带时间戳的文件名，避免重名覆盖
        String timeStamp = SDF_TIME.format(new Date());
        // The stamp is taken when the method is called, before the permission prompt, so the name
        // reflects the time of the tap.
        String newFileName = displayName + "_" + timeStamp;

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        XXPermissions.with(this)
                .permission(permissionList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (isFinishing()) return;
                        if (!all) {
                            RxToast.error("请开启存储权限");
                            return;
                        }

                        // 调用系统下载器
                        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
                        // 配置下载参数
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                        request.setVisibleInDownloadsUi(true);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.setMimeType("application/pdf");
                        String finalFileName = newFileName + ".pdf";
                        // Title and saved file name are the same string, so the notification shows
                        // the final file name.
                        request.setTitle(finalFileName);
                        request.setDescription("正在下载");
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, finalFileName);

                        // 启动下载
                        long downloadId = downloadManager.enqueue(request);
                        observeDownloadStatus(downloadManager, downloadId);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!isFinishing()) {
                            RxToast.error("权限不足");
                        }
                    }
                });
    }

    // 获取Token后加载H5
    private void getTokenThenLoadH5() {
        // The stored login object must carry a phone number; without one the page is closed,
        // because the token request is keyed on that phone.
        LoginUser.DatasBean loginUser = (LoginUser.DatasBean) FileUtils.getObject(this, "loginUser");
        if (loginUser == null || TextUtils.isEmpty(loginUser.getPhone())) {
            RxToast.error("登录状态异常，请重新登录");
            finish();
            return;
        }
        // The loading view stays up until handleTokenSuccess or handleTokenError hides it.
        showLoading();

        // The phone number passes through PhoneEncryptUtil before the request. The call runs on
        // the io scheduler, and results come back on the main thread.
        Subscription subscription = NetBaseUtil.getInstanceSmallProgram()
                .getSmallProgramToken(PhoneEncryptUtil.encryptPhone(loginUser.getPhone()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTokenSuccess, this::handleTokenError);
        // Keeping the subscription in the composite lets onDestroy unsubscribe it, so neither
        // handler runs after the page is destroyed.
        compositeSubscription.add(subscription);
    }

    /**
     * Turns a picker result into the single Uri the WebView file chooser is waiting for. An empty
     * result, a missing pending callback or an empty path answers the chooser with null instead.
     */
    private void handleMediaResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty() || fileChooserCallback == null) {
            resetFileCallback();
            return;
        }

        // 优先获取裁剪路径，其次压缩路径，最后原始路径
        LocalMedia localMedia = result.get(0);
        String mediaPath;
        if (!localMedia.isCut() || TextUtils.isEmpty(localMedia.getCutPath())) {
            if (!localMedia.isCompressed() || TextUtils.isEmpty(localMedia.getCompressPath())) {
                mediaPath = localMedia.getPath();
            } else {
                mediaPath = localMedia.getCompressPath();
            }
        } else {
            mediaPath = localMedia.getCutPath();
        }

        if (TextUtils.isEmpty(mediaPath)) {
            resetFileCallback();
            return;
        }

        // 返回文件路径给H5，完成文件选择
        Uri resultUri = Uri.parse(mediaPath);
        fileChooserCallback.onReceiveValue(new Uri[]{resultUri});
        fileChooserCallback = null;
    }

    /**
     * The picker dialog reports its buttons to this activity through the MyDialog callbacks.
     */
    private void initCommon() {
        mediaSelectDialog = new MyDialog(this, null);
        mediaSelectDialog.setOnButtonClickListener(this, null);
    }

    /**
     * Order matters: parseIntent sets targetUrl, initCommon creates the dialog that
     * onShowFileChooser shows, initWebView installs clients and bridge handlers, and only then
     * does loadH5 start loading. Any exception along the way closes the page.
     */
    private void initPage() {
        try {
            parseIntent();
            initCommon();
            initWebView();
            loadH5();
        } catch (Exception e) {
            // 异常捕获：避免初始化崩溃
            LogUtil.e(TAG, "页面初始化异常", e);
            RxToast.error("页面初始化失败，请重试");
            finish();
        }
    }

    // 初始化控件
    private void initView() {
        // Must run before initPage, since initWebView and loadH5 use webView and mProgress.
        webView = findViewById(R.id.webView);
        mProgress = findViewById(R.id.progressBar);
        mProgress.setColor("#07C160");
    }

    // 初始化WebView配置（核心适配所有H5场景）
    private void initWebView() {
        // 配置WebView核心参数（适配所有H5功能）
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // JavaScript must be on for the page to reach the bridge handlers registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        // Pages cannot load content-provider URLs.
        webSettings.setAllowContentAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        // In compatibility mode WebView decides which insecure subresources an HTTPS page may
        // still load.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The WebView may open file URLs, but pages loaded from file URLs may not read other files
        // or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.clearHistory();
        webView.clearFormData();

        // 设置WebViewClient，捕获加载状态
        webView.setWebViewClient(new BridgeWebViewClientImpl(webView, mProgress));

        // 设置WebChromeClient，处理进度、日志、文件选择
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = consoleMessage.message();
                String source = consoleMessage.sourceId() + ":" + consoleMessage.lineNumber();
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        LogUtil.e("H5_JS", "" + msg + " | " + source);
                        break;
                    case WARNING:
                        LogUtil.w("H5_JS", "" + msg + " | " + source);
                        break;
                    default:
                        LogUtil.d("H5_JS", "" + msg + " | " + source);
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The static URL field is refreshed on every progress event.
                mCurrentLoadingUrl = view.getUrl();
                LogUtil.e(TAG, "加载进度：" + newProgress + "% → " + mCurrentLoadingUrl + "");

                if (!isFinishing()) {
                    mProgress.setWebProgress(newProgress);
                }
                // At 100 percent the loading overlay is hidden as well; the progress bar itself
                // hides when the page finishes.
                if (newProgress == 100) {
                    hideLoading();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                resetFileCallback();
                fileChooserCallback = filePathCallback;

                if (!isFinishing() && mediaSelectDialog != null && !mediaSelectDialog.isShowing()) {
                    mediaSelectDialog.show();
                }
                return true;
            }
        });

        // Handlers are registered on the same WebView after its clients are set.
        registerBridgeHandlers();
    }

    private void downloadAlbumAndDismiss(String pdfUrl, String displayName, View view) {
        // The dialog is closed before the permission prompt appears.
        downloadDialog.dismiss();
        downloadPdfToImage(pdfUrl, displayName);
    }

    private void downloadLocalAndDismiss(String pdfUrl, String displayName, View view) {
        downloadDialog.dismiss();
        downloadPdfToLocal(pdfUrl, displayName);
    }

    /**
     * Keeps the extension of the input path and replaces the name with a DateUtils-generated one
     * prefixed CMP_. For a temp file ending in .jpg the result is the generated name plus .jpg; a
     * path without a dot also gets .jpg.
     */
    private static String createConvertedFileName(String originPdfPath) {
        int dotIndex = originPdfPath.lastIndexOf(".");
        String suffix = (dotIndex != -1) ? originPdfPath.substring(dotIndex) : ".jpg";
        String timeStamp = DateUtils.getCreateFileName("CMP_");
        return timeStamp + suffix;
    }

    // 处理获取Token失败的逻辑
    private void handleTokenError(Throwable throwable) {
        hideLoading();
        if (!isFinishing()) {
            RxToast.error("获取访问令牌失败，请重试");
        }
    }

    /**
     * Accepts the response only when its code is 200 and its data is a non-empty string, which is
     * then stored as the token. The URL is loaded without the token; the page obtains it through
     * getTokenByApp. A null response or any other code shows a toast and loads nothing.
     */
    private void handleTokenSuccess(SmallProgramTokenBean response) {
        hideLoading();
        if (isFinishing()) return;

        if (response != null && response.getCode() == 200 && !TextUtils.isEmpty(response.getData())) {
            // 持久化存储MMKV，仅存储纯Token字符串
            mmkv.encode(Constant.SMALL_PROGRAM_TOKEN, response.getData());
            // 直接加载H5地址，不携带任何Token
            webView.loadUrl(targetUrl);

        } else {
            RxToast.error("获取访问令牌失败，请重试");
        }
    }

    /**
     * The poll loop sleeps between queries, so it must not run on the main thread.
     */
    private void observeDownloadStatus(DownloadManager downloadManager, long downloadId) {
        // 异步轮询下载状态，禁止在主线程执行避免ANR
        ThreadPoolUtils.execute(() -> pollDownloadLoop(downloadManager, downloadId));
    }

    // 页面退出时释放资源，避免内存泄漏
    private void releaseWebView() {
        // Posted from onDestroy so destroy runs after the WebView has been detached. The field
        // then becomes null, which the null checks in isSmallProgramPage, onBackPressed and
        // refreshPage handle.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Bridge handler for getTokenByApp. It returns the stored token, or an empty string when no
     * token is stored or the current page is not on the mini-program origin. Nothing is replied
     * while the page is finishing.
     */
    private void replyWithToken(String data, CallBackFunction callBackFunction) {
        if (isFinishing()) return;

        // 仅向小程序域名下的页面返回纯Token字符串
        if (!isSmallProgramPage()) {
            callBackFunction.onCallBack("");
            LogUtil.e(TAG, "h5调用App获取Token方法 当前页面非小程序域名");
            return;
        }
        String token = mmkv.decodeString(Constant.SMALL_PROGRAM_TOKEN);
        callBackFunction.onCallBack(TextUtils.isEmpty(token) ? "" : token);
        LogUtil.e(TAG, "h5调用App获取Token方法 App返回token");
    }

    /**
     * True only when the current page URL has the same scheme and host as the configured base URL,
     * both compared without case, and an identical port value. Uri.getPort returns -1 when no port
     * is written, so a page with an explicit :443 does not match an HTTPS base written without a
     * port. An empty URL, including after the WebView is released, gives false.
     */
    private boolean isSmallProgramPage() {
        String currentUrl = webView == null ? null : webView.getUrl();
        if (TextUtils.isEmpty(currentUrl)) return false;
        Uri page = Uri.parse(currentUrl);
        Uri base = Uri.parse(Constant.BASE_SMALL_PROGRAM_URL);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

    // PDF下载方法
    private void startDownloadFromH5(String data, CallBackFunction callBackFunction) {
        if (isFinishing()) return;

        try {
            LogUtil.e(TAG, "h5调用App下载方法 h5传来的数据为: " + data);
            JSONObject paramJson = new JSONObject(data);
            String pdfUrl = paramJson.optString("pdfUrl");
            String displayName = paramJson.optString("contactName") + "的健康档案";

            if (isFinishing()) return;
            showDownloadDialog();
            bindDownloadDialogAction(pdfUrl, displayName);
        } catch (Exception e) {
            LogUtil.e(TAG, "下载参数异常", e);
            if (!isFinishing()) {
                RxToast.error("下载参数异常");
            }
        }
    }

    private void showShareDialogIfActive(String shareUrl, String title, String description, String thumbUrl) {
        if (!isFinishing()) {
            showShareDialog(shareUrl, title, description, thumbUrl);
        }
    }

    // 解析H5传来的分享参数并弹出分享菜单
    private void shareFromH5(String data, CallBackFunction callBackFunction) {
        if (isFinishing()) return;

        try {
            LogUtil.e(TAG, "h5调用App分享方法 callAppShare h5传来的完整json数据为: " + data);
            JSONObject paramJson = new JSONObject(data);
            String title = paramJson.optString("name");
            String description = paramJson.optString("headline");
            String thumbUrl = paramJson.optString("thumbnail");
            String newsType = "" + paramJson.optInt("newstype");
            String newsId = paramJson.optString("id");
            String shareUrl = Constant.BASE_SMALL_PROGRAM_URL + "informationDetail?&newsType=" + newsType + "&id=" + newsId;
            LogUtil.e(TAG, "分享参数 -> shareUrl=" + shareUrl + ", title=" + title + ", description=" + description
                    + ", image=" + thumbUrl);
            // The share menu is a UI element, so it is shown through runOnUiThread after parsing.
            runOnUiThread(() -> showShareDialogIfActive(shareUrl, title, description, thumbUrl));
        } catch (Exception e) {
            LogUtil.e(TAG, "callAppShare 分享参数解析异常", e);
        }
    }

    // 关闭当前页面
    private void closePageFromH5(String data, CallBackFunction callBackFunction) {
        if (isFinishing()) return;

        try {
            finish();
        } catch (Exception e) {
            LogUtil.e(TAG, "h5调用App结束当前页面方法异常", e);
        }
    }

    /**
     * Posted to the main thread by the poll loop on success; it plays a success sound along with
     * the toast.
     */
    private void showDownloadSuccessToast() {
        if (!isFinishing()) {
            RxToast.success("PDF下载完成！已保存到【下载】文件夹");
            BeepManager.playSuccess(this);
        }
    }

    /**
     * Queries the download's status every 500 ms until it reports success or failure, or until the
     * page starts finishing. Other statuses such as pending or running keep the loop going. Each
     * cursor is closed even if reading it throws, and an interrupt or query error ends the loop
     * with only a log entry.
     */
    private void pollDownloadLoop(DownloadManager downloadManager, long downloadId) {
        boolean isCompleted = false;
        try {
            while (!isCompleted && !isFinishing()) {
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                            int status = cursor.getInt(columnIndex);
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                isCompleted = true;
                                // Result toasts must run on the main thread, so they are posted
                                // from this worker loop.
                                runOnUiThread(this::showDownloadSuccessToast);
                            } else if (status == DownloadManager.STATUS_FAILED) {
                                isCompleted = true;
                                runOnUiThread(this::showDownloadFailedError);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // The sleep also follows the final query, after the result toast has already been
                // posted.
                Thread.sleep(500);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "observeDownloadStatus err", e);
        }
    }

    // 分享H5数据到微信
    private void shareWebpageToWeChat(String targetUrl, String title, String desc, byte[] thumbCompress, int shareScene) {
        if (isFinishing()) return;

        // 组装H5分享对象
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = targetUrl;
        WXMediaMessage mediaMsg = new WXMediaMessage(webpageObj);
        mediaMsg.title = title;
        mediaMsg.description = desc;
        mediaMsg.thumbData = thumbCompress;

        // 发送分享请求
        SendMessageToWX.Req shareReq = new SendMessageToWX.Req();
        shareReq.transaction = String.valueOf(System.currentTimeMillis());
        shareReq.message = mediaMsg;
        shareReq.scene = shareScene;
        MyApplication.getInstance().getWxApi().sendReq(shareReq);
    }

    // 加载分享缩略图后发起分享
    private void loadThumbAndShare(String shareThumbUrl, String targetUrl, String shareTitle, String shareDesc, int shareScene) {
        if (isFinishing()) return;

        try {
            Bitmap netBitmap = RxImageTool.GetLocalOrNetBitmap(shareThumbUrl);
            // The source bitmap is recycled right after scaling; only the scaled copy is encoded.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(netBitmap, 100, 100, true);
            netBitmap.recycle();

            byte[] thumbCompress = RxImageTool.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.PNG);
            thumbBitmap.recycle();

            new Handler(Looper.getMainLooper()).post(
                    () -> shareWebpageToWeChat(targetUrl, shareTitle, shareDesc, thumbCompress, shareScene));
        } catch (Exception e) {
            // 异常时发起无图分享
            LogUtil.e(TAG, "分享缩略图加载异常", e);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isFinishing()) return;
                ToastUtil.getInstance("图片加载失败，正在发起无图分享");
                shareWithoutThumb(targetUrl, shareTitle, shareDesc, shareScene);
            });
        }
    }

    // 加载H5地址（已有Token直接加载，否则先获取Token）
    private void loadH5() {
        String token = mmkv.decodeString(Constant.SMALL_PROGRAM_TOKEN);
        if (!TextUtils.isEmpty(token)) {
            showLoading();
            webView.loadUrl(targetUrl);
        } else {
            // 无Token，重新获取
            getTokenThenLoadH5();
        }
    }

    /**
     * Takes one photo through PictureSelector. Result and cancel both answer the file chooser,
     * through handleMediaResult or resetFileCallback; if opening the camera throws, only a toast
     * is shown.
     */
    private void openCamera() {
        try {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> resultList) {
                            handleMediaResult(resultList);
                        }

                        @Override
                        public void onCancel() {
                            resetFileCallback();
                        }
                    });
        } catch (Exception e) {
            LogUtil.e(TAG, "打开相机异常", e);
            RxToast.error("相机打开失败，请稍后重试");
        }
    }

    /**
     * The gallery allows a single image and loads thumbnails through the Glide engine; result and
     * cancel answer the chooser just as the camera path does.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> resultList) {
                        handleMediaResult(resultList);
                    }

                    @Override
                    public void onCancel() {
                        resetFileCallback();
                    }
                });
    }

    /**
     * A null Intent throws, and initPage turns that into a toast and finish. An empty URL extra
     * shows a toast and finishes the page.
     */
    private void parseIntent() {
        if (getIntent() == null) {
            throw new IllegalArgumentException("Intent 参数不能为空");
        }
        targetUrl = getIntent().getStringExtra(Constant.WEBVIEW_URL_KEY);
        if (TextUtils.isEmpty(targetUrl)) {
            RxToast.error("无法加载空URL");
            finish();
            return;
        }
        LogUtil.e(TAG, "待加载H5地址：" + targetUrl);
    }

    private void printNativeLogToVConsole(String log) {
        if (webView == null || isFinishing()) return;

        // 转义反斜杠和单引号，防止日志内容破坏JS字符串
        String safeLog = String.valueOf(log).replace("\\", "\\\\").replace("'", "\\'");
        String jsCode = "if(window.injectNativeLog){window.injectNativeLog('[Native] " + safeLog + "')}";
        webView.evaluateJavascript(jsCode, null);
    }

    // 注册定制化JS桥接方法
    private void registerBridgeHandlers() {
        // 1. 获取Token (H5调用)
        webView.registerHandler("getTokenByApp", this::replyWithToken);
        // 2. 客户端下载 (H5调用)
        webView.registerHandler("callAppDownload", this::startDownloadFromH5);
        // 3. 客户端分享（H5调用）
        webView.registerHandler("callAppShare", this::shareFromH5);
        // 4. 关闭当前页面（H5调用）
        webView.registerHandler("backAppHomePage", this::closePageFromH5);

        // callAppScanCode keeps the bridge callback and starts the capture activity with request
        // code 0x3EA, asking for the result back; onActivityResult then sends the scanned text to
        // the page. A null callback is refused because the result would have nowhere to go.
        webView.registerHandler("callAppScanCode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (isFinishing()) return;
                LogUtil.e(TAG, "H5调用扫码方法");

                if (function == null) {
                    LogUtil.e(TAG, "桥接回调为空");
                    return;
                }
                scanCallback = function;
                Intent intent = new Intent(SmallProgramWebActivity.this, CustomCaptureActivity.class);
                intent.putExtra("return_scan_result", true);
                startActivityForResult(intent, 0x3EA);
            }
        });
    }

    /**
     * Answers a pending file chooser with null, meaning no file, and clears it so WebView can open
     * a new chooser. Does nothing when no request is pending.
     */
    private void resetFileCallback() {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    /**
     * Copies an image file into MediaStore as a JPEG named displayName plus a 14-digit stamp. On
     * Android 10 and above the row goes to a subfolder of Pictures and stays pending while its
     * bytes are written, so other apps do not see a partial file. On any failure after insertion
     * the row is deleted.
     */
    private void saveImageToAlbum(File imageFile, String displayName) {
        // 校验文件存在性，避免无效操作
        if (!imageFile.exists()) {
            RxToast.error("图片文件不存在");
            return;
        }

        String timeStamp = SDF_FULL_TIME.format(new Date());
        String newDisplayName = displayName + "_" + timeStamp;

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, newDisplayName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/健康档案");
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        Uri insertUri = null;
        try {
            insertUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insertUri == null) {
                RxToast.error("创建相册文件失败");
                return;
            }

            // 使用try-with-resources自动释放流
            try (FileInputStream fis = new FileInputStream(imageFile);
                 OutputStream os = getContentResolver().openOutputStream(insertUri)) {

                // Copies in 4 KB chunks; both streams are closed before the pending flag is
                // cleared.
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) != -1) {
                    os.write(buffer, 0, bytesRead);
                }
            }

            // 标记文件完成
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing the reused values object leaves IS_PENDING as the only column in the
                // update.
                contentValues.clear();
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                getContentResolver().update(insertUri, contentValues, null, null);
            }

            RxToast.success("已保存到相册");
            BeepManager.playSuccess(this);

        } catch (Exception e) {
            LogUtil.e(TAG, "保存图片异常", e);
            RxToast.error("保存图片异常");
            // 保存失败时删除无效URI，避免脏数据
            if (insertUri != null) {
                getContentResolver().delete(insertUri, null, null);
            }
        }
    }

    /**
     * Checks that WeChat is installed before anything else; the thumbnail fetch then runs on the
     * thread pool.
     */
    private void shareToWeChat(String targetUrl, String shareTitle, String shareDesc, String shareThumbUrl, int shareScene) {
        if (!MyApplication.getInstance().getWxApi().isWXAppInstalled()) {
            ToastUtil.getInstance("您还未安装微信客户端");
            return;
        }
        // 异步加载分享缩略图，避免主线程阻塞
        ThreadPoolUtils.execute(() -> loadThumbAndShare(shareThumbUrl, targetUrl, shareTitle, shareDesc, shareScene));
    }

    /**
     * Same message as shareWebpageToWeChat but without thumbnail data; it serves as the fallback
     * when the thumbnail cannot be loaded.
     */
    private void shareWithoutThumb(String targetUrl, String title, String desc, int shareScene) {
        // 组装H5分享对象（无缩略图）
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = targetUrl;

        WXMediaMessage mediaMsg = new WXMediaMessage(webpageObj);
        mediaMsg.title = title;
        mediaMsg.description = desc;
        mediaMsg.thumbData = null;

        // 发送请求
        SendMessageToWX.Req shareReq = new SendMessageToWX.Req();
        shareReq.transaction = String.valueOf(System.currentTimeMillis());
        shareReq.message = mediaMsg;
        shareReq.scene = shareScene;
        MyApplication.getInstance().getWxApi().sendReq(shareReq);
    }

    /**
     * Returns early when a dialog is already showing, so the caller's bindDownloadDialogAction
     * then rebinds that dialog's buttons. Otherwise it builds a new untitled dialog anchored to
     * the bottom at full width.
     */
    private void showDownloadDialog() {
        if (isFinishing()) return;
        if (downloadDialog != null && downloadDialog.isShowing()) return;

        downloadDialog = new Dialog(this);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.select_file_download_layout);
        Window window = downloadDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        downloadDialog.show();
    }

    /**
     * Two-entry bottom menu whose clicked index is passed on as the WeChat scene: 0 for a chat, 1
     * for Moments.
     */
    private void showShareDialog(String weChatUrl, String weChatTitle, String weChatDesc, String weChatThumb) {
        BottomMenu.build()
                .setMenus(new String[]{"分享给好友", "分享到朋友圈"})
                .setIconResIds(R.drawable.share_friend, R.drawable.share_quan)
                .setAutoTintIconInLightOrDarkMode(false)
                .setOnMenuItemClickListener((dialog, text, which) -> {
                    switch (which) {
                        case 0:
                            shareToWeChat(weChatUrl, weChatTitle, weChatDesc, weChatThumb, 0);
                            break;
                        case 1:
                            shareToWeChat(weChatUrl, weChatTitle, weChatDesc, weChatThumb, 1);
                            break;
                    }
                    return false;
                })
                .setCancelButton("取消")
                .show();
    }

    @Override
    public void camera(ImageView view) {
        dismissMediaDialog();
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor("需要相机权限"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all && !isFinishing()) {
                            openCamera();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!isFinishing()) {
                            RxToast.normal(never ? "相机权限已永久拒绝，请在设置中手动授予" : "获取相机权限失败");
                        }
                        resetFileCallback();
                    }
                });
    }

    @Override
    public void cancel(ImageView view) {
        resetFileCallback();
        dismissMediaDialog();
    }

    @Override
    public void gallery(ImageView view) {
        dismissMediaDialog();
        List<String> permissionList = new ArrayList<>();
        permissionList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        XXPermissions.with(this)
                .permission(permissionList)
                .interceptor(new PermissionInterceptor("需要存储权限"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all && !isFinishing()) {
                            openGallery();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!isFinishing()) {
                            RxToast.normal(never ? "存储权限已永久拒绝，请在设置中手动授予" : "获取存储权限失败");
                        }
                        resetFileCallback();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x3EA) {
            if (scanCallback != null) {
                try {
                    if (resultCode == RESULT_OK && data != null) {
                        String scanResult = data.getStringExtra("scan_result");
                        LogUtil.e(TAG, "扫码结果返回给H5：" + scanResult);
                        scanCallback.onCallBack(scanResult);
                    } else {
                        LogUtil.e(TAG, "扫码取消");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "扫码结果回调异常" + e.getMessage());
                }

                // 释放回调，避免重复调用
                scanCallback = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            resetFileCallback();
        }
    }

    // 返回关闭当前页
    @Override
    public void onBackPressed() {
        // H5有上级则原生后退，否则关闭当前页面
        if (webView != null && webView.canGoBack()) {
            Log.e(TAG, "H5页面后退有上级 返回h5上级");
            webView.goBack();
        } else {
            Log.e(TAG, "H5页面后退无上级");
            // Leaving through super.onBackPressed finishes the activity, and onDestroy then
            // releases the WebView.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.small_program_web_activity);

        // 初始化控件
        initView();
        // 初始化页面配置
        initPage();
    }

    @Override
    public void onDestroy() {
        // 1. 标记为null
        scanCallback = null;

        // 释放网络请求
        compositeSubscription.unsubscribe();

        // 释放文件回调，避免内存泄漏
        resetFileCallback();

        // 2. 关闭弹框，避免窗口泄露
        dismissMediaDialog();

        // 3. 关闭下载对话框
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        downloadDialog = null;

        // 4. 停止所有下载任务
        FileDownloader.getImpl().pauseAll();

        // 释放WebView，避免内存泄漏
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            // destroy is posted, so it runs on a later main-loop turn, after the WebView has been
            // removed from the view tree.
            new Handler(Looper.getMainLooper()).post(this::releaseWebView);
        }

        super.onDestroy();
    }

    /**
     * Posted to the main thread by the poll loop when the download status is failed.
     */
    private void showDownloadFailedError() {
        if (!isFinishing()) {
            ToastUtil.getInstance("下载失败");
        }
    }

    // 供 StaticActionRunnable、DownloadRunnable、ImTaskRunnable 和 SmallProgram* 各辅助类调用
    public static void runFirstStaticAction() {
        // Shows the same zero-page toast that convertPdfToLongImage posts.
        RxToast.error("PDF无页面");
    }

    public static void runSecondStaticAction() {
        RxToast.error("PDF页数过多，不支持转长图，请直接下载PDF文件");
    }

    public static void runThirdStaticAction() {
        RxToast.error("转换失败");
    }

    /** 下载弹框：保存到相册 */
    public static void onConfirmClick(SmallProgramWebActivity activity, String pdfUrl, String fileName, View view) {
        // Dismisses the download dialog and starts the download-then-convert path to the album.
        activity.downloadAlbumAndDismiss(pdfUrl, fileName, view);
    }

    /** 下载弹框：保存到本地 */
    public static void onCancelClick(SmallProgramWebActivity activity, String pdfUrl, String fileName, View view) {
        // Dismisses the download dialog and starts the DownloadManager download into public
        // Downloads.
        activity.downloadLocalAndDismiss(pdfUrl, fileName, view);
    }

    /** 向小程序页面返回当前登录用户（JSON），与 Token 一样只返回给小程序域名下的页面 */
    public static void handleGetUserInfo(SmallProgramWebActivity activity, String data, CallBackFunction callBackFunction) {
        if (activity.isFinishing()) return;
        // The user object is serialized with Gson. An empty string is returned when there is no
        // stored user or the page is not on the mini-program origin, and nothing is sent while the
        // page is finishing.
        LoginUser.DatasBean user = FileUtils.getLoginUser(activity);
        callBackFunction.onCallBack(user == null || !activity.isSmallProgramPage() ? "" : new com.google.gson.Gson().toJson(user));
    }

    public static void handleGetToken(SmallProgramWebActivity activity, String data, CallBackFunction callBackFunction) {
        // Delegates to replyWithToken, so the same origin check and empty-string fallback apply.
        activity.replyWithToken(data, callBackFunction);
    }

    public static void handleShare(SmallProgramWebActivity activity, String data, CallBackFunction callBackFunction) {
        activity.shareFromH5(data, callBackFunction);
    }

    public static void handleClose(SmallProgramWebActivity activity, String data, CallBackFunction callBackFunction) {
        activity.closePageFromH5(data, callBackFunction);
    }

    public static void onTokenLoaded(SmallProgramWebActivity activity, SmallProgramTokenBean response) {
        // Applies the same code-200 and non-empty checks before storing the token and loading the
        // URL.
        activity.handleTokenSuccess(response);
    }

    public static void onTokenError(SmallProgramWebActivity activity, Throwable throwable) {
        activity.handleTokenError(throwable);
    }

    /** 微信分享：先加载缩略图地址 */
    public static void sendStringData(SmallProgramWebActivity activity, String targetUrl, String title, String desc, String thumbUrl, int scene) {
        activity.loadThumbAndShare(thumbUrl, targetUrl, title, desc, scene);
    }

    /** 微信分享：缩略图已压缩好 */
    public static void sendByteData(SmallProgramWebActivity activity, String targetUrl, String title, String desc, byte[] thumb, int scene) {
        activity.shareWebpageToWeChat(targetUrl, title, desc, thumb, scene);
    }

    /** 打开分享菜单 */
    public static void openProgram(SmallProgramWebActivity activity, String shareUrl, String title, String desc, String thumbUrl) {
        activity.showShareDialogIfActive(shareUrl, title, desc, thumbUrl);
    }

    public static void refreshPage(SmallProgramWebActivity activity) {
        // Reloads the current page; it has no effect once the WebView has been released.
        if (activity.webView != null) activity.webView.reload();
    }

    public static void closePage(SmallProgramWebActivity activity) {
        activity.finish();
    }

    public static void hideLoading(SmallProgramWebActivity activity) {
        activity.hideLoading();
    }

    public static void handleDownload(SmallProgramWebActivity activity, DownloadManager manager, long downloadId) {
        // Runs the poll loop on the caller's thread and blocks until the download ends or the page
        // finishes, so it must be called off the main thread.
        activity.pollDownloadLoop(manager, downloadId);
    }

    /** PDF 下载完成（SmallProgramWebActivity$4$1）：页面未关闭时转成长图存入相册 */
    static void convertDownloadedPdf(SmallProgramWebActivity activity, String pdfPath, String displayName) {
        // Converts only while the page is alive, and the conversion runs on the calling thread.
        if (!activity.isFinishing()) {
            activity.convertPdfToLongImage(pdfPath, displayName);
        }
    }

    // WebViewClient：记录加载状态并控制进度条
    public static class BridgeWebViewClientImpl extends BridgeWebViewClient {
        private final WebProgress mProgress;

        public BridgeWebViewClientImpl(BridgeWebView webView, WebProgress progress) {
            super(webView);
            this.mProgress = progress;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.e(TAG, "H5加载完成：" + (TextUtils.isEmpty(url) ? "未知地址" : url));
            // Hides the bar once a page finishes, whatever progress it last showed.
            mProgress.hide();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            mProgress.hide();
            LogUtil.e(TAG, "H5加载错误：错误码=" + errorCode + "，描述=" + description + "，地址=" + failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Any URL containing open.weixin, in any letter case, is consumed by returning true,
            // so WebView does not navigate to it. Every other URL goes to the bridge client's own
            // handling.
            if (!TextUtils.isEmpty(url) && url.toLowerCase().contains("open.weixin")) {
                Log.e(TAG, "拦截微信相关地址(非微信环境不打开)：" + url);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            LogUtil.e(TAG, "H5开始加载：" + (TextUtils.isEmpty(url) ? "未知地址" : url));
            // The bar is shown again for each new page load, including in-page navigations
            // reported through onPageStarted.
            mProgress.show();
        }
    }
}
