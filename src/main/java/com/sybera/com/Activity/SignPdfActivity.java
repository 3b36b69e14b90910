package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

/**
 * 签约协议：按签约（extra "bean" 里的签约 id；没有时为当前待确认的签约）生成的协议 PDF。
 */
public class SignPdfActivity extends HoleBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_pdf);
        findViewById(R.id.arrowBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SignNewMolde bean = (SignNewMolde) getIntent().getSerializableExtra("bean");
        // Without a bean or sign id, id stays "" and the URL ends in "id=" with no value.
        String id = "";
        if (bean != null && bean.getDatas() != null && bean.getDatas().getSignInfoBean() != null
                && bean.getDatas().getSignInfoBean().getSignId() != null) {
            // The + "" turns the sign id into text, whatever its type.
            id = bean.getDatas().getSignInfoBean().getSignId() + "";
        }
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, pages and redirects load inside this WebView instead of an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pdfUrl(MyApplication.mSp.getString(Constant.ACCESS_TOKEN, ""), id));
    }

    static String pdfUrl(String token, String id) {
        // The token travels as the access_token query parameter. Neither value is URL-encoded
        // here.
        return NetBaseUtil.getBase() + "/api-sinosoft-foreign/sinosoftfamilysigninfo/bornPdf?access_token=" + token + "&id=" + id;
    }
}
