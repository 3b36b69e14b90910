/*
 * Shows a remote PDF as a vertical list of pages and offers two ways to save it. onCreate reads
 * the URL and title from the intent and downloads the file into the cache directory with
 * FileDownloader; on completion a PdfVerticalAdapter is built over the local path, and touch and
 * scroll listeners keep a "current/total" page label visible while the user scrolls. The title
 * bar's right button opens a bottom dialog. The album choice downloads a fresh copy, renders every
 * page with Pdfium into one tall JPEG on the thread pool, compresses it with Luban and inserts it
 * into MediaStore. The local choice hands the URL to the system DownloadManager and polls its
 * status on a background thread. onDestroy closes the adapter and clears the preview download and
 * its cache file.
 */
package com.sybera.com.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sybera.com.Adapter.PdfVerticalAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.PdfModle;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ThreadPoolUtils;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.android.BeepManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.DateUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class RenYiPdfActivity extends HoleBaseActivity implements View.OnClickListener {

    @BindView(R.id.jj)
    StatusBarHeightView statusBarView;

    @BindView(R.id.pdfRecyclerView)
    RecyclerView pdfRecyclerView;
    @BindView(R.id.title)
    TextView titleText;
    /**
     * Filled from the intent in onCreate; a missing extra gives null, which TextUtils.isEmpty
     * treats like the empty default, so the preview stops with a failure toast.
     */
    private String pdfurl = "";
    private String title = "";


    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.text_right)
    TextView text_right;

    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    private PdfVerticalAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set before the preview download starts, then read by the completed callback and by
     * onDestroy, which clears the task and deletes this file.
     */
    private String displayPdfPath;
    /**
     * Id returned by start(); onDestroy passes it with displayPdfPath to FileDownloader.clear.
     */
    private int previewDownloadId;
    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread no matter where it was
     * scheduled.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so removeCallbacks can cancel a pending hide; each show removes it
     * and reposts it, which hides the label 3 seconds after the last touch or scroll.
     */
    private Runnable mHideRunnable = () -> tvPageNum.setVisibility(View.INVISIBLE);
    @BindView(R.id.arrow_back)
    ImageView arrowBack;


    private PdfModle modles;
    private SignNewMolde molde;

    /**
     * The fixed prefix becomes the album image name base and the local PDF file name base,
     * depending on the button chosen.
     */
    private void bindDownloadDialog(String pdfUrl) {
        bindDownloadDialogAction(pdfUrl, "电子病历");
    }

    /**
     * Looks up the buttons inside downloadDialog's content view, so showDownloadDialog must have
     * created the dialog first; calling it again on the same dialog replaces the earlier
     * listeners.
     */
    private void bindDownloadDialogAction(String pdfUrl, String namePrefix) {
        Button albumButton = downloadDialog.findViewById(R.id.btn_xiangce);
        Button localButton = downloadDialog.findViewById(R.id.btn_bendi);
        Button cancelButton = downloadDialog.findViewById(R.id.btn_cancel);
        albumButton.setOnClickListener(view -> onAlbumDownloadClick(pdfUrl, namePrefix, view));
        localButton.setOnClickListener(view -> onLocalDownloadClick(pdfUrl, namePrefix, view));
        cancelButton.setOnClickListener(view -> dismissDownloadDialog(view));
    }


    /**
     * Each call writes to a new cache file named with the current millis, so repeated previews
     * never share a path.
     */
    private void downloadPdfForPreview() {
        if (TextUtils.isEmpty(pdfurl)) {
            hideLoading();
            ToastUtil.getInstance("PDF加载失败！");
            return;
        }

        // Installed before the adapter exists; the scroll listener guards on a null adapter and
        // layoutManager until loadPdfAdapter sets them.
        initTouchListener();
        try {
            // A setup failure is ignored and the code goes on to getImpl.
            FileDownloader.setup(this);
        } catch (Exception e) {

        }

        // The app's internal cache directory needs no storage permission.
        String javaDir = getCacheDir().toString();
        File saveDir = new File(javaDir, "preview_" + System.currentTimeMillis() + ".pdf");
        displayPdfPath = saveDir.getAbsolutePath();

        previewDownloadId = FileDownloader.getImpl().create(pdfurl).setPath(displayPdfPath).setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // runOnUiThread keeps adapter creation and view changes on the main thread,
                // whatever thread delivers the callback.
                RenYiPdfActivity.this.runOnUiThread(() -> loadPdfAdapter(displayPdfPath));
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void error(BaseDownloadTask task, Throwable previewError) {
                // On failure no adapter is set, so the list stays empty and only the toast and log
                // report it.
                RenYiPdfActivity.this.runOnUiThread(() -> {
                    hideLoading();
                    ToastUtil.getInstance("PDF加载失败！");
                    LogUtil.e("RenYiPdfActivity", previewError);
                });
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }
        }).start();
    }



    /**
     * Luban rename callback. It keeps the text from the last dot of the input path, so
     * "pdf_long_temp_123.jpg" yields ".jpg" appended to a "CMP_" name; a path with no dot also
     * gets ".jpg".
     */
    private static String buildLongImageName(String pdfPath) {
        int dotIndex = pdfPath.lastIndexOf(".");
        String extension = dotIndex != -1 ? pdfPath.substring(dotIndex) : ".jpg";
        return DateUtils.getCreateFileName("CMP_") + extension;
    }

    /**
     * Hides the loading view first, so it clears even when the adapter constructor throws and the
     * catch shows a toast.
     */
    private void loadPdfAdapter(String pdfPath) {
        hideLoading();
        try {
            adapter = new PdfVerticalAdapter(this, pdfPath);
            layoutManager = new LinearLayoutManager(this);
            pdfRecyclerView.setLayoutManager(layoutManager);
            pdfRecyclerView.setAdapter(adapter);
            // Re-parents the list and the label before the first layout pass.
            updateLayout();
            // The hint toast appears only when the document has two or more pages.
            if (adapter.getItemCount() > 1) {
                RxToast.normal("向下滑动查看下一页", 1);
            }
            // Posted so it runs after the RecyclerView has laid out, showing "1/N" at once or
            // "0/0" for an empty adapter.
            pdfRecyclerView.post(this::showEmptyPageNum);
        } catch (Exception adapterError) {
            ToastUtil.getInstance("PDF加载失败！");
            LogUtil.e("RenYiPdfActivity", adapterError);
        }
    }

    /**
     * Runs on a thread-pool thread, so every toast from the try and catch blocks is posted with
     * runOnUiThread.
     */
    private void convertPdfToLongImage(String pdfPath, String outputName) {
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        PdfDocument pdfDocument = null;
        ParcelFileDescriptor fileDescriptor = null;

        try {
            File pdfFile = new File(pdfPath);
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfDocument = pdfiumCore.newDocument(fileDescriptor);

            int pageCount = pdfiumCore.getPageCount(pdfDocument);
            // A zero-page document ends here; the finally block still closes the document and the
            // descriptor.
            if (pageCount <= 0) {
                runOnUiThread(() -> RxToast.error("PDF无页面"));
                return;
            }

            // Page 0 is opened here to read its size, and the loop skips opening it again.
            pdfiumCore.openPage(pdfDocument, 0);
            int pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
            // Render scale of 4. A 595x842-point page becomes 2380x3368 pixels; three such pages
            // need a 2380x10104 ARGB_8888 bitmap of about 96 MB, which is why the catch also takes
            // OutOfMemoryError.
            float scale = 4.0f;
            int contentWidth = (int) (pageWidth * scale);
            int contentHeight = (int) (pageHeight * scale);
            // One tall bitmap sized from the first page, with every page stacked below the previous one
            Bitmap longBitmap = Bitmap.createBitmap(contentWidth, contentHeight * pageCount, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(longBitmap);
            canvas.drawColor(Color.WHITE);

            for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                if (pageIndex > 0) {
                    pdfiumCore.openPage(pdfDocument, pageIndex);
                }
                pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, pageIndex);
                pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, pageIndex);
                int renderWidth = (int) (pageWidth * scale);
                int renderHeight = (int) (pageHeight * scale);

                Bitmap pageBitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
                // Renders the whole page at render size into pageBitmap's top-left corner; the
                // final false leaves annotations out.
                pdfiumCore.renderPageBitmap(pdfDocument, pageBitmap, pageIndex, 0, 0, renderWidth, renderHeight, false);
                // Page i is drawn at y = i * contentHeight, using the first page's height; with
                // the numbers above, page 2 starts at 6736.
                canvas.drawBitmap(pageBitmap, 0, pageIndex * contentHeight, null);
                // Recycled right after drawing, so at most one page bitmap exists next to the tall
                // one.
                pageBitmap.recycle();
            }

            // The temporary JPEG is written at quality 100 into the external cache; Luban then
            // does the real size reduction.
            File longTempFile = new File(getExternalCacheDir(), "pdf_long_temp_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(longTempFile);
            longBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // ignoreBy(100) leaves files under 100 KB uncompressed; the filter and rename
            // callbacks are the static helpers below, and on success the result goes to the album
            // under outputName.
            Luban.with(this)
                    .load(longTempFile)
                    .ignoreBy(100)
                    .setRenameListener(RenYiPdfActivity::buildLongImageName)
                    .filter(RenYiPdfActivity::isNotGif)
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onError(String compressErrorName, Throwable compressError) {
                            RxToast.error("PDF图片压缩失败");
                            // Either callback deletes the temporary JPEG, so it is removed on both
                            // success and failure.
                            longTempFile.delete();
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String longPdfName, File outputFile) {
                            saveImageToAlbum(outputFile, outputName);
                            longTempFile.delete();
                        }
                    })
                    .launch();

            // Runs after launch returns: the tall bitmap is freed and the downloaded PDF is
            // deleted.
            longBitmap.recycle();
            pdfFile.delete();
            return;

        } catch (Exception | OutOfMemoryError e) {
            LogUtil.e("RenYiPdfActivity", e);
            runOnUiThread(() -> RxToast.error("转换失败"));
            return;
        } finally {
            // Cleanup runs on every exit path, including the zero-page return; close failures are
            // ignored.
            if (pdfDocument != null) {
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
     * Copies a finished image into the shared Pictures collection through MediaStore.
     */
    private void saveImageToAlbum(File imageFile, String imageName) {
        if (!imageFile.exists()) {
            RxToast.error("图片文件不存在");
            return;
        }

        String fileType = "image/jpeg";
        String keyword = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        // The display name is the prefix plus "_" and a 14-digit timestamp; no extension is added,
        // and the MIME type set below describes the file.
        String fileName = imageName + "_" + keyword;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, fileType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/健康档案");
        // IS_PENDING 1 keeps the new row hidden from other apps until the bytes are written and
        // the update below sets it back to 0.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        Uri uri = null;
        try {
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                RxToast.error("创建相册文件失败");
                return;
            }
            try (FileInputStream input = new FileInputStream(imageFile);
                 OutputStream output = getContentResolver().openOutputStream(uri)) {
                // Streams the file in 4 KB chunks, so the image is never fully loaded into memory
                // here.
                byte[] buffer = new byte[1024 * 4];
                int length;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            getContentResolver().update(uri, values, null, null);
            RxToast.success("已保存到相册");
            BeepManager.playSuccess(this);
        } catch (Exception saveImageError) {
            LogUtil.e("RenYiPdfActivity", saveImageError);
            RxToast.error("保存图片异常");
            // On any failure after the insert, the pending row is deleted so no empty album entry
            // remains.
            if (uri != null) {
                getContentResolver().delete(uri, null, null);
            }
        }
    }

    /**
     * Asks for read storage access, and only when every requested permission is granted downloads
     * into the app-specific external Downloads directory under a millis-based name.
     */
    private void downloadPdfToImage(String pdfUrl, String longPdfName) {
        String albumPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        XXPermissions.with(this)
                .permission(albumPermission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            String downloadDir = Environment.DIRECTORY_DOWNLOADS;
                            String pdfName = "temp_pdf_" + System.currentTimeMillis() + ".pdf";
                            String filePath = RenYiPdfActivity.this.getExternalFilesDir(downloadDir).getAbsolutePath() + "/" + pdfName;
                            FileDownloader.setup(RenYiPdfActivity.this);
                            FileDownloader.getImpl().create(pdfUrl).setPath(filePath).setListener(new FileDownloadListener() {
                                @Override
                                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                }

                                @Override
                                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                }

                                @Override
                                public void completed(BaseDownloadTask task) {
                                    // Conversion runs on the thread pool, so rendering and JPEG
                                    // encoding of every page do not block the UI.
                                    ThreadPoolUtils.execute(() -> convertPdfToLongImage(filePath, longPdfName));
                                }

                                @Override
                                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                }

                                @Override
                                public void error(BaseDownloadTask task, Throwable albumError) {
                                    // Only a toast is shown; nothing is converted or saved.
                                    RenYiPdfActivity.this.runOnUiThread(() -> RxToast.error("PDF下载失败"));
                                }

                                @Override
                                public void warn(BaseDownloadTask task) {
                                }
                            }).start();
                        } else {
                            RxToast.error("请开启存储权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        RxToast.error("权限不足");
                    }
                });
    }

    /**
     * The local file name is the prefix plus a yyyyMMddHHmm timestamp, so it has minute
     * resolution.
     */
    private void downloadPdfToLocal(String pdfUrl, String namePrefix) {
        String date = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date());
        String localPdfName = namePrefix + "_" + date;

        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            DownloadManager downloadManager = (DownloadManager) RenYiPdfActivity.this.getSystemService(Context.DOWNLOAD_SERVICE);
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
                            // Allows both mobile and Wi-Fi networks, and shows a visible
                            // notification and a Downloads UI entry while the system service does
                            // the transfer.
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                            request.setVisibleInDownloadsUi(true);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                            request.setMimeType("application/pdf");
                            // This local variable shadows the title field.
                            String title = localPdfName + ".pdf";
                            request.setTitle(title);
                            request.setDescription("正在下载");
                            // The file goes to the public Downloads directory under the title,
                            // with ".pdf" added.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);

                            long downloadId = downloadManager.enqueue(request);
                            // enqueue returns at once; the id is watched by the polling loop so
                            // the user gets a success or failure toast.
                            observeDownloadStatus(downloadManager, downloadId);
                        } else {
                            RxToast.error("请开启存储权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        RxToast.error("权限不足");
                    }
                });
    }

    private void observeDownloadStatus(DownloadManager downloadManager, long downloadId) {
        // pollDownloadStatus blocks until the download ends, so it runs on the thread pool rather
        // than the main thread.
        ThreadPoolUtils.execute(() -> pollDownloadStatus(downloadId, downloadManager));
    }

    /**
     * Returning false from onTouch leaves the event to the RecyclerView, so scrolling still works
     * while the label is shown.
     */
    private void initTouchListener() {
        pdfRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        tvPageNum.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacks(mHideRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting the finger schedules the hide after 3000 ms; a new touch before
                        // then cancels it.
                        mHandler.postDelayed(mHideRunnable, 3000);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        pdfRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events can arrive before loadPdfAdapter has set these fields.
                if (layoutManager != null && adapter != null) {
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    updatePageNum(firstItemPosition);
                }
            }
        });
    }

    /**
     * Turns a zero-based position into a clamped label. NO_POSITION (-1) gives 0, which is raised
     * to 1; position 4 of 5 shows "5/5"; with 0 items, 1 is lowered to 0 and the label reads
     * "0/0".
     */
    private void updatePageNum(int firstItemPosition) {
        if (adapter == null) return;
        int totalPage = adapter.getItemCount();
        int currentPage = firstItemPosition + 1;
        if (currentPage < 1) currentPage = 1;
        if (currentPage > totalPage) currentPage = totalPage;
        tvPageNum.setText(currentPage + "/" + totalPage);
        tvPageNum.setVisibility(View.VISIBLE);
        // Restarts the 3-second hide timer on every update.
        mHandler.removeCallbacks(mHideRunnable);
        mHandler.postDelayed(mHideRunnable, 3000);
    }

    /**
     * Re-adds the list at MATCH_PARENT (-1) and then the label, so the label is drawn above the
     * list; both views must have remotePdfRoot as their parent, because addView throws for a view
     * that still has another parent.
     */
    private void updateLayout() {
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(pdfRecyclerView, -1, -1);
        remotePdfRoot.addView(tvPageNum);
    }

    /**
     * Created on the first tap and null before it; the dismiss handlers are reachable only through
     * that dialog's buttons.
     */
    private Dialog downloadDialog;

    private void showDownloadDialog() {
        // Returns without building a new dialog while one is showing; otherwise each call replaces
        // the field with a fresh dialog, bottom-aligned and full width.
        if (downloadDialog != null && downloadDialog.isShowing()) return;
        downloadDialog = new Dialog(this);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.select_file_download_layout);
        Window window = downloadDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        downloadDialog.show();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyi_pdf);
        ButterKnife.bind(this);
        // The loading view stays up until loadPdfAdapter runs or the preview fails.
        showLoading();
        pdfurl = getIntent().getStringExtra(Constant.WEBVIEW_URL_KEY);
        title = getIntent().getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY);
        // A missing title extra makes title null, and the concatenation shows the text "null".
        titleText.setText(title + "");
        downloadPdfForPreview();
        arrowBack.setOnClickListener(this);

        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced; the dialog is shown before binding because binding looks up buttons
                // in its content view.
                if (!Utils.isFastDoubleClick()) {
                    showDownloadDialog();
                    bindDownloadDialog(pdfurl);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back arrow is registered with this listener.
        if (id == R.id.arrow_back) {
            if (!Utils.isFastDoubleClick()) {
                finish();
            }
        }
    }

    private void dismissDownloadDialog(View view) {
        downloadDialog.dismiss();
    }

    private static boolean isNotGif(String longPdfName) {
        // Luban's filter skips a path for which this returns false, so GIF paths are left
        // uncompressed.
        return !PictureMimeType.isUrlHasGif(longPdfName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so the runnable cannot touch the label after the activity is
        // destroyed.
        mHandler.removeCallbacks(mHideRunnable);
        if (adapter != null) {
            adapter.close();
        }
        if (!TextUtils.isEmpty(displayPdfPath)) {
            try {
                // Stops a preview download still running and removes its partial file and record.
                FileDownloader.getImpl().clear(previewDownloadId, displayPdfPath);
                new File(displayPdfPath).delete();
            } catch (Exception ignored) {

            }
        }
    }

    private void showEmptyPageNum() {
        if (adapter != null && adapter.getItemCount() > 0) {
            // Shows the first page as "1/N" using the same clamp and hide timer as scrolling.
            updatePageNum(0);
        } else {
            tvPageNum.setText("0/0");
            tvPageNum.setVisibility(View.VISIBLE);
        }
    }

    private static void showDownloadFailure() {
        // Static because it only shows a toast and uses no activity state.
        RxToast.error("下载失败");
    }

    private void showDownloadSuccess() {
        RxToast.success("PDF下载完成！已保存到【下载】文件夹");
        // Runs on the UI thread through runOnUiThread in the polling loop.
        BeepManager.playSuccess(this);
    }

    private void onAlbumDownloadClick(String pdfUrl, String namePrefix, View view) {
        // The dialog is dismissed before the permission request, so the system prompt is not
        // covered by it.
        downloadDialog.dismiss();
        downloadPdfToImage(pdfUrl, namePrefix);
    }

    private void onLocalDownloadClick(String pdfUrl, String namePrefix, View view) {
        downloadDialog.dismiss();
        // Same order as the album path: dismiss first, then request permissions and enqueue.
        downloadPdfToLocal(pdfUrl, namePrefix);
    }

    /** RenYiPdfRunnable 0: hides the page label. */
    static void runFirstPdfTask(RenYiPdfActivity activity) {
        // Sets the view directly, so it must be called on the main thread.
        activity.tvPageNum.setVisibility(View.INVISIBLE);
    }

    /** RenYiPdfRunnable 1: shows the page label for the first page. */
    static void runSecondPdfTask(RenYiPdfActivity activity) {
        activity.showEmptyPageNum();
    }

    /** DownloadRunnable 0: watches a local download. */
    static void handleDownload(long downloadId, DownloadManager manager, RenYiPdfActivity activity) {
        // Blocks the calling thread until the download succeeds, fails or a query throws.
        activity.pollDownloadStatus(downloadId, manager);
    }

    /** StaticActionRunnable 4: reports a failed local download. */
    static void runStaticAction() {
        showDownloadFailure();
    }

    // Polls the DownloadManager until the download has either succeeded or failed
    private void pollDownloadStatus(long downloadId, DownloadManager downloadManager) {
        // Statuses other than success or failure, such as pending, running or paused, keep the
        // loop going; any exception, including an interrupt during sleep, ends it after logging.
        boolean finished = false;
        while (!finished) {
            Cursor cursor = null;
            try {
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        runOnUiThread(this::showDownloadSuccess);
                        finished = true;
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        runOnUiThread(RenYiPdfActivity::showDownloadFailure);
                        finished = true;
                    }
                }
                // Waits 30 ms between queries, so a 3-second download is checked about 100 times.
                Thread.sleep(30);
            } catch (Exception e) {
                LogUtil.e("RenYiPdfActivity", e);
                finished = true;
            } finally {
                // The cursor is closed on every pass, so each query opens a new one without
                // leaking the last.
                if (cursor != null) cursor.close();
            }
        }
    }
}
