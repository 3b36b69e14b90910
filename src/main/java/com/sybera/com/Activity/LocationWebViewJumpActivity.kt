/*
 * Shows a web page in a WebView whose script can pass the app a location as JSON, then offers a
 * bottom dialog for opening that location in an external map app. onCreate configures the WebView
 * and registers WebAppInterfaceTest under the name "Android". It also wires the back key and back
 * arrow through the companion handlers and loads the URL from the intent. When the page calls
 * showLatLng, the parsed data is kept in mapJingWeiDuData and the dialog is opened on the UI
 * thread; its buttons read that field and then dismiss the dialog. Back handling walks the WebView
 * history before closing the activity.
 */
package com.sybera.com.Activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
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

class LocationWebViewJumpActivity : HoleBaseActivity() {
    /**
     * Holds the map-choice dialog between openPopupWindow and the button handlers; nothing resets
     * it after dismissal, so a non-null value does not mean the dialog is visible.
     */
    var dialog: Dialog? = null
    /**
     * Last location sent by the page; null until showLatLng runs, and replaced by each later call.
     */
    var mapJingWeiDuData: MapJingWeiDuData? = null

    //分为获取前端是否是登录页退出 还是直接从前端返回
    private fun myLastUrl() {
        val mWebView = findViewById<WebView>(R.id.web)!!
        val webBackForwardList = mWebView.copyBackForwardList()
        // An empty history has no previous page to inspect.
        if (webBackForwardList.size == 0) {
            return
        }
        // Only reached when the WebView can go back, so the entry before the current one is the
        // page a back step would show; for example, history [home, /login, detail] at index 2
        // looks at /login and closes the activity instead of returning to the login page.
        val historyItem = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1)

        if (historyItem != null) {
            //判断上一个url来决定是否直接退出页面。
            val myUrl = historyItem.url
            if (myUrl.contains("/login")) {
                finish()
            } else {
                // Any other previous page goes through onBackPressed, which steps the WebView back
                // because history exists here.
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
    }

    private fun myOnclick() {
        //如果返回键按下
        val mWebView = findViewById<WebView>(R.id.web)!!
        mWebView.setOnKeyListener(View.OnKeyListener { v, keyCode, event -> onWebKey(this, v, keyCode, event) })

        //返回按钮
        val mReturnIv = findViewById<ImageView>(R.id.arrow_back)!!
        mReturnIv.setOnClickListener { onFirstViewClick(this, it) }

    }

    private fun openPopupWindow() {
        // Re-entry guard: a second showLatLng while the dialog is up does nothing; otherwise a new
        // Dialog replaces the old reference.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE) //去标题
        dialog!!.setContentView(R.layout.select_map_layout) //设置布局
        val btn_gaode_map: Button?
        val btn_baidu_map: Button?
        val btn_tencent_map: Button?
        val btn_cancel: Button?
        btn_gaode_map = dialog!!.findViewById<Button>(R.id.btn_gaode_map)
        btn_baidu_map = dialog!!.findViewById<Button>(R.id.btn_baidu_map)
        btn_tencent_map = dialog!!.findViewById<Button>(R.id.btn_tencent_map)
        btn_cancel = dialog!!.findViewById<Button>(R.id.btn_cancel)
        // Each companion handler wired here reads mapJingWeiDuData and then dismisses this dialog.
        btn_gaode_map?.setOnClickListener { onSecondViewClick(this, it) }
        btn_baidu_map?.setOnClickListener { onThirdViewClick(this, it) }

        btn_cancel?.setOnClickListener { onFourthViewClick(this, it) }


        val window = dialog!!.getWindow()
        if (window != null) {
            // Anchors the dialog at the bottom of the screen, full width and only as tall as its
            // content.
            window.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置dialog横向和竖向
        }
        dialog?.show()
    }


    /**
     * Shared by the back-key fallback, myLastUrl and the system back: it steps back in the page
     * history first and only finishes the activity when there is none.
     */
    override fun onBackPressed() {
        val mWebView = findViewById<WebView>(R.id.web)!!
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            finish()
        }
    }

