package com.sybera.com.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.R;

/**
 * Smart consultation (智能咨询) from the home screens and MoreActivity: the small-program H5 page
 * for it, kept inside this screen; back goes back in the page first.
 */
public class SmartH5Activity extends HoleBaseActivity {
    /**
     * Appended to Constant.BASE_SMALL_PROGRAM_URL, so that base must end with a slash for this
     * path to resolve.
     */
    public static final String ENTRY = "transferPage?entry=IntelligentConsultation";
    private WebView webview;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_h5);
        ((TextView) findViewById(R.id.title)).setText("智能咨询");
        webview = findViewById(R.id.webview);
        WebSettings ws = webview.getSettings();
        // The H5 page needs scripts and DOM storage to run.
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the arrow also steps back in the page history
                // first.
                onBackPressed();
            }
        });
        webview.loadUrl(Constant.BASE_SMALL_PROGRAM_URL + ENTRY);
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Destroyed before super so the WebView releases its resources while the activity is still
        // alive.
        webview.destroy();
        super.onDestroy();
    }
}
