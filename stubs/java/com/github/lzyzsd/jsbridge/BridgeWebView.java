// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): a WebView that pages can call into.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with the WebViewJavascriptBridge page API: once a page has loaded, the page can call
 * {@code WebViewJavascriptBridge.callHandler(name, data, function(response) {...})}; the call
 * reaches the BridgeHandler registered under that name on the main thread, and what the handler
 * passes to its CallBackFunction is handed to the page's response function.
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE_CHANNEL = "__jsbridge_native__";

    /** Defines window.WebViewJavascriptBridge on top of the native channel and announces it. */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},uid=0,handlers={},messageHandler=null;"
            + "function callHandler(name,data,cb){var id='';"
            + "if(typeof data==='function'){cb=data;data=null;}"
            + "if(cb){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;}"
            + "var text=data==null?'':(typeof data==='string'?data:JSON.stringify(data));"
            + "window." + NATIVE_CHANNEL + ".send(name||'',text,id);}"
            + "function handleResponse(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){messageHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:callHandler,"
            + "send:function(data,cb){callHandler('',data,cb);},"
            + "_handleResponse:handleResponse};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeChannel(), NATIVE_CHANNEL);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Registers the handler that serves page calls to handlerName (replacing an earlier one). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Installs the page-side bridge; called by BridgeWebViewClient when a page has loaded. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * A call without a name looks up a handler registered under an empty name; the library sends
     * it to its default handler.
     */
    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, responseData -> respond(callbackId, responseData));
    }

    private void respond(String callbackId, String responseData) {
        if (callbackId == null || callbackId.isEmpty()) {
            return;
        }
        final String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(responseData == null ? "" : responseData) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** Called by the page on the WebView's JavaBridge thread; moves the call to the main thread. */
    private final class NativeChannel {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
