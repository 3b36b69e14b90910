/*
 * Shows an electronic contract as a PDF. onCreate builds a download URL from intent extras and the
 * stored access token, then setDownloadListener fetches the file into the cache directory. On
 * success, setupPdfViewPager places a paged PDF viewer and a page counter in remotePdfRoot. The
 * counter shows while the user touches the viewer or changes pages and hides three seconds later
 * through a shared main-thread Handler. When the sign button is visible, tapping it opens a notice
 * dialog that can lead to SignatureActivity, and onDestroy closes the PDF adapter and removes the
 * downloaded file and its download record.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.PdfModle;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialog;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignDoctorActivity extends HoleBaseActivity implements View.OnClickListener {
    private static final String TAG = "SignDoctorActivity";

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.sign)
    TextView sign;
    /**
     * Value of the id extra, sent as the id query parameter.
     */
    private String type = "";
    /**
     * When empty or null the screen is in signing mode: the sign button shows and agreementStatus
     * is sent blank.
     */
    private String yes;
    /**
     * Value of the sta extra, sent as agreementStatus only when yes is non-empty.
     */
    private String agree;
    private String agreementType = "";

    /**
     * Relative path ending in '?'. onCreate prefixes the server base and appends the query, so
     * afterwards it holds the full URL.
     */
    private String mUrl = "/api-sinosoft-foreign/sinosoftfamilysigninfo/bornPdf?";

    private String ifShouldRequestAccesstoken;
    public RxDialog loadingDialog;
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    /**
     * Viewer built in code from the downloaded file, distinct from the pdfViewPager field bound
     * from the layout.
     */
    private PDFViewPager remotePDFViewPager;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    /**
     * Taken from remotePDFViewPager and null until a PDF has loaded, which the page-number methods
     * and onDestroy check.
     */
    private PDFPagerAdapter adapter;
    private String btnState;
    /**
     * Path of the cache file this screen downloads into, kept so onDestroy can delete it.
     */
    private String displayPdfPath;
    /**
     * Id returned by the downloader for that file, passed back when clearing it.
     */
    private int downloadId;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    /**
     * Notice shown in the sign dialog; Html.fromHtml renders its font colors and br line breaks.
     */
    public final String noticeHtml = "<font color='black'>1.</font>" +
            "<font color='#D3090C'>线上续约目前只能在合同原有的基本医疗、基本公共卫生及健康管理等服务基础上，</font>" +
            "<font color='#666666'>续约一年。如果您需要变更合同服务内容，请点击</font>" +
            "<font color='#2189FF'>取消预约</font>" +
            "<font color='#666666'>，线下前往社区卫生服务站（中心）咨询医务人员续约。</font>" +
            "<font color = '#D3090C'><br>2.签约合同已过期</font>" +
            "<font color='#666666'>的，需要您前往社区卫生服务站（中心）咨询医务人员签约。</font>" +
            "<font color = '#666666' size = '16sp'><br>3.合同在履约期间，并且合同签订日期大于半年，您才可以续约。</font>" +
            "<font color = '#666666' size = '16sp'><br>4.其他未尽事宜请线下前往社区卫生服务站（中心）咨询医务人员或在APP个人中心>问题反馈（直接前往）。</font>";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signdoctor_activity);
        ButterKnife.bind(this);
        // Extras absent from the intent come back null, and the string concatenation below writes
        // them into the URL as the text null.
        type = getIntent().getStringExtra("id");
        agree = getIntent().getStringExtra("sta");
        yes = getIntent().getStringExtra("yes");
        ifShouldRequestAccesstoken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        btnState = getIntent().getStringExtra("btnState");
        agreementType = getIntent().getStringExtra(Constant.QIANYUE_TYPE_KEY);
        arrowBack.setOnClickListener(this);
        sign.setOnClickListener(this);
        // Example: with token T, id 7 and btnState 1 this branch yields base +
        // /api-sinosoft-foreign/sinosoftfamilysigninfo/bornPdf?access_token=T&id=7&agreementStatus=&btnState=1.
        // The else branch puts the sta value after agreementStatus= instead.
        if (TextUtils.isEmpty(yes)) { //yes 为空
            sign.setVisibility(View.VISIBLE);
            PdfModle model = new PdfModle();
            NetBaseUtil.getInstance().Pdf(ifShouldRequestAccesstoken, model);
            mUrl = NetBaseUtil.getBase() + mUrl + "access_token=" + ifShouldRequestAccesstoken + "&id=" + type + "&agreementStatus=&btnState=" + btnState;
        } else {//yes 非空
            sign.setVisibility(View.GONE);
            mUrl = NetBaseUtil.getBase() + mUrl + "access_token=" + ifShouldRequestAccesstoken + "&id=" + type + "&agreementStatus=" + agree + "&btnState=" + btnState;
        }
        // The loading dialog stays up until the download either completes or fails; both callbacks
        // dismiss it.
        loadingDialog = new RxDialog(this);
        loadingDialog.setContentView(R.layout.ios_dialog_loading);
        loadingDialog.show();
        // Starts the download now that mUrl holds the full address.
        setDownloadListener();
    }


    private void getPdf() {
        String accessToken = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        NetBaseUtil.getInstance().getPdf(accessToken).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String response) {
                        mUrl = response;
                        LogUtil.e(TAG, response);
                        if (!TextUtils.isEmpty(mUrl)) {
                            setDownloadListener();
                        }
                    }
                });
    }

    public void setDownloadListener() {
        // Guard for an empty address: shows the failure toast and starts no download.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.getInstance("电子合同加载失败！");
            return;
        }
        try {
            FileDownloader.setup(this);
        } catch (Exception e) {

        }
        // A timestamped name gives each call its own file in the app cache directory, so a new
        // download never writes over an older preview.
        final File targetFile = new File(getCacheDir(),
                "preview_" + System.currentTimeMillis() + ".pdf");

        displayPdfPath = targetFile.getAbsolutePath();

        // The returned id and displayPdfPath together identify this download for onDestroy.
        downloadId = FileDownloader.getImpl().create(mUrl)
                .setPath(targetFile.getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // runOnUiThread keeps the dialog and view changes on the main thread,
                        // whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                                setupPdfViewPager(displayPdfPath);
                            }
                        });
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // On failure the viewer is never built, so adapter stays null and
                        // onDestroy skips closing it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                                ToastUtil.getInstance("电子合同加载失败！");
                                LogUtil.e(TAG, e);
                            }
                        });
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                }).start();
    }

    private void setupPdfViewPager(String filePath) {
        try {
            // PDFViewPager opens the local file here. An unreadable file throws into the catch
            // below, which shows a toast instead of the viewer.
            remotePDFViewPager = new PDFViewPager(this, filePath);
            // Gives the code-built pager the same id as the layout's pager.
            remotePDFViewPager.setId(R.id.pdfViewPager);
            adapter = (PDFPagerAdapter) remotePDFViewPager.getAdapter();
            // 监听触摸事件
            initTouchListener();
            updateLayout();
            RxToast.normal("向左滑动查看下一页", 1);
            // Posted so the page count is set once the pager, attached by updateLayout, gets its
            // turn on the main thread.
            remotePDFViewPager.post(new Runnable() {
                @Override
                public void run() {
                    resetPageNum();
                }
            });
        } catch (Exception e) {
            ToastUtil.getInstance("加载电子合同失败！");
            LogUtil.e(TAG, e);
        }
    }

    private void resetPageNum() {
        // No adapter or zero pages shows 0/0 and schedules no hide, so the counter stays visible.
        if (adapter == null || adapter.getCount() <= 0) {
            tvPageNum.setText("0/0");
            tvPageNum.setVisibility(View.VISIBLE);
        } else {
            updatePageNum(0);
        }
    }

    /**
     * Bound to the main looper, so mHideRunnable runs on the UI thread, and removeCallbacks on
     * this Handler cancels a pending hide.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            // INVISIBLE rather than GONE keeps the counter's space in the layout.
            tvPageNum.setVisibility(View.INVISIBLE);
        }
    };

    private void initTouchListener() {
        remotePDFViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move keep the counter showing by cancelling any pending hide. Up and
                // cancel schedule a hide 3000 ms later, so lifting a finger at time t hides it at
                // t+3s unless another touch comes first.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        tvPageNum.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacks(mHideRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mHandler.postDelayed(mHideRunnable, 3000);
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still handles swipes.
                return false;
            }
        });
        remotePDFViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called for each newly selected page and refreshes the counter.
                updatePageNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void updatePageNum(int position) {
        if (adapter == null) return;
        // position is zero-based: position 2 in a 5-page document shows 3/5.
        int count = adapter.getCount();
        tvPageNum.setText((position + 1) + "/" + count);
        tvPageNum.setVisibility(View.VISIBLE);
        // Cancelling before posting keeps at most one hide pending, so the three seconds count
        // from the latest page change.
        mHandler.removeCallbacks(mHideRunnable);
        mHandler.postDelayed(mHideRunnable, 3000);
    }

    private void updateLayout() {
        // removeAllViewsInLayout clears the container without requesting a layout pass; the
        // addView calls that follow request one.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(
                remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Added after the pager so it is drawn above it. addView throws if tvPageNum still has a
        // parent, which cannot happen when its only parent was this container, cleared above.
        remotePdfRoot.addView(tvPageNum);
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow and the sign button are registered with this listener, both in
        // onCreate.
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.sign:
                showiosDialog();
                break;
        }
    }

    private void showiosDialog() {
        final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.ios_sign);
        customDialog.show();
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // below close it.
        customDialog.setCancelable(false);
        TextView textSign = (TextView) customDialog.findViewById(R.id.textsign);
        // Lets a notice longer than the text view scroll.
        textSign.setMovementMethod(ScrollingMovementMethod.getInstance());
        textSign.setText(Html.fromHtml(noticeHtml));
        TextView tvCancl = (TextView) customDialog.findViewById(R.id.tv_cancl);
        TextView tvBind = (TextView) customDialog.findViewById(R.id.tv_bind);
        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        // Passes the agreement type extra on to SignatureActivity and closes the dialog, while
        // this activity stays in the back stack.
        tvCancl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignDoctorActivity.this, SignatureActivity.class);
                intent.putExtra(Constant.QIANYUE_TYPE_KEY, agreementType);
                startActivity(intent);
                customDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so it cannot touch the counter after destruction.
        mHandler.removeCallbacks(mHideRunnable);
        // Closed only when a PDF was actually shown.
        if (adapter != null) adapter.close();
        // displayPdfPath is set as soon as a download starts, so this also covers a download still
        // in progress.
        if (!TextUtils.isEmpty(displayPdfPath)) {
            try {
                // Stops a download still running and removes its partial file and record.
                FileDownloader.getImpl().clear(downloadId, displayPdfPath);
                // Deletes the file itself; exceptions from either step are swallowed so
                // destruction carries on.
                new File(displayPdfPath).delete();
            } catch (Exception ignored) {

            }
        }
    }
}
