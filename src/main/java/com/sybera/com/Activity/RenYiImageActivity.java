package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.StatusBarUtil;
import com.sybera.com.Adapter.PdfVerticalAdapter;
import com.sybera.com.Constant.Constant;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 体检记录、随访记录：下载 Constant.WEBVIEW_URL_KEY 给的 PDF，逐页显示为图片；标题为
 * Constant.WEBVIEW_URL_TITLE_KEY。退出时删除下载的副本。
 */
public class RenYiImageActivity extends HoleBaseActivity implements View.OnClickListener {

    private RecyclerView recycle;
    private View errView;
    private PdfVerticalAdapter adapter;
    private File pdfFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyi_image);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        TextView title = findViewById(R.id.title);
        recycle = findViewById(R.id.recycle);
        errView = findViewById(R.id.err_view);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        String name = getIntent().getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY);
        // A missing title extra shows an empty title rather than null.
        title.setText(name == null ? "" : name);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        load(getIntent().getStringExtra(Constant.WEBVIEW_URL_KEY));
    }

    private void load(String url) {
        // A null or empty url shows the error view without making any request.
        if (TextUtils.isEmpty(url)) {
            showFailure();
            return;
        }
        // The timestamp gives each load its own file name in the cache directory.
        File target = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".pdf");
        showLoading();
        // download runs on the io scheduler and the result is delivered on the main thread.
        addSubscription(Observable.fromCallable(() -> download(url, target))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Drops any partly written file so a failed download leaves nothing in the
                        // cache.
                        target.delete();
                        LogUtil.e("RenYiImageActivity", e);
                        showFailure();
                    }

                    @Override
                    public void onNext(File file) {
                        hideLoading();
                        // Kept so onDestroy can delete this copy.
                        pdfFile = file;
                        adapter = new PdfVerticalAdapter(RenYiImageActivity.this, file.getAbsolutePath());
                        recycle.setAdapter(adapter);
                        errView.setVisibility(View.GONE);
                    }
                }));
    }

    /** 把 url 的内容存到 target；非 2xx 应答算失败。 */
    static File download(String url, File target) throws IOException {
        OkHttpClient client = new OkHttpClient();
        // try-with-resources closes the response on every path, including when the IOException
        // below is thrown.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx answer or a missing body throws, and the caller's onError then deletes
            // target.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            // Copies in 8192-byte chunks, so the whole PDF is never held in memory at once.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return target;
    }

    private void showFailure() {
        errView.setVisibility(View.VISIBLE);
        ToastUtil.getInstance("PDF加载失败！");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is closed before the file it was built on is deleted.
        if (adapter != null) {
            adapter.close();
        }
        if (pdfFile != null) {
            pdfFile.delete();
        }
    }
}
