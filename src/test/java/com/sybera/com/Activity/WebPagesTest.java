package com.sybera.com.Activity;

import static com.sybera.com.Activity.InstitutionTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.BackendServer;

/** The location-query page with its navigation choice, and the centre-introduction page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = InstitutionTestSupport.startApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registers the package with Robolectric's package manager, so the app's check for an
     * installed map app finds it. Nothing is launched.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The page's query, fetched from this run's stand-in (the app keeps the page base it read first). */
    private String page(String url) throws Exception {
        // Only the part after the last '/' is kept. For example,
        // ".../transferPage?entry=CenterIntro" becomes h5BaseUrl() +
        // "transferPage?entry=CenterIntro".
        return InstitutionTestSupport.read(server.h5BaseUrl() + url.substring(url.lastIndexOf('/') + 1));
    }

    /** What the page's first "导航" button hands to window.Android.showLatLng. */
    private static String firstPlace(String html) {
        // The non-greedy match stops at the first ")'", where the single-quoted attribute closes,
        // so only the first button's argument is taken.
        Matcher m = Pattern.compile("showLatLng\\((.*?)\\)'").matcher(html);
        assertTrue(m.find());
        // &amp; is decoded last, so "&amp;lt;" yields "&lt;" rather than "<". The decoded text is
        // a quoted string literal, and Gson reads it into the string the bridge receives.
        String literal = m.group(1).replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        return new Gson().fromJson(literal, String.class);
    }

    @Test
    public void locationQueryPageHandsAPlaceToTheMapApps() throws Exception {
        MainActivity main = InstitutionTestSupport.main();
        LocationWebViewJumpActivity query = (LocationWebViewJumpActivity) InstitutionTestSupport.tile(main, R.id.grid_bianminfuwu, 5);
        assertEquals("位置查询", ((TextView) query.findViewById(R.id.text_title)).getText().toString());
        WebView web = query.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.endsWith("transferPage?entry=HealthDepartmentLocation"));
        String html = page(url);
        assertTrue(html.contains("东城社区卫生服务中心") && html.contains("和平社区卫生服务站"));

        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("showLatLng", String.class).invoke(bridge, firstPlace(html));
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        // With neither map package installed, this choice shows a toast and closes the dialog.
        choose.findViewById(R.id.btn_baidu_map).performClick();
        assertEquals("请先安装百度地图", InstitutionTestSupport.lastToast());
        assertTrue(!choose.isShowing());

        install("com.baidu.BaiduMap");
        install("com.autonavi.minimap");
        // Each choice closes the dialog, so the bridge is called again before every button.
        bridge.getClass().getMethod("showLatLng", String.class).invoke(bridge, firstPlace(html));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_baidu_map).performClick();
        Uri baidu = started(query).getData();
        // The first app receives 30.2741,120.1551 as given.
        assertTrue(baidu.toString(), baidu.toString().startsWith("baidumap://map/direction?destination=latlng:30.2741,120.1551"));

        bridge.getClass().getMethod("showLatLng", String.class).invoke(bridge, firstPlace(html));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gaode_map).performClick();
        Uri gaode = started(query).getData();
        // The second app's position differs by about 0.01 in each coordinate, so only its leading
        // digits are compared.
        assertTrue(gaode.toString(), gaode.getQueryParameter("dlat").startsWith("30.26"));
        assertTrue(gaode.toString(), gaode.getQueryParameter("dlon").startsWith("120.14"));
        assertEquals("示例市东城区和平路1号", gaode.getQueryParameter("dname"));
    }

    @Test
    public void centreIntroductionTileOpensTheIntroPage() throws Exception {
        MainActivity main = InstitutionTestSupport.main();
        // Tile 0 needs no login, so it opens the intro page straight away.
        InstitutionTestSupport.click((android.widget.AdapterView<?>) main.findViewById(R.id.grid_bianminfuwu), 0);
        Intent intro = started(main);
        assertEquals(SmallProgramWebActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("中心简介", intro.getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY));
        String url = intro.getStringExtra(Constant.WEBVIEW_URL_KEY);
        assertTrue(url.endsWith("transferPage?entry=CenterIntro"));
        String html = page(url);
        assertTrue(html.contains("西湖社区卫生服务中心") && html.contains("辖区居民健康管理与家庭医生签约服务中心。"));

        // leaving the page pauses its downloads: FileDownloader was set up by the app's start
        Robolectric.buildActivity(SmallProgramWebActivity.class, intro).setup().pause().stop().destroy();
        assertSame(RuntimeEnvironment.getApplication(), FileDownloadHelper.getAppContext());
    }
}
