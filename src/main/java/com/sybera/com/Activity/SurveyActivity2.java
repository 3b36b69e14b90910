/*
 * Shows a web page whose address is the HTML-decoded contents of the NewsInfo.DataBean passed as
 * the "data" extra. The WebView has JavaScript and DOM storage on and caching off. onCreate reads
 * the extra, requests manifest permissions on API 23 and later, shows a loading dialog and calls
 * initwidget to load the page. xWebViewClientent keeps links on the starting page's host inside
 * the WebView, sends other links to an ACTION_VIEW intent, and dismisses the dialog on an SSL
 * error. The "app" bridge lets page script post JSON to the server and open
 * AppointmentNoticeActivity on a response.
 */
package com.sybera.com.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.Modle.textxtxt;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.JsonUtil;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.View.CustomDialog;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.runtimepermissions.PermissionsManager;
import com.sybera.com.runtimepermissions.PermissionsResultAction;
import com.hyphenate.easeui.utils.StatusBarUtil;

import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SurveyActivity2 extends HoleBaseActivity implements View.OnClickListener{
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    private xWebChromeClient xwebchromeclient;
    /**
     * Set once in onCreate before initwidget; isPageHost compares every link against this url's
     * host.
     */
    private String url = "";
    /**
     * Static, so it is shared by all instances; each showiosDialog call replaces it, and both
     * clients dismiss whichever dialog it holds.
     */
    public static CustomDialog dialog1;

    /**
     * Configures the view and registers the "app" bridge before loadUrl, then installs
     * xWebViewClientent to route later navigations.
     */
    @SuppressLint("JavascriptInterface")
    private void initwidget() {
        webview.setDrawingCacheEnabled(false);
        WebSettings ws = webview.getSettings();
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSavePassword(false);
        ws.setSaveFormData(false);
        ws.setJavaScriptEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        webview.addJavascriptInterface(new MyJavaScriptInterface(this), "app");
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // them all.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webview.loadUrl(url);
        xwebchromeclient = new xWebChromeClient();
        webview.setWebChromeClient(xwebchromeclient);
        webview.setWebViewClient(new xWebViewClientent());
    }

    /**
     * Compares hosts case-insensitively. It returns false when either host is null, in which case
     * the link is sent out of the app.
     */
    private boolean isPageHost(Uri target) {
        String host = Uri.parse(url).getHost();
        return host != null && target != null && host.equalsIgnoreCase(target.getHost());
    }

    /**
     * Catches any failure to start the viewer, such as no app handling the link's scheme, and
     * passes the load-failed message to ToastUtil.
     */
    private void openExternally(Uri target) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, target));
        } catch (Exception e) {
            ToastUtil.getInstance("加载失败");
        }
    }

    /**
     * Creates a fresh dialog, stores it in dialog1 and shows it. Touching outside does not close
     * it; it closes only at progress 100 or on an SSL error.
     */
    private void showiosDialog() {
        dialog1 = new CustomDialog(this, R.style.customDialog, R.layout.ios_dialog_loading);
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(false);
    }

    public class MyJavaScriptInterface {
        private Context mContext;

        public MyJavaScriptInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void smartZixun(String msg) {
            // Reads the token stored under the "accesstoken" key, or the empty string if none is
            // saved.
            String token = MyApplication.mSp.getString("accesstoken", "");
            // msg must be a JSON object string, and its entries become the request parameters.
            HashMap<String, Object> hashMap = JsonUtil.parseJsonToMap(msg);
            NetBaseUtil.getInstance().getMan(token, hashMap)
                    .subscribeOn(Schedulers.io())     // 被观察者执行在IO线程
                    .observeOn(AndroidSchedulers.mainThread())   // 观察者执行在主线程
                    .subscribe(new Observer<textxtxt>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.getInstance("网络错误，稍后重试");
                        }

                        // The payload is not read. Each emitted item opens
                        // AppointmentNoticeActivity through getOuter, because this refers to the
                        // Observer here.
                        @Override
                        public void onNext(textxtxt pictureInfo) {

                            Intent intent = new Intent(MyJavaScriptInterface.this.getOuter(), AppointmentNoticeActivity.class);
                            MyJavaScriptInterface.this.getOuter().startActivity(intent);
                        }


                    });
        }


        @JavascriptInterface
        public void manbingclick(String data) {
            // Shows the page's text followed by the fixed "慢病管理结果" suffix as a short toast.
            Toast.makeText(SurveyActivity2.this, data + "慢病管理结果", Toast.LENGTH_SHORT).show();
        }

        final SurveyActivity2 getOuter() {
            return SurveyActivity2.this;
        }
    }

    public class xWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only progress 100 closes the dialog, and the null and isShowing checks cover a
            // missing or already closed dialog.
            if (newProgress == 100) {
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }

            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }


    }

    /**
     * Installed by initwidget, it decides where every link goes and handles SSL errors.
     */
    public class xWebViewClientent extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both branches return true, so the WebView never loads the request itself. A
            // same-host link is reloaded here with loadUrl, and any other link goes to
            // openExternally.
            if (isPageHost(request.getUrl())) {
                webview.loadUrl(request.getUrl().toString());
            } else {
                openExternally(request.getUrl());
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // The dialog is closed so the screen is not left covered after the failure.
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
            ToastUtil.getInstance("加载失败");
        }


    }
    /**
     * Steps back through the WebView history first, and finishes only when there is no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (webview.canGoBack())
            webview.goBack();
        else
            super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_activtiy);
        ButterKnife.bind(this);
        // The caller must supply a DataBean under "data"; if it is missing, data is null and the
        // getContents call below throws.
        NewsInfo.DataBean data =  (NewsInfo.DataBean)getIntent().getSerializableExtra("data");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        }
        // Decodes HTML entities, so "page?x=1&amp;y=2" becomes "page?x=1&y=2".
        url = Html.fromHtml(data.getContents()).toString();
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        arrowBack.setOnClickListener(this);
        // The dialog must exist before loading starts, or reaching progress 100 has nothing to
        // dismiss.
        showiosDialog();
        initview();
    }

    private void initview() {
        initwidget();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }
    /**
     * Both callbacks are empty, so the permission result does not affect this screen.
     */
    @TargetApi(23)
    private void requestPermissions() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
            }
        });
    }

}
