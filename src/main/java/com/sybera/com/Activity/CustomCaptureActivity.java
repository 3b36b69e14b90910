/*
 * Runs a camera QR scanner screen and routes each decoded text to one of several places: back to
 * the caller as a result, to a contact or group page after AES decryption, or to an in-app web
 * page for links. Camera results arrive through onResultCallback. Album images go through
 * selectImageFromGallery, parsePhoto and decodeByZxing. Both paths end in handleDecode on the UI
 * thread. Image decoding and group lookups run on a thread pool and post back with runOnUiThread.
 * An unusable result shows a toast and calls restartPreviewAndDecode, so scanning goes on. Camera
 * permission is checked at creation, and the screen restarts itself once permission is granted.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ThreadPoolUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.util.AESOperator;
import com.sybera.com.util.GlideEngine;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chatdemo.section.contact.activity.ContactDetailActivity;
import com.hyphenate.chatdemo.section.group.activity.GroupSimpleDetailActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.solbero.common.util.PermissionInterceptor;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureHelper;
import com.king.zxing.camera.FrontLightMode;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mmkv.MMKV;
import com.vondear.rxtools.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class CustomCaptureActivity extends CaptureActivity {
    private static final String TAG = "CustomActivity======>";
    /**
     * Holds the decrypted user id from the most recent "User" scan; null after a failed
     * decryption.
     */
    private String decrypt;
    /**
     * Static, so it is shared by every instance; it is written on a pool thread with the group
     * fetched from the server, just before the UI-thread navigation.
     */
    public static EMGroup searchedGroup;
    /**
     * Decrypted group id, written in handleDecode and later read on the UI thread by
     * navigateToGroupDetail after the server lookup ends.
     */
    private String groupidd;

    // 权限状态标志
    private boolean isPermissionGranted = false;
    // 标记是否需要返回扫描结果
    public static final String EXTRA_RETURN_SCAN_RESULT = "return_scan_result";

    @Override
    public int getLayoutId() {
        return  R.layout.custom_capture_activity;//R.layout 下的资源文件

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+ the cutout mode ALWAYS lets the window content extend into the notch
            // area; it is set before super.onCreate.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 沉浸式全屏模式
            Window window = getWindow();
            // On API 30+ turning off decor fitting lets the layout draw behind the system bars,
            // which hideStatusBar later hides.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        super.onCreate(savedInstanceState);
        // These lookups come after super.onCreate, and each view is null-checked, so a layout
        // without one of these ids does not crash.
        View qrCodelayout = findViewById(R.id.qrCodeLayout);
        if (qrCodelayout!=null){
            qrCodelayout.setOnClickListener(this::onQrCodeClick);
        }
        View imageview = findViewById(R.id.arrow_back);
        if (imageview!=null) {
            imageview.setOnClickListener(this::closeScanner);
        }
        View title_scan_record = findViewById(R.id.title_scan_record);
        if (title_scan_record!=null) {
            title_scan_record.setOnClickListener(this::onScanRecordClick);
        }
        // 检查相机权限
        checkCameraPermission();
    }
    /**
     * If the camera is already granted, only the flag is set and the scanner proceeds. Otherwise
     * it requests the permission, and every callback outcome ends in finish, with a restart only
     * when all requested permissions are granted.
     */
    private void checkCameraPermission() {
        // 检查权限
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            // 已有权限
            isPermissionGranted = true;
        } else {
            // 申请权限
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor("相机权限: 用于扫一扫"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // 权限授予成功
                                isPermissionGranted = true;
                                // 需要重新启动相机
                                Intent intent = getIntent();
                                // Finishing and then starting the same intent recreates the
                                // screen, so the scanner comes up with the camera now permitted;
                                // the intent's extras, such as EXTRA_RETURN_SCAN_RESULT, carry
                                // over.
                                finish();
                                startActivity(intent);
                            } else {
                                // 部分权限被授予，但相机权限未授予
                                ToastUtil.getInstance("请授予相机权限以使用扫码功能");
                                finish();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When never is true the denial is permanent; both branches show a
                            // toast and then close the scanner.
                            if (never) {
                                // 权限被永久拒绝，引导用户到设置页面
                                RxToast.normal("相机权限被永久拒绝，请在设置中开启");
                            } else {
                                // 普通拒绝
                                RxToast.normal("获取相机权限失败");
                            }
                            finish();
                        }
                    });
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // The helper options are reapplied on every onStart and skipped when the helper is null.
        CaptureHelper captureHelper = getCaptureHelper();

        if (captureHelper != null) {
            captureHelper.playBeep(true) //播放音效
                    .vibrate(true) //震动
                    .supportVerticalCode(true)//支持扫垂直条码
                    .frontLightMode(FrontLightMode.AUTO)//设置闪光灯模式
                    .tooDarkLux(10000) //设置光线太暗时，触发显示闪光灯开启按钮的照度阈值
                    .brightEnoughLux(1)//设置光线足够时，触发显示闪光灯关闭按钮的照度阈值
                    .supportLuminanceInvert(true);//设置支持识别反色码
        }
    }
    @Override
    public boolean onResultCallback(String result) {
        // Every camera result is handed to handleDecode, which either leaves the screen or
        // restarts preview.
        handleDecode(result);
        //返回true表示拦截，结果由handleDecode处理
        return true;
    }
    public void handleDecode(String result) {
        if (!TextUtils.isEmpty(result)) {
            Log.e(TAG,"扫码结果:"+result);
        }else{
            Log.e(TAG,"扫码结果为空");
        }

        // 如果结果为空，重启预览
        if (TextUtils.isEmpty(result)) {
            ToastUtil.getInstance("请扫描正确的二维码！");
            getCaptureHelper().restartPreviewAndDecode();
            return;
        }

        // 如果需要返回扫描结果，直接返回不继续处理
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_RETURN_SCAN_RESULT, false)) {
            Intent intent = new Intent();
            intent.putExtra("scan_result", result);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        if (result.contains("JYDC")){
            // "User" is tested before "Group", so a JYDC text containing both words takes the user
            // path.
            if (result.contains("User")){
                Log.e(TAG,"扫码结果类型：JYDC - User");
                // The cipher text is everything after the first ten characters. A decryption
                // exception and an empty plaintext both lead to the toast-and-restart branch
                // below.
                String substring = result.substring(10);
                try {
                    //加密算法解密
                    decrypt = AESOperator.getInstance().decrypt(substring);
                } catch (Exception e) {
                    LogUtil.e(TAG,e);
                    decrypt = null;
                }
                if (TextUtils.isEmpty(decrypt)) {
                    ToastUtil.getInstance("请扫描正确的二维码！");
                    getCaptureHelper().restartPreviewAndDecode();
                    return;
                }
                // The decrypted text becomes the EaseUser id for the contact page, and the scanner
                // then closes.
                ContactDetailActivity.actionStart(this, new EaseUser(decrypt),false);
                finish();
            }else if (result.contains("Group")){
                Log.e(TAG,"扫码结果类型：JYDC - Group");
                // The group payload starts after eleven characters instead of ten; otherwise
                // decryption and its failure handling mirror the user branch.
                String substring = result.substring(11);
                try {
                    //加密算法解密
                    groupidd = AESOperator.getInstance().decrypt(substring);
                } catch (Exception e) {
                    LogUtil.e(TAG,e);
                    groupidd = null;
                }
                if (TextUtils.isEmpty(groupidd)) {
                    ToastUtil.getInstance("请扫描正确的二维码！");
                    getCaptureHelper().restartPreviewAndDecode();
                    return;
                }
                // The server lookup is a blocking network call, so it runs on the pool. Success
                // and failure each hop back to the UI thread before touching views or starting
                // activities.
                ThreadPoolUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        // need to async the find public group from server
                        try {
                            searchedGroup = EMClient.getInstance().groupManager().getGroupFromServer(groupidd);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    navigateToGroupDetail();
                                }
                            });
                        } catch (HyphenateException e) {
                            LogUtil.e(TAG,e);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    reportGroupError(e);
                                }
                            });
                        }
                    }
                });
            }
        }else if (result.contains("http")){
            Log.e(TAG,"扫码结果类型：http App自己加载");
            // 处理签到链接
            if (result.contains("activityCheckIn")) {
                try {
                    Uri uri = Uri.parse(result);
                    String scanType = uri.getQueryParameter("scanType");
                    String bizData = uri.getQueryParameter("bizData");
                    
                        // Token comes from the default MMKV instance and may be null, which the
                        // code below turns into an empty string.
                        String token = MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN);
                        
                        // 构建签到URL
                        StringBuilder checkInUrl = new StringBuilder();
                        // Trace: with scanType "a", bizData "b c" and token "x y", the result is
                        // base +
                        // "transferPage?entry=activityCheckIn&scanType=a&bizData=b%20c&token=x%20y".
                        // Each optional parameter adds its own trailing "&".
                        checkInUrl.append(Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=activityCheckIn");
                        checkInUrl.append("&");

                        if (!TextUtils.isEmpty(scanType)) {
                            checkInUrl.append("scanType=").append(Uri.encode(scanType)).append("&");
                        }
                        if (!TextUtils.isEmpty(bizData)) {
                            checkInUrl.append("bizData=").append(Uri.encode(bizData)).append("&");
                        }
                        // The token gets only its spaces escaped, unlike the Uri.encode used
                        // above. An empty or null token leaves the token parameter out.
                        String tokenEncoded = token == null ? "" : token.replace(" ", "%20");
                        if (!TextUtils.isEmpty(tokenEncoded)) {
                        checkInUrl.append("token=").append(tokenEncoded);
                        }
                        
                        // If anything above throws, result keeps the scanned text and that
                        // original link is opened instead.
                        result = checkInUrl.toString();
                        Log.e(TAG,"识别到activityCheckIn，转为transferPage："+result);

                } catch (Exception e) {
                    LogUtil.e(TAG, e);
                }
                
            }
            // Every text containing "http" is loaded in SmallProgramWebActivity under the
            // WEBVIEW_URL_KEY extra, and the scanner closes.
            Intent in = new Intent(CustomCaptureActivity.this, SmallProgramWebActivity.class);
            in.putExtra(Constant.WEBVIEW_URL_KEY, result);
            startActivity(in);
            finish();
        }else{
            com.fenvevan.hms_library.util.Log.e(TAG,"扫码结果类型：其它");
            ToastUtil.getInstance("请扫描正确的二维码！");
            getCaptureHelper().restartPreviewAndDecode();
        }
    }


    /**
     * 跳转群组
     */
    private void navigateToGroupDetail() {
        // The intent is built from the application context. The group page receives the id as the
        // "groupId" extra, not the fetched searchedGroup object.
        Intent intent = new Intent(MyApplication.sAppContext, GroupSimpleDetailActivity.class);
        intent.putExtra("groupId", groupidd);
        startActivity(intent);
        finish();
    }

    private void reportGroupError(HyphenateException e) {
        // Error code 600 shows the group_not_existed message; any other code shows
        // group_not_public. In both cases scanning resumes.
        if (e.getErrorCode() == 600) {
            Toast.makeText(getApplicationContext(), getString(R.string.group_not_existed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.group_not_public), Toast.LENGTH_SHORT).show();
        }
        getCaptureHelper().restartPreviewAndDecode();
    }

    /**
     * Dispatches by view id: the album icon opens the picker and the back arrow goes through
     * onBackPressed.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.albumIv) {
            selectImageFromGallery();
        } else if (view.getId() == R.id.arrow_back) {
            onBackPressed();
        }
    }

    /**
     * 关闭扫码页面
     */
    private void closeScanner(View v) {
        finish();
    }

    /**
     * 扫码记录点击事件
     */
    private void onScanRecordClick(View v) {
        openScanRecord();
    }

    /**
     * 打开扫码记录页面
     */
    private void openScanRecord() {
        // 使用小程序WebView打开扫码记录页面
        Intent intent = new Intent(this, SmallProgramWebActivity.class);
        // Uses the same base URL constant as the check-in rewrite, with entry=ScanRecord. The
        // scanner stays open underneath.
        String scanRecordUrl = Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=ScanRecord";
        intent.putExtra(Constant.WEBVIEW_URL_KEY, scanRecordUrl);
        intent.putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "扫码记录");
        startActivity(intent);
    }
    private void selectImageFromGallery() {
        // Opens an image-only picker limited to one selection, with thumbnails loaded through the
        // Glide engine. Cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Only the first item is read, matching the one-item limit.
                        LocalMedia media = result.get(0);
                        String path = getImagePath(media);
                        Uri uri = path != null ? Uri.parse(path) : null;
                        String scheme = (uri != null && uri.getScheme() != null) ? uri.getScheme() : "null";
                        Log.e(TAG, "相册选择 path=" + path + " | scheme=" + scheme);
                        parsePhoto(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
    /**
     * Returns the first non-empty path in the order compressed, cropped, path, real path, or null
     * when all are empty.
     */
    private String getImagePath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        // 优先使用压缩图，再尝试裁剪图与原图
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getPath())) {
            return media.getPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return null;
    }
    /**
     * 解析图片二维码
     * 使用线程池处理图片二维码解析
     */
    private void parsePhoto(String path) {
        // An empty path returns quietly: no toast and no preview restart.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The padded ZXing decode is tried first. CodeUtils.parseCode is a second attempt
                // on the same path when it yields nothing.
                String result = decodeByZxing(path);
                if (TextUtils.isEmpty(result)) {
                    result = CodeUtils.parseCode(path);
                }
                Log.e(TAG, "相册解析结果 result=" + result);

                final String decoded = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty result still reaches handleDecode, which shows the
                        // invalid-code toast and restarts preview.
                        handleDecode(decoded);
                    }
                });
            }
        });
    }

    /**
     * Pipeline: load, add a white border, normalise size, convert to RGB_565, read the pixels into
     * a luminance source, then decode QR only. Each intermediate bitmap is recycled once replaced.
     * Any exception yields null.
     */
    private String decodeByZxing(String imagePath) {
        try {
            android.graphics.Bitmap src = loadBitmapSafely(imagePath);
            if (src == null) return null;

            // 适当加白边，提高解码鲁棒性
            int padding = Math.max(src.getWidth(), src.getHeight()) / 8;
            android.graphics.Bitmap padded = android.graphics.Bitmap.createBitmap(
                    src.getWidth() + padding * 2,
                    src.getHeight() + padding * 2,
                    android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(padded);
            canvas.drawColor(android.graphics.Color.WHITE);
            canvas.drawBitmap(src, padding, padding, null);
            // The original is recycled once drawn, so padded now holds the only copy of the
            // pixels.
            src.recycle();

            // 限制最大边长，避免过大图导致性能/OOM
            src = padded;
            // Continuing the 1000x800 example, the longer side is below 2000, so it is scaled by
            // 2.0 to 2000x1600.
            src = getSmallerBitmap(src);

            // 转为 RGB_565 的不可变副本
            android.graphics.Bitmap scaled = src.copy(android.graphics.Bitmap.Config.RGB_565, false);
            if (scaled != null) {
                src.recycle();
                src = scaled;
            }

            int width = src.getWidth();
            int height = src.getHeight();
            // One int per pixel, read row by row with stride equal to the width, as
            // RGBLuminanceSource expects.
            int[] pixels = new int[width * height];
            src.getPixels(pixels, 0, width, 0, 0, width, height);

            com.google.zxing.RGBLuminanceSource source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);

            MultiFormatReader reader = new MultiFormatReader();
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            // TRY_HARDER with QR_CODE as the only format, so other barcode types in the image are
            // not reported.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            reader.setHints(hints);

            Result result = null;
            // The hybrid binarizer is tried first. On any exception the same reader and hints
            // retry with the global histogram binarizer, and a second failure only logs.
            try {
                HybridBinarizer hb = new HybridBinarizer(source);
                BinaryBitmap bitmap = new BinaryBitmap(hb);
                result = reader.decode(bitmap);
            } catch (Exception e) {
                try {
                    GlobalHistogramBinarizer gb = new GlobalHistogramBinarizer(source);
                    BinaryBitmap bitmap2 = new BinaryBitmap(gb);
                    result = reader.decode(bitmap2);
                } catch (Exception e2) {
                    LogUtil.e(TAG, e2);
                }
            }
            src.recycle();
            // Null when both binarizers fail; otherwise the decoded text.
            return result == null ? null : result.getText();
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return null;
        }
    }

    // 控制最大边长
    private static android.graphics.Bitmap getSmallerBitmap(android.graphics.Bitmap srcBitmap) {
        // Normalises the longer side into 2000..4000. For example, 6000 scales by about 0.667 to
        // 4000, 1000 scales by 2.0 to 2000, and 3000 is returned as the same object.
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int maxLength = Math.max(width, height);
        float scale = 1.0f;
        if (maxLength > 4000) {
            scale = (4000f / maxLength);
        } else if (maxLength < 2000) {
            scale = (2000f / maxLength);
        } else {
            return srcBitmap;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(scale, scale);
        // Scaling uses filtering. The source is recycled afterwards, so callers must use only the
        // returned bitmap.
        android.graphics.Bitmap scaledBitmap = android.graphics.Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, true);
        srcBitmap.recycle();
        return scaledBitmap;
    }

    private android.graphics.Bitmap loadBitmapSafely(String path) {
        if (TextUtils.isEmpty(path)) return null;
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        // Content URIs go through MediaStore first. If that throws, the code decodes from a
        // read-only file descriptor of the same URI.
        if ("content".equalsIgnoreCase(scheme)) {
            try {
                return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (Exception e) {
                LogUtil.e(TAG, e);
                try {
                    ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "r");
                    if (pfd != null) {
                        android.graphics.Bitmap bmp = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                        pfd.close();
                        return bmp;
                    }
                } catch (Exception e2) {
                    LogUtil.e(TAG, e2);
                }
            }
        } else {
            // 尝试按文件路径解码
            android.graphics.Bitmap bmp = BitmapFactory.decodeFile(path);
            if (bmp != null) return bmp;
            // 回退为通过文件描述符解码
            try {
                ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(Uri.fromFile(new File(path)), "r");
                if (pfd != null) {
                    android.graphics.Bitmap b = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                    pfd.close();
                    return b;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }
        }
        // Null when every attempt fails or throws; decodeByZxing then returns null.
        return null;
    }

    /**
     * 二维码图标点击事件
     * 点击二维码图标跳转到二维码页面
     */
    private void onQrCodeClick(View view) {
         // Started from the application context; the scanner stays open beneath the QR code page.
         Intent intent = new Intent(MyApplication.sAppContext,QrCodeActivity.class);
         startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The status bar is hidden again whenever focus returns, such as after a dialog or the
        // picker closes.
        if (hasFocus) {
            hideStatusBar();
        }
    }
    private void hideStatusBar() {
        // API 30+ uses the insets controller. The legacy fullscreen flags apply on older versions
        // and when no controller is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            final WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
                // A swipe shows the bars only temporarily, and they hide again on their own.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else { // 旧版本
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 单独设置导航栏为透明
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No handling of its own; results go to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 供 CustomCaptureClickListener、CustomCaptureTaskRunnable、CustomCaptureTextRunnable、ExceptionReportRunnable 调用
    public static void onBackClick(CustomCaptureActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onLightClick(CustomCaptureActivity activity, View view) {
        CaptureHelper.c(activity.getCaptureHelper(), view);
    }

    public static void onAlbumClick(CustomCaptureActivity activity, View view) {
        activity.selectImageFromGallery();
    }

    /**
     * Resumes camera decoding after a result has been rejected or handled elsewhere.
     */
    public static void resumeScan(CustomCaptureActivity activity) {
        activity.getCaptureHelper().restartPreviewAndDecode();
    }

    public static void closeScan(CustomCaptureActivity activity) {
        activity.finish();
    }

    public static void showScanResult(CustomCaptureActivity activity, String result) {
        // Shows the text as a toast without routing it, unlike handleScanResult, which runs the
        // full handleDecode logic.
        ToastUtil.getInstance(result);
    }

    public static void handleScanResult(CustomCaptureActivity activity, String result) {
        activity.handleDecode(result);
    }

    public static void handleHyphenateError(CustomCaptureActivity activity, HyphenateException e) {
        activity.reportGroupError(e);
    }
}
