package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 首页轮播图的资讯详情："data" 为 HomeBannerInfo.DatasBean，显示标题和正文（HTML）。
 */
public class NewsDetailActivitys extends HoleBaseActivity implements View.OnClickListener {

    private TextView detailTitle;
    private WebView web;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares news_detailactivity with NewsDetailActivity. ivRight, detail_time and detail_type
        // must stay in that layout, because they are looked up and hidden here.
        setContentView(R.layout.news_detailactivity);
        ImageView arrowBack = findViewById(R.id.arrow_back);
        arrowBack.setOnClickListener(this);
        // 轮播资讯没有资讯编号和类型，不能分享，也没有发布时间和单位
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        findViewById(R.id.detail_time).setVisibility(View.GONE);
        findViewById(R.id.detail_type).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title)).setText("资讯详情");
        detailTitle = findViewById(R.id.detail_title);
        web = findViewById(R.id.web);

        // Only "data" is read. There is no "tzggbu" fallback, and a missing item shows a toast and
        // closes the page.
        HomeBannerInfo.DatasBean bean = (HomeBannerInfo.DatasBean) getIntent().getSerializableExtra("data");
        if (bean == null) {
            ToastUtil.getInstance("资讯不存在");
            finish();
            return;
        }
        detailTitle.setText(bean.getHeadline() == null ? "" : bean.getHeadline());
        WebSettings settings = web.getSettings();
        // Same restrictions as NewsDetailActivity: no JavaScript and no file or content access.
        // DOM storage is left at its default.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setJavaScriptEnabled(false);
        web.setBackgroundColor(0);
        web.loadDataWithBaseURL(NetBaseUtil.Urlhead, getNewContent(bean.getContents() == null ? "" : bean.getContents()),
                "text/html", "utf-8", null);
    }

    /**
     * 正文中的图片按屏幕宽度显示
     */
    private String getNewContent(String content) {
        Document doc = Jsoup.parse(content);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void onDestroy() {
        if (web != null) {
            // Loading an empty page and stopping drops the shown content before super.onDestroy.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.stopLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
