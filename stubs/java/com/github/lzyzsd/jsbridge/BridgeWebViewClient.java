// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the WebViewClient that installs the bridge in each page.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Installs the page-side bridge when a page finishes loading. Subclasses that override
 * onPageFinished must call super.
 */
public class BridgeWebViewClient extends WebViewClient {

    private static final String BRIDGE_SCHEME = "yy://";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // bridge protocol URLs are never navigated to
        return url != null && url.startsWith(BRIDGE_SCHEME);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
