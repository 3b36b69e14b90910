package com.sybera.com.Activity;

import static com.sybera.com.Activity.ScanWebTestSupport.PASSWORD;
import static com.sybera.com.Activity.ScanWebTestSupport.PHONE;
import static com.sybera.com.Activity.ScanWebTestSupport.callBridge;
import static com.sybera.com.Activity.ScanWebTestSupport.follow;
import static com.sybera.com.Activity.ScanWebTestSupport.lastToast;
import static com.sybera.com.Activity.ScanWebTestSupport.logIn;
import static com.sybera.com.Activity.ScanWebTestSupport.openMain;
import static com.sybera.com.Activity.ScanWebTestSupport.settle;
import static com.sybera.com.Activity.ScanWebTestSupport.settleUntil;
import static com.sybera.com.Activity.ScanWebTestSupport.started;
import static com.sybera.com.Activity.ScanWebTestSupport.tapServiceTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.king.zxing.CaptureHelper;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.R;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.BackendServer;

/** The small-program page and its JS bridge: the token, a download, a share, closing, a scan. */
@RunWith(RobolectricTestRunner.class)
public class SmallProgramWebTest {
    /**
     * Each test gets a fresh backend from startApp, so the store and session start over every
     * time.
     */
    private BackendServer server;
    private SmallProgramWebActivity page;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        server = ScanWebTestSupport.startApp();
        // Logging in before openMain gives the page a signed-in user; the first test checks the
        // token it is handed against the server.
        logIn(server, PHONE, PASSWORD);
        MainActivity main = openMain();
        tapServiceTile(main, 0); // 中心简介
        page = follow(main, SmallProgramWebActivity.class);
        web = page.findViewById(R.id.webView);
        // The page loads asynchronously. Tests read getLastLoadedUrl and call the bridge, so wait
        // until a URL has actually been requested.
        settleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
    }

    @After
    public void tearDown() {
        page.finish();
        server.stop();
    }

    /**
     * callBridge yields the script the app evaluated back into the page. Null means the bridge
     * never called back, and failing here says so instead of raising a NullPointerException in
     * contains.
     */
    private static String answer(String script) {
        assertNotNull("the app did not answer the page", script);
        return script;
    }

    @Test
    public void pageLoadsWithATokenTheServerAccepts() throws Exception {
        assertEquals(Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=CenterIntro", shadowOf(web).getLastLoadedUrl());
        String token = MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN);
        // A 200 from a protected endpoint shows the stored token is valid on the server, not
        // merely non-empty.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "jydc/health_points/resident/points/isSign").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(200, c.getResponseCode());

        // JSONObject.quote adds the quotes and escapes, so this matches the token as a JSON string
        // argument of the callback.
        assertTrue(answer(callBridge(web, "getTokenByApp", "")).contains(JSONObject.quote(token)));
    }

    @Test
    public void tokenGoesOnlyToSmallProgramPages() throws Exception {
        Intent other = new Intent(RuntimeEnvironment.getApplication(), SmallProgramWebActivity.class)
                .putExtra(Constant.WEBVIEW_URL_KEY, "https://elsewhere.example.org/page");
        SmallProgramWebActivity foreign = Robolectric.buildActivity(SmallProgramWebActivity.class, other).setup().get();
        settle();
        String script = answer(callBridge(foreign.findViewById(R.id.webView), "getTokenByApp", ""));
        // The callback receives an empty string where a small-program page would get the token.
        assertTrue(script, script.contains("\"cb_1\",\"\""));
        foreign.finish();
    }

    @Test
    public void pageDownloadsAHealthRecordPdf() throws Exception {
        String pdf = server.baseUrl() + "temp/record.pdf";
        callBridge(web, "callAppDownload", new JSONObject().put("pdfUrl", pdf).put("contactName", "张明").toString());
        // The download first opens a choice dialog. Only the btn_bendi button enqueues the
        // request, which is why the count below is 1.
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btn_bendi).performClick();
        settle();

        DownloadManager dm = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        assertEquals(1, shadowDm.getRequestCount());
        long id;
        // The request can only be looked up in the shadow by id, and the id is known only through
        // a DownloadManager query.
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            c.moveToFirst();
            id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowDm.getRequest(id);
        assertEquals(pdf, shadowOf(request).getUri().toString());
        // The title is contactName, a fixed middle part and exactly 12 digits, then ".pdf".
        assertTrue(shadowOf(request).getTitle().toString().matches("张明的健康档案_\\d{12}\\.pdf"));

        // The completion is noticed asynchronously, so poll for the toast instead of reading it
        // once.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL); // the system finished the download
        settleUntil(() -> "PDF下载完成！已保存到【下载】文件夹".equals(lastToast()));
        assertEquals("PDF下载完成！已保存到【下载】文件夹", lastToast());
    }

    @Test
    public void pageSharesANewsItem() throws Exception {
        callBridge(web, "callAppShare", new JSONObject().put("name", "春季养生").put("headline", "多喝水")
                .put("thumbnail", "").put("newstype", 2).put("id", "7").toString());
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // The dialog's rows are found by their visible text, since this test has no ids for them.
        clickText(menu.getWindow().getDecorView(), "分享给好友");
        // no WeChat on this device
        assertEquals("您还未安装微信客户端", lastToast());
    }

    @Test
    public void pageGoesBackToTheHomePage() throws Exception {
        callBridge(web, "backAppHomePage", "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageAsksForAScanAndGetsTheText() throws Exception {
        callBridge(web, "callAppScanCode", "");
        Intent ask = started(page, CustomCaptureActivity.class);
        assertTrue(ask.getBooleanExtra(CustomCaptureActivity.EXTRA_RETURN_SCAN_RESULT, false));
        CustomCaptureActivity scan = Robolectric.buildActivity(CustomCaptureActivity.class, ask).setup().get();

        // Makes the capture screen decode this text as if it had been scanned.
        CaptureHelper.setRunText("BED-0042");
        settleUntil(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("BED-0042", result.getStringExtra("scan_result"));

        // Robolectric does not carry a result from one activity to another, so it is handed to the
        // page here.
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, result);
        settle();
        // The scanned text reaches the page as a JSON string inside the evaluated script.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"BED-0042\""));
    }

    /**
     * Precondition: the matching text, or some ancestor of it, has a click listener. The loop has
     * no stop at the root.
     */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no " + text, found);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        settle();
    }

    /**
     * Depth-first search in child order that returns the first match, or null if nothing matches.
     * contentEquals compares characters only, so styled text still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
