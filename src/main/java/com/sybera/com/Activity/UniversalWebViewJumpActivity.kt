/*
 * Shows a web page whose URL and title come from the launching intent, and lets the page send a
 * location back so the user can open an external map app. onCreate runs initData, initWebView,
 * setupListener and initMapDialog in that order, so the load starts before the settings and client
 * are applied. Page scripts call showLatLng through the bridge, which stores the parsed data in
 * mapJingWeiDuData and shows mapDialog. The dialog buttons read that shared field. The back arrow
 * and the back key both go through handleBackPress, and onDestroy detaches and destroys the
 * WebView.
 */
package com.sybera.com.Activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.hjq.gson.factory.GsonFactory
import com.sybera.com.Constant.Constant
import com.sybera.com.Modle.MapJingWeiDuData
import com.sybera.com.R
import com.sybera.com.Utils.LogUtil
import com.sybera.com.Utils.ThirdPartyMapsGuide

/**
 * 通用webview页面
 */
class UniversalWebViewJumpActivity : HoleBaseActivity() {
    /**
     * Built once in initMapDialog and set back to null in onDestroy, so the bridge's null-safe
     * show does nothing after teardown.
     */
    private var mapDialog:Dialog?=null
    /**
     * Last location sent by the page, replaced on each showLatLng call; while it is null the map
     * buttons only dismiss the dialog.
     */
    private var mapJingWeiDuData:MapJingWeiDuData?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vaccine_layout)
        initData()
        initWebView()
        setupListener()
        initMapDialog()
    }

    private fun initData() {
        val url = intent.getStringExtra(Constant.WEBVIEW_URL_KEY)
        // A missing title extra shows an empty title rather than failing.
        findViewById<TextView>(R.id.text_title)!!.text = intent.getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY) ?: ""
        LogUtil.e(TAG, "url===: $url")
        // With no URL extra the WebView stays blank and nothing else is loaded.
        url?.let {
            findViewById<WebView>(R.id.web)!!.loadUrl(it)
        }
    }

    private fun initWebView() {
        findViewById<WebView>(R.id.web)!!.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            savePassword = false
            // No HTTP cache is used for loads, and clearCache(true) below also wipes what is
            // already cached.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadWithOverviewMode = true
            useWideViewPort = true
            // Lets an HTTPS page load some HTTP subresources, following WebView's compatibility
            // mode.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        findViewById<WebView>(R.id.web)!!.clearHistory()
        findViewById<WebView>(R.id.web)!!.clearFormData()
        findViewById<WebView>(R.id.web)!!.clearMatches()
        findViewById<WebView>(R.id.web)!!.clearCache(true)
        // Exposes WebAppInterface to page scripts as the global Android object, so the page can
        // call Android.showLatLng(json).
        findViewById<WebView>(R.id.web)!!.addJavascriptInterface(WebAppInterface(this), "Android")
        findViewById<WebView>(R.id.web)!!.webViewClient = object : WebViewClient() {
            // Takes the URL string from the request and reuses handleUrlLoading; with no request
            // URL it falls back to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return request?.url?.let { handleUrlLoading(view, it.toString()) } ?: super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return url?.let { handleUrlLoading(view, it) } ?: super.shouldOverrideUrlLoading(view, url)
            }

            // Returns true when the URL goes to another app, so the WebView does not load it. For
            // example, "tel:123" opens the dialer and returns true. If no app can handle the link,
            // that is only logged and the link is still consumed.
            private fun handleUrlLoading(view: WebView?, url: String): Boolean {
                return when {
                    url.startsWith("tel:") -> {
                        try {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            LogUtil.e(TAG, "no dialer: $url")
                        }
                        true
                    }
                    url.startsWith("mailto:") -> {
                        try {
                            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            LogUtil.e(TAG, "no mail app: $url")
                        }
                        true
                    }
                    else -> {
                        // Any other URL is loaded into this same WebView instead of an external
                        // browser.
                        view?.loadUrl(url)
                        false
                    }
                }
            }
        }
    }

    private fun setupListener() {
        findViewById<ImageView>(R.id.arrow_back)!!.setOnClickListener { handleBackPress() }
        // This listener receives key events only while the WebView has focus.
        findViewById<WebView>(R.id.web)!!.setOnKeyListener { v, keyCode, event -> onWebKey(this, v, keyCode, event) }
    }

    /**
     * Looks at the history entry just behind the current one. For example, history [home, /login,
     * profile] at index 2 gives prevUrl ending in "/login", so the screen closes instead of
     * returning to the login page.
     */
    private fun handleBackPress() {
        if (findViewById<WebView>(R.id.web)!!.canGoBack()) {
            val webHistory = findViewById<WebView>(R.id.web)!!.copyBackForwardList()
            val prevUrl = if (webHistory.currentIndex > 0) {
                webHistory.getItemAtIndex(webHistory.currentIndex - 1).url
            } else null
            // 上一页是登录页时直接关闭页面
            if (prevUrl?.endsWith("/login") == true) {
                finish()
            } else {
                findViewById<WebView>(R.id.web)!!.goBack()
            }
        } else {
            finish()
        }
    }


    inner class WebAppInterface(private val context : Context) {

        @JavascriptInterface
        fun showLatLng(latLngData:String){
            LogUtil.e(TAG,"收到H5经纬度数据："+latLngData)
            // Malformed JSON makes fromJson throw before the dialog is shown.
            mapJingWeiDuData=GsonFactory.getSingletonGson().fromJson(latLngData,MapJingWeiDuData::class.java)
            // The dialog must be shown on the main thread, so this switches threads away from the
            // bridge thread.
            runOnUiThread {
                mapDialog?.show()
            }
        }

    }

    private fun initMapDialog() {
        mapDialog = Dialog(this, R.style.customDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.select_map_layout)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // Passes lng and lat through unconverted, with detailedAddress as the label, and
            // dismisses the dialog even when no location has arrived.
            findViewById<Button>(R.id.btn_gaode_map)?.setOnClickListener {
                mapJingWeiDuData?.let {
                    ThirdPartyMapsGuide.goToGaoDeMap(this@UniversalWebViewJumpActivity, it.detailedAddress, it.lng, it.lat)
                }
                dismiss()
            }
            findViewById<Button>(R.id.btn_baidu_map)?.setOnClickListener {
                mapJingWeiDuData?.let {
                    it.lng?.toDouble()?.let { lng ->
                        ThirdPartyMapsGuide.goToBaiduActivity(this@UniversalWebViewJumpActivity, it.address, lng, it.lat?.toDouble() ?: 0.0)
                    }
                }
                dismiss()
            }
            findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
                dismiss()
            }
            // Anchors the dialog to the bottom edge at full width, with its height set by its
            // content.
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the WebView teardown so its window does not outlive the
        // activity.
        mapDialog?.dismiss()
        mapDialog=null
        val web = findViewById<WebView>(R.id.web)
        (web?.parent as? ViewGroup)?.removeView(web)
        web?.stopLoading()
        web?.webChromeClient = null
        web?.destroy()
    }

    companion object {
        //选择地图弹框：高德导航（UniversalWebViewDialogClickListener 0）
        @JvmStatic
        fun onDialogConfirm(activity: UniversalWebViewJumpActivity, dialog: Dialog, view: View) {
            activity.mapJingWeiDuData?.let {
                ThirdPartyMapsGuide.goToGaoDeMap(activity, it.detailedAddress, it.lng, it.lat)
            }
            dialog.dismiss()
        }

        //选择地图弹框：取消（UniversalWebViewDialogClickListener 1）
        @JvmStatic
        fun onDialogCancel(activity: UniversalWebViewJumpActivity, dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        //返回键按下：能后退则后退（上一页是登录页时关闭），否则关闭（HoleBaseKeyListener 1）
        @JvmStatic
        fun onWebKey(activity: UniversalWebViewJumpActivity, v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only ACTION_DOWN is handled, so one back press causes one back step rather than two
            // for down and up. Other keys return false and the WebView handles them.
            return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                activity.handleBackPress()
                true
            } else false
        }
    }
}
