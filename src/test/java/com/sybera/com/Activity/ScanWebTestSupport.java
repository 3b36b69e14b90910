package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.webkit.WebView;

import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** Shared steps of the scan, small-program, web page and environment tests. */
final class ScanWebTestSupport {
    static final String PHONE = "13800000000";
    static final String PASSWORD = "test1234";

    private ScanWebTestSupport() {
    }

    /** The stand-in started and the app pointed at it; the camera and storage permissions granted, as a user would. */
    static BackendServer startApp() {
        BackendServer server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // agreed to the privacy dialog at the first start, so the SDKs (WeChat, chat) are set up
        MyApplication.mSpEditor.putBoolean("isagree", true).commit();
        // Consent is committed before initAllSDK, so it is in place while the SDKs are set up.
        MyApplication.getInstance().initAllSDK();
        // Runs whatever SDK setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    /** Logs in as the login screen does: a token the stand-in issued, the user it reports, the same storage. */
    static LoginUser.DatasBean logIn(BackendServer server, String phone, String password) throws Exception {
        // A new captcha id for each login. Its image is fetched first, so the server holds a code
        // for that id for captchaCode to return.
        String uuid = UUID.randomUUID().toString();
        try (InputStream in = new URL(server.baseUrl() + "api-auth/validata/code/" + uuid).openStream()) {
            in.readAllBytes();
        }
        // toBlocking().first() waits on this thread for the first item, so the token exists before
        // the user info is asked for.
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", phone, password, "androidApp", "androidApp", uuid,
                server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        // Stored under the same keys and file name the app reads, so screens opened afterwards see
        // a logged-in user.
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, accessToken).putBoolean(Constant.IS_LOGIN, true).commit();
        FileUtils.saveObject(RuntimeEnvironment.getApplication(), "loginUser", user.getDatas());
        return user.getDatas();
    }

    /** The main screen, its home tab shown. */
    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Taps a tile of the home tab's 便民服务 grid (9 二维码, 10 扫一扫, 0 中心简介, 5 位置查询). */
    static void tapServiceTile(MainActivity main, int position) {
        tapTile(main, R.id.grid_bianminfuwu, position);
    }

    /** Taps a tile of one of the home tab's grids. */
    static void tapTile(MainActivity main, int gridId, int position) {
        AdapterView<?> grid = main.getHomeFragment().getView().findViewById(gridId);
        // The tile is built from the adapter rather than taken from the grid, so this works even
        // before the grid is laid out.
        View tile = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(tile, position, position);
        settle();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and lets network and decode threads answer) until done() or 15 s. */
    static void settleUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, because idleFor only moves the looper's own clock and
        // does not measure real waiting.
        long end = System.currentTimeMillis() + 60_000; // a loaded machine can be slow
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each 200 ms of looper time runs due delayed tasks. The short real sleep gives
            // background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs whatever the finishing work posted, including when the deadline passed
        // without done().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen {@code from} started: checks its class and builds it as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed or
        // checked only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup() takes the screen through create, start and resume.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }

    /** The intent of the next screen {@code from} started, of the expected class. */
    static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        settle();
    }

    static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // Returns null when no toast has been shown.
        return t == null ? null : t.toString();
    }

    /**
     * What a page's script does with the JS bridge: WebViewJavascriptBridge.callHandler(name, data,
     * callback) reaches the app through the bridge's JavaScript interface; returns the script the app
     * answered with.
     */
    static String callBridge(WebView web, String handler, String data) throws Exception {
        Object channel = shadowOf(web).getJavascriptInterface("__jsbridge_native__");
        assertNotNull("the page has no bridge", channel);
        Method send = channel.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // Comparing before and after tells a fresh answer from an older script. An answer
        // identical to the previous script reads as none.
        String before = shadowOf(web).getLastEvaluatedJavascript();
        // cb_1 is the callback id the app's answer script refers back to.
        send.invoke(channel, handler, data, "cb_1");
        settle();
        String after = shadowOf(web).getLastEvaluatedJavascript();
        return after == null || after.equals(before) ? null : after;
    }
}