    inner class WebAppInterfaceTest(_context: Context) {
        var mContext: Context
        @JavascriptInterface
        fun showLatLng(latLngData: String) {
            LogUtil.e("=========",latLngData)
            // Parses the JSON with the shared Gson instance from GsonFactory and stores it before
            // the dialog exists, so the buttons always see this call's data.
            mapJingWeiDuData = GsonFactory.getSingletonGson().fromJson(latLngData, MapJingWeiDuData::class.java)
            runOnUiThread { openPopupWindow() }
        }

        init {
            mContext = _context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vaccine_layout)

        // Shown for the initial load and dismissed by onPageFinished below.
        mCustomDialog?.show()
        val url = intent.getStringExtra(Constant.WEBVIEW_URL_KEY)
        // Concatenating with an empty string gives the TextView a non-null String.
        val title = "" + intent.getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY)
        val mTitle = findViewById<TextView>(R.id.text_title)!!
        mTitle.text = title

        val mWebView = findViewById<WebView>(R.id.web)!!
        val webSettings = mWebView.settings
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setGeolocationEnabled(true) //启用地理定位
        webSettings.setJavaScriptEnabled(true) //允许webView 支持JavaScript
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT) //默认加载方式  把缓存和网络加载优化

        // 使mWebView支持混合模式，以便加载Https&Http之间跨域网页中的图片
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //管理mWebView url的跳转  控制网页在mWebView中打开，而不是启动系统浏览器打开新的网址
        mWebView.setWebViewClient(object : WebViewClient() {
            //网页加载完成调用
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mCustomDialog?.dismiss()

            }
        })
        // Clears cache and history before the first load, so the back stack holds only pages
        // opened in this activity.
        mWebView.clearCache(true)
        mWebView.clearHistory()

        //1、所有JavaScript交互的类
        val WebAppInterfaceTest = WebAppInterfaceTest(this)
        // Exposes showLatLng to page script as the global Android object; it is added before
        // loadUrl because injected objects only appear on the next page load.
        mWebView.addJavascriptInterface(WebAppInterfaceTest, "Android")
        myOnclick()
        //加载网页
        if (url != null) {
            mWebView.loadUrl(url)
        }
    }


    companion object {
        //返回键：有历史记录时按上一页决定返回或关闭（HoleBaseKeyListener 0）
        @JvmStatic
        fun onWebKey(activity: LocationWebViewJumpActivity, v: View, keyCode: Int, event: KeyEvent): Boolean {
            //这个事件监听函数对两个事件做了处理，按下和弹起，不加会调用两次goBack();
            if (keyCode == KeyEvent.KEYCODE_BACK && activity.findViewById<WebView>(R.id.web)!!.canGoBack()) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    activity.myLastUrl()
                }
                // Returning true for both key actions consumes the press, so the activity's own
                // back handling does not also run.
                return true
            } //若mWebview不是历史记录第一个页面则返回上一个页面，且不会退出程序
            // With no WebView history, the press finishes the activity through onBackPressed;
            // returning false lets the key event continue.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                activity.onBackPressed()
            }
            return false
        }

        //返回按钮（LocationWebViewClickListener 0）
        @JvmStatic
        fun onFirstViewClick(activity: LocationWebViewJumpActivity, view: View) {
            activity.finish()
        }

        //高德地图（LocationWebViewClickListener 1）
        @JvmStatic
        fun onSecondViewClick(activity: LocationWebViewJumpActivity, view: View) {
            // Passes detailedAddress and the lng and lat values as stored; the dialog is dismissed
            // after the map app is launched.
            ThirdPartyMapsGuide.goToGaoDeMap(
                    activity,
                    activity.mapJingWeiDuData!!.detailedAddress,
                    activity.mapJingWeiDuData?.lng,
                    activity.mapJingWeiDuData?.lat)
            if (activity.dialog != null) {
                activity.dialog!!.dismiss()
            }
        }

        //百度地图（LocationWebViewClickListener 2）
        @JvmStatic
        fun onThirdViewClick(activity: LocationWebViewJumpActivity, view: View) {
            val data = activity.mapJingWeiDuData
            if (data != null) {
                if (data.lng != null)
                    ThirdPartyMapsGuide.goToBaiduActivity(activity,
                            data.address, data.lng!!.toDouble(), data.lat!!.toDouble())
            }
            if (activity.dialog != null) {
                activity.dialog!!.dismiss()
            }
        }

        //取消（LocationWebViewClickListener 3）
        @JvmStatic
        fun onFourthViewClick(activity: LocationWebViewJumpActivity, view: View) {
            if (activity.dialog != null) {
                activity.dialog!!.dismiss()
            }
        }
    }
}
