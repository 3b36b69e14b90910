package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 资讯详情（通知公告、健康知识等列表点进来）：标题、发布时间、发布单位和正文（HTML）。
 * 资讯由列表页传来："data" 为 NewsInfo.DataBean；或 "tzggbu" Bundle 里的 "tzgg"，"name" 为列表类型
 * （2 通知公告，4 健康知识）。右上角可分享到微信好友或朋友圈。
 */
public class NewsDetailActivity extends HoleBaseActivity implements View.OnClickListener {

    private ImageView arrowBack;
    private ImageView shareButton;
    private TextView title;
    private TextView detailTitle;
    private TextView detailTime;
    private TextView detailType;
    private WebView web;
    private NewsInfo.DataBean bean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detailactivity);
        arrowBack = findViewById(R.id.arrow_back);
        shareButton = findViewById(R.id.ivRight);
        title = findViewById(R.id.title);
        detailTitle = findViewById(R.id.detail_title);
        detailTime = findViewById(R.id.detail_time);
        detailType = findViewById(R.id.detail_type);
        web = findViewById(R.id.web);
        arrowBack.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // "data" takes precedence. The "tzggbu" bundle is read only when "data" is missing.
        bean = (NewsInfo.DataBean) getIntent().getSerializableExtra("data");
        Bundle bundle = getIntent().getBundleExtra("tzggbu");
        if (bean == null && bundle != null) {
            bean = (NewsInfo.DataBean) bundle.getSerializable("tzgg");
        }
        // Any other value, including a missing extra (0), shows the generic title.
        int name = getIntent().getIntExtra("name", 0);
        if (name == 2) {
            title.setText("通知公告");
        } else if (name == 4) {
            title.setText("健康知识");
        } else {
            title.setText("资讯详情");
        }
        // With no item the page shows a toast and closes before anything loads, so bean is
        // non-null in every later method.
        if (bean == null) {
            ToastUtil.getInstance("资讯不存在");
            finish();
            return;
        }
        initdata();
    }

    private void initdata() {
        detailTitle.setText(bean.getHeadline() == null ? "" : bean.getHeadline());
        String pubdate = bean.getPubdate();
        // 发布时间只显示到分钟，如 "2024-03-10 08:00"
        detailTime.setText(TextUtils.isEmpty(pubdate) ? "" : pubdate.length() > 16 ? pubdate.substring(0, 16) : pubdate);
        detailType.setText(bean.getPublishUserName() == null ? "" : bean.getPublishUserName());

        WebSettings settings = web.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setJavaScriptEnabled(false);
        // Transparent, so the page background shows behind the body.
        web.setBackgroundColor(0);
        // A null body is shown as an empty page.
        String contents = bean.getContents() == null ? "" : bean.getContents();
        // 正文里图片的相对地址以接口地址为基准
        web.loadDataWithBaseURL(NetBaseUtil.Urlhead, getNewContent(contents), "text/html", "utf-8", null);
    }

    /**
     * 正文中的图片按屏幕宽度显示
     */
    private String getNewContent(String content) {
        // Every img gets width 100% and height auto. A 1200px-wide picture is therefore scaled to
        // the WebView width and keeps its aspect ratio.
        Document doc = Jsoup.parse(content);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 资讯在小程序 H5 中的详情地址，分享出去的链接
     */
    public String getShareUrl() {
        // For newsType 2 and id 15 this gives BASE_SMALL_PROGRAM_URL followed by
        // "informationDetail?&newsType=2&id=15".
        return Constant.BASE_SMALL_PROGRAM_URL + "informationDetail?&newsType=" + bean.getNewsType() + "&id=" + bean.getId();
    }

    private void showShareMenu() {
        BottomMenu.build()
                .setMenus("分享给好友", "分享到朋友圈")
                .setOnMenuItemClickListener((dialog, text, which) -> onBottomMenuItemClick(this, dialog, text, which))
                .show();
    }

    /**
     * 分享菜单的点击：0 分享给微信好友，1 分享到朋友圈；返回 false 让菜单关闭
     */
    public static boolean onBottomMenuItemClick(NewsDetailActivity activity, BottomMenu dialog, CharSequence text, int which) {
        // Other indices send nothing. The menu closes in every case.
        if (which == 0 || which == 1) {
            activity.shareToWeChat(which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        }
        return false;
    }

    private void shareToWeChat(int scene) {
        IWXAPI api = MyApplication.getInstance().getWxApi();
        // If the API is missing or WeChat is not installed, only a toast is shown and nothing is
        // sent.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.getInstance("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = bean.getHeadline();
        message.description = bean.getPublishUserName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tells this request apart from others in the SDK
        // callback.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        if (web != null) {
            // Loading an empty page and stopping drops the shown content before super.onDestroy.
            // The WebView itself is not destroyed here.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.stopLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_back:
                finish();
                break;
            case R.id.ivRight:
                showShareMenu();
                break;
            default:
                break;
        }
    }
}
