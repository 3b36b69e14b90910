package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.R;

/**
 * 成人接种：接种须知（本地页面）；同意后按服务类型 6 选接种机构（AppointmentSiteTypeActivity）。
 * 返回键和左上角返回先回退页面内的浏览记录；页面加载失败时点提示重新加载。
 */
public class VaccineAct extends HoleBaseActivity {

    /** 成人接种须知页 */
    public static final String NOTICE_URL = "file:///android_asset/JYAdultInoculate.html";
    /** 成人接种的服务类型 */
    public static final String TYPE = "6";

    private WebView webView;
    private View errView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue_jiezhong);
        ((TextView) findViewById(R.id.title)).setText("成人接种须知");
        webView = findViewById(R.id.notice);
        errView = findViewById(R.id.err_view);
        WebSettings settings = webView.getSettings();
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure, or one without a request, shows the retry view;
                // failed subresources are ignored.
                if (request == null || request.isForMainFrame()) {
                    errView.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return onVaccineKey(VaccineAct.this, v, keyCode, event);
            }
        });
        findViewById(R.id.iv_icon_center).setOnClickListener(new VaccineClickListener(this, 0));
        findViewById(R.id.cancle).setOnClickListener(new VaccineClickListener(this, 1));
        findViewById(R.id.ok).setOnClickListener(new VaccineClickListener(this, 2));
        errView.setOnClickListener(new VaccineClickListener(this, 3));
        // The agree and cancel buttons are hidden by default and are shown for this notice.
        findViewById(R.id.layoutbutton).setVisibility(View.VISIBLE);
        webView.loadUrl(NOTICE_URL);
    }

    /**
     * 返回：页面内有上一页时回退，否则关闭
     */
    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /** 左上角返回 */
    public static void onVaccineFirstClick(VaccineAct activity, View view) {
        activity.goBack();
    }

    /** 取消 */
    public static void onVaccineSecondClick(VaccineAct activity, View view) {
        activity.finish();
    }

    /** 同意并继续：选接种机构 */
    public static void onVaccineThirdClick(VaccineAct activity, View view) {
        Intent intent = new Intent(activity, AppointmentSiteTypeActivity.class);
        intent.putExtra("type", TYPE);
        intent.putExtra("typename", AppointmentSiteTypeActivity.typeName(TYPE));
        activity.startActivity(intent);
        // Closed so that going back from the site choice does not return to the notice.
        activity.finish();
    }

    /** 加载失败提示：重新加载 */
    public static void onVaccineFourthClick(VaccineAct activity, View view) {
        // Hidden before reload; a fresh main-frame error shows it again.
        activity.errView.setVisibility(View.GONE);
        activity.webView.reload();
    }

    /** 页面上的返回键（只处理按下，避免回退两次） */
    public static boolean onVaccineKey(VaccineAct activity, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.goBack();
            return true;
        }
        // Other keys, and the release of back, stay with the WebView.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Stopped before destroy so a load still in progress cannot call the client
            // afterwards.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
