package com.sybera.com.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.EditionResponseDto;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.View.CustomDialog;
import com.vondear.rxtools.view.RxToast;

import java.io.File;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关于我们：显示当前版本，点“检查更新”查询最新版本（getversioncode）。有新版本时弹出更新对话框（ios_update），
 * 点“立即更新”用 OkDownload 下载安装包并显示进度，下载完成后打开系统安装界面。强制更新的版本不能取消。
 */
public class AboutUsActivity extends HoleBaseActivity implements View.OnClickListener {

    /** 版本查询的客户端类型：Android */
    private static final int CLIENT_SIDE_ANDROID = 1;
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private ImageView arrowBack;
    private TextView title;
    private TextView versionText;
    private RelativeLayout banben;

    private CustomDialog updateDialog;
    private ProgressBar progressBar;
    private TextView okView;
    private DownloadTask downloadTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        arrowBack = findViewById(R.id.arrow_back);
        title = findViewById(R.id.title);
        versionText = findViewById(R.id.about_version_code);
        banben = findViewById(R.id.banben);

        title.setText("关于我们");
        versionText.setText(getString(R.string.Current_version) + " V" + currentVersionName());
        arrowBack.setOnClickListener(this);
        banben.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.banben) {
            checkUpdate();
        }
    }

    /**
     * 查询最新版本，比本机版本号大时提示更新
     */
    private void checkUpdate() {
        showLoading();
        // Loading is shown before the request, and both onNext and onError hide it. onCompleted
        // does nothing, so success depends on onNext being delivered.
        addSubscription(NetBaseUtil.getInstance().getversioncode(Integer.parseInt(Constant.APP_TYPE), CLIENT_SIDE_ANDROID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditionResponseDto>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        LogUtil.e(TAG, "查询版本信息失败", e);
                        RxToast.normal("检查更新失败，请稍后重试");
                    }

                    @Override
                    public void onNext(EditionResponseDto dto) {
                        hideLoading();
                        // Only the first entry of data is considered. A null response or an empty
                        // list counts as already up to date.
                        EditionResponseDto.DataBean latest = dto == null || dto.getData() == null || dto.getData().isEmpty()
                                ? null : dto.getData().get(0);
                        // currentVersionCode falls back to 0, so in that case any positive server
                        // version is offered as an update.
                        if (latest != null && latest.getVersionCode() > currentVersionCode()) {
                            showUpdateDialog(latest);
                        } else {
                            RxToast.normal("当前已是最新版本");
                        }
                    }
                }));
    }

    private void showUpdateDialog(EditionResponseDto.DataBean latest) {
        if (isFinishing()) {
            return;
        }
        updateDialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_update);
        // The back key closes only a non-forced dialog; outside taps never close it.
        updateDialog.setCancelable(!latest.isForce());
        updateDialog.setCanceledOnTouchOutside(false);
        ((TextView) updateDialog.findViewById(R.id.title)).setText("发现新版本 V" + latest.getVersionName());
        ((TextView) updateDialog.findViewById(R.id.textsign)).setText(latest.getContent());
        progressBar = updateDialog.findViewById(R.id.upload_progress);
        okView = updateDialog.findViewById(R.id.tv_ok);
        View cancel = updateDialog.findViewById(R.id.tv_cancle);
        // 强制更新：只能更新
        cancel.setVisibility(latest.isForce() ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> updateDialog.dismiss());
        okView.setOnClickListener(v -> startDownload(latest));
        updateDialog.show();
    }

    /**
     * 下载安装包到缓存目录 apk/，文件名带版本号
     */
    private void startDownload(EditionResponseDto.DataBean latest) {
        if (TextUtils.isEmpty(latest.getUrl())) {
            RxToast.normal("暂无更新包下载地址");
            return;
        }
        // Stops a second tap from enqueuing another task. It is cleared in taskEnd, so a failed
        // download can be retried.
        if (downloadTask != null) {
            return;
        }
        okView.setEnabled(false);
        okView.setText(R.string.update_app_model_prepare);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        File dir = new File(getCacheDir(), "apk");
        dir.mkdirs();
        // The file name carries the version code, e.g. update_42.apk, so packages of different
        // versions don't share a file. Progress callbacks come at most every 300 ms. A file
        // already completed under that name is downloaded again instead of reused.
        downloadTask = new DownloadTask.Builder(latest.getUrl(), dir)
                .setFilename("update_" + latest.getVersionCode() + ".apk")
                .setMinIntervalMillisCallbackProcess(300)
                .setPassIfAlreadyCompleted(false)
                .build();
        downloadTask.enqueue(new DownloadListener1() {
            private long total;

            @Override
            public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                // Kept only for the failure log.
                total = totalLength;
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // totalLength is 0 or less when the size is unknown; skipping those calls avoids
                // dividing by zero.
                if (totalLength > 0) {
                    // Multiplied as long before dividing, so large files don't overflow: 512 of
                    // 2048 bytes gives 25.
                    int percent = (int) (currentOffset * 100 / totalLength);
                    progressBar.setProgress(percent);
                    okView.setText(getString(R.string.update_app_model_progress, percent));
                }
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause,
                                Listener1Assist.Listener1Model model) {
                // Cleared on every outcome, before the cause is checked.
                downloadTask = null;
                if (cause == EndCause.COMPLETED && task.getFile() != null) {
                    progressBar.setProgress(100);
                    okView.setText(R.string.update_app_model_success);
                    installApk(task.getFile());
                } else {
                    LogUtil.e(TAG, "下载更新包失败：" + cause + "，已下载 " + total, realCause);
                    okView.setEnabled(true);
                    okView.setText("立即更新");
                    runOnUiThread(new StaticActionRunnable(2));
                }
            }
        });
    }

    /**
     * 下载失败提示（StaticActionRunnable 2）
     */
    public static void runStaticAction() {
        // Static and uses the application context, so it needs no activity instance.
        RxToast.normal(MyApplication.sAppContext.getString(R.string.update_app_model_error));
    }

    private void installApk(File apk) {
        // The authority is the package name plus ".fileprovider". The cache apk/ folder has to be
        // covered by that provider's paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compared against the server's versionCode; 0 when the package info can't be read.
     */
    private int currentVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private String currentVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @Override
    protected void onDestroy() {
        // The download is cancelled so it does not outlive the page. The dialog is dismissed so
        // its window is not left attached to a destroyed activity.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
}
