package com.sybera.com.Activity;

import static com.sybera.com.Activity.ScanWebTestSupport.PASSWORD;
import static com.sybera.com.Activity.ScanWebTestSupport.PHONE;
import static com.sybera.com.Activity.ScanWebTestSupport.click;
import static com.sybera.com.Activity.ScanWebTestSupport.follow;
import static com.sybera.com.Activity.ScanWebTestSupport.lastToast;
import static com.sybera.com.Activity.ScanWebTestSupport.logIn;
import static com.sybera.com.Activity.ScanWebTestSupport.openMain;
import static com.sybera.com.Activity.ScanWebTestSupport.settle;
import static com.sybera.com.Activity.ScanWebTestSupport.started;
import static com.sybera.com.Activity.ScanWebTestSupport.tapServiceTile;
import static com.sybera.com.Activity.ScanWebTestSupport.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Method;

import stubs.server.BackendServer;

/** The general web page with its JS interface, the reading-aloud page, the "more services" menu and its date screen. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * lat and lng are sent as JSON strings, not numbers.
     */
    private static final String PLACE = "{\"address\":\"社区卫生服务中心\",\"detailedAddress\":\"幸福路1号社区卫生服务中心\","
            + "\"lat\":\"39.915\",\"lng\":\"116.404\"}";
    private BackendServer server;

    @Before
    public void setUp() {
        server = ScanWebTestSupport.startApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the page's script does: Android.showLatLng(json). */
    private static void pageShowsPlace(WebView web) throws Exception {
        Object android = shadowOf(web).getJavascriptInterface("Android");
        Method show = android.getClass().getMethod("showLatLng", String.class);
        // Calls the bridge as the page script would. settle() runs whatever the call posts to the
        // main looper before the dialog is read.
        show.invoke(android, PLACE);
        settle();
    }

    private static void installGaode() {
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registers the package with Robolectric's package manager, so the map choice can start
        // the app. Nothing is launched here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
    }

    /** Route planning in Gaode to the place, its BD09 position turned into GCJ02. */
    private static void assertGaodeRoute(Intent intent) {
        Uri uri = intent.getData();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        assertEquals("amapuri", uri.getScheme());
        assertEquals("幸福路1号社区卫生服务中心", uri.getQueryParameter("dname"));
        // BD09 39.915,116.404 becomes about 39.9089,116.3976 in GCJ02, a shift of roughly -0.006
        // in each coordinate. The 0.001 tolerance absorbs rounding in the conversion.
        assertEquals(39.9089, Double.parseDouble(uri.getQueryParameter("dlat")), 0.001);
        assertEquals(116.3976, Double.parseDouble(uri.getQueryParameter("dlon")), 0.001);
    }

    @Test
    public void universalPageSendsThePlaceToAMapApp() throws Exception {
        logIn(server, PHONE, PASSWORD);
        MainActivity main = openMain();
        tapTile(main, R.id.grid_yuyuefuwu, 0); // 儿童接种
        // Robolectric does not start activities itself, so the tile's intent is taken from main
        // and the page is built by hand.
        Intent open = started(main, UniversalWebViewJumpActivity.class);
        UniversalWebViewJumpActivity page = Robolectric.buildActivity(UniversalWebViewJumpActivity.class, open).setup().get();
        assertEquals("儿童接种", ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        WebView web = page.findViewById(R.id.web);
        // The stored token ends the page URL. With no token stored, the expectation is just
        // "access_token=".
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("access_token=" + com.sybera.com.MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "")));

        installGaode();
        pageShowsPlace(web);
        Dialog maps = ShadowDialog.getLatestDialog();
        assertTrue(maps.isShowing());
        maps.findViewById(R.id.btn_gaode_map).performClick();
        // The route intent is started by the page, not by main.
        assertGaodeRoute(shadowOf(page).getNextStartedActivity());
        assertFalse(maps.isShowing());

        pageShowsPlace(web);
        // Each bridge call shows a fresh dialog. Cancel only closes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void readingAloud() {
        TTsActivity tts = Robolectric.buildActivity(TTsActivity.class).setup().get();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's engine never reports initialisation on its own, so the test reports
        // SUCCESS before anything is spoken.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((EditText) tts.findViewById(R.id.speechTextView)).setText("请按时服药");
        click(tts, R.id.speechButton);

        assertEquals("请按时服药", shadowOf(engine).getLastSpokenText());
        // The spoken text is also shown as a toast.
        assertEquals("请按时服药", lastToast());
    }

    @Test
    public void moreServicesOpensTheDateScreen() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(more, R.id.rl_guhao);
        DateActivity date = follow(more, DateActivity.class);
        assertTrue(date.findViewById(R.id.calendarView).isShown());

        // The back arrow finishes MoreActivity itself.
        click(more, R.id.arrow_back);
        assertTrue(more.isFinishing());
    }
}
