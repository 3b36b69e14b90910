package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Questionnaire pages (SurveyActivity from the home banner, SurveyActivity2 from news lists). */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    /**
     * The same headline finds the questionnaire in the banner, the news list and the health list,
     * so the backend has to serve an item with exactly this text.
     */
    private static final String QUESTIONNAIRE = "高血压患者自我管理问卷";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    /**
     * Only pages currently attached to the pager are searched. Returns the first one whose tip
     * matches, or null.
     */
    private static View pageWithHeadline(ViewGroup pager, String headline) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView tip = pager.getChildAt(i).findViewById(R.id.tv_banner_tip);
            if (tip != null && headline.contentEquals(tip.getText())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * "app" is the name the page's script uses for the bridge. The cast fails if the activity
     * registers another type under it.
     */
    private static SurveyActivity.MyJavaScriptInterface bridge(Activity page) {
        WebView web = page.findViewById(R.id.webview);
        return (SurveyActivity.MyJavaScriptInterface) shadowOf(web).getJavascriptInterface("app");
    }

    /** The screen the page opened last (the system's permission request has no component). */
    private static String next(Activity from) {
        // getNextStartedActivity removes what it returns, so every call moves past what it has
        // read. Precondition: a queued intent with data but no component stops the loop and has no
        // class name to return.
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && next.getData() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bannerQuestionnaireIsAnsweredAndLeadsToAppointments() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        View page = pageWithHeadline(main.findViewById(R.id.home_banner), QUESTIONNAIRE);
        assertNotNull("the questionnaire is not in the banner", page);
        page.performClick();
        Activity survey = AppStart.follow(main);
        assertTrue(survey instanceof SurveyActivity);
        WebView web = survey.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "h5/questionnaire/hypertension", shadowOf(web).getLastLoadedUrl());

        // the page hands its answers to the app's bridge, as its submit button does
        bridge(survey).smartZixun("{\"bp\":\"150/95\",\"smoke\":\"no\"}");
        // Let the submit request finish before looking at the started screen and the store.
        AppStart.settle();
        assertEquals(AppointmentNoticeActivity.class.getName(), next(survey));
        List<Map<String, Object>> stored = server.store().rows("questionnaireAnswers");
        // One row means one submit caused exactly one write.
        assertEquals(1, stored.size());
        // The answers are stored as a parsed map, not as the raw JSON text.
        assertEquals("150/95", ((Map<?, ?>) stored.get(0).get("answers")).get("bp"));
    }

    @Test
    public void newsListQuestionnaireOpensInSurveyActivity2AndKeepsLinksOnItsHost() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        NewsInfo.DataBean item = null;
        // toBlocking().first() waits for the first emission. If several items share the headline,
        // the last one wins.
        for (NewsInfo.DataBean d : NetBaseUtil.getInstance().getList(3, "1", "20", "1", "").toBlocking().first().getData()) {
            if (QUESTIONNAIRE.equals(d.getHeadline())) {
                item = d;
            }
        }
        assertNotNull(item);
        // The news item is passed as the "data" extra, just as a list row would pass it.
        Activity survey = Robolectric.buildActivity(SurveyActivity2.class,
                new Intent(MyApplication.sAppContext, SurveyActivity2.class).putExtra("data", item)).setup().get();
        AppStart.settle();
        WebView web = survey.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "h5/questionnaire/hypertension", shadowOf(web).getLastLoadedUrl());

        // a link on the questionnaire's own host stays in the page; another host goes to the browser
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Both links return true: the activity handles each one itself, loading same-host URLs in
        // the WebView and sending other hosts out in an intent.
        assertTrue(client.shouldOverrideUrlLoading(web, request(server.baseUrl() + "h5/questionnaire/done")));
        assertEquals(server.baseUrl() + "h5/questionnaire/done", shadowOf(web).getLastLoadedUrl());
        assertNull(next(survey));
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://elsewhere.example/page")));
        Intent browser = shadowOf(survey).getNextStartedActivity();
        // Skip intents without data, such as a permission request, to reach the browser intent.
        while (browser.getData() == null) {
            browser = shadowOf(survey).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("elsewhere.example", browser.getData().getHost());

        ((SurveyActivity2.MyJavaScriptInterface) shadowOf(web).getJavascriptInterface("app")).smartZixun("{\"q1\":\"3\"}");
        AppStart.settle();
        assertEquals(AppointmentNoticeActivity.class.getName(), next(survey));
    }

    @Test
    public void healthNewsQuestionnaireOpensInDiaochaActivity2() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        // A bare FragmentActivity hosts the health list so it can be tested without the main
        // screen.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.sybera.com.Fragment.JkzsFragment.getInstance(1)).commitNow();
        AppStart.settle();
        androidx.recyclerview.widget.RecyclerView rows = host.findViewById(R.id.jkzs_listview);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = rows.getAdapter();
        View row = null;
        // The RecyclerView is not laid out here, so rows are bound by hand. The loop stops at the
        // first match.
        for (int i = 0; i < adapter.getItemCount() && row == null; i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.text_list_title);
            if (QUESTIONNAIRE.contentEquals(title.getText())) row = holder.itemView;
        }
        assertNotNull("the questionnaire is not in the list", row);
        row.performClick();
        Activity survey = AppStart.follow(host);
        assertTrue(survey instanceof DiaochaActivity2);
        WebView web = survey.findViewById(R.id.webview);
        assertEquals(server.baseUrl() + "h5/questionnaire/hypertension", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void answersWithoutAValidLoginAreRefused() throws Exception {
        // The banner item is fetched before the stored access token is replaced.
        HomeBannerInfo.DatasBean questionnaire = null;
        for (HomeBannerInfo.DatasBean d : NetBaseUtil.getInstance().getHomeBanner().toBlocking().first().getDatas()) {
            if (QUESTIONNAIRE.equals(d.getHeadline())) {
                questionnaire = d;
            }
        }
        // commit() writes synchronously, so the activity reads "expired" when it starts.
        MyApplication.mSp.edit().putString("accesstoken", "expired").commit();
        Activity survey = Robolectric.buildActivity(SurveyActivity.class,
                new Intent(MyApplication.sAppContext, SurveyActivity.class).putExtra("data", questionnaire)).setup().get();
        AppStart.settle();
        bridge(survey).smartZixun("{\"bp\":\"120/80\"}");
        AppStart.settle();
        // A refused submit shows this toast, opens no screen and stores nothing.
        assertEquals("网络错误，稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(next(survey));
        assertTrue(server.store().rows("questionnaireAnswers").isEmpty());

        survey.findViewById(R.id.arrow_back).performClick();
        assertTrue(survey.isFinishing());
    }

    /**
     * Describes a tapped link: main frame, user gesture, GET, no redirect.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
