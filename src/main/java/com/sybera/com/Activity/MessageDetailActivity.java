/*
 * Shows a single notice fetched by the id passed in the launching Intent. onCreate reads the id,
 * sets up and hides the WebView, then calls getNotice. getNotice runs the request on an IO thread
 * and handles the reply on the main thread: it fills the title and time, then loads the HTML after
 * getNewContent rewrites its img tags. The WebView becomes visible only when onPageFinished fires,
 * and onDestroy blanks it before the activity is torn down.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Modle.NoticeBean;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetailActivity extends HoleBaseActivity implements View.OnClickListener{

    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.detail_time)
    TextView detailTime;
    @BindView(R.id.detail_type)
    TextView detailType;
    @BindView(R.id.web)
    WebView web;
    /**
     * Set in onCreate before getNotice runs, because getNotice sends this value as the request
     * key.
     */
    private Long id;

    // Makes every image fit the width of the WebView
    private String getNewContent(String content) {
        // Jsoup wraps a fragment into a full html/head/body document, so the returned string is a
        // whole page: "<img src=a>" comes back inside a body as an img with width="100%" and
        // height="auto".
        Document doc = Jsoup.parse(content);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail);
        ButterKnife.bind(this);

        // The key "id" must match the extra that MessageNoticeActivity puts; a missing extra gives
        // 0, which is still sent to the server.
        id = getIntent().getLongExtra("id",0);
        title.setText("消息详情");
        arrowBack.setOnClickListener(this);
        WebSettings settings = web.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);

        //      透明背景
        web.setBackgroundColor(0);
// Stays hidden until onPageFinished below reveals it; if the request fails or returns no usable
// data, nothing is loaded and the WebView remains invisible.
web.setVisibility(View.INVISIBLE);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                web.setVisibility(View.VISIBLE);
            }
        });
        getNotice();
    }

    public void getNotice(){
        NetBaseUtil.getInstance().NoticeDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NoticeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NoticeBean noticeBean) {
                // Only code 0 with a non-null, non-empty data list changes the screen; any other
                // reply, like the empty onError, leaves the header texts as they are and the
                // WebView hidden.
                if(noticeBean.getCode()==0){
                    if(noticeBean.getData()!=null){
                        if(noticeBean.getData().size()>0){

                            detailTitle.setText(noticeBean.getData().get(0).getTitle());
                            detailTime.setText(noticeBean.getData().get(0).getPublishDate());
                            // Only the first entry of the data list is shown, and its content goes
                            // through getNewContent before loading; the base and history URLs are
                            // both null.
                            web.loadDataWithBaseURL(null,getNewContent(noticeBean.getData().get(0).getContent()), "text/html", "utf-8",null);

                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if(web!=null) {
            // Loads an empty page and stops any pending load before super.onDestroy, so the
            // WebView is left with no content.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.stopLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
                break;
        }
    }
}
