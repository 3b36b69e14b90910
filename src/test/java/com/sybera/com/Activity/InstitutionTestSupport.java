package com.sybera.com.Activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.FileUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** Shared steps of the team, family-doctor, institution and home-visit tests. */
final class InstitutionTestSupport {
    /**
     * The same account as HealthRecordTestSupport.RESIDENT.
     */
    static final String PHONE = "13800000000";
    static final String PASSWORD = "test1234";

    private InstitutionTestSupport() {
    }

    /** The stand-in, the app pointed at it, the privacy consent given (the SDKs initialised as after it). */
    static BackendServer startApp() {
        BackendServer server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        // Consent is stored before initAllSDK, so the SDKs start as they would once the user has
        // agreed.
        MyApplication.mSpEditor.putBoolean("isagree", true).commit();
        MyApplication.getInstance().initAllSDK();
        return server;
    }

    /** Logs in as the login screen does: a token the stand-in issued, the user it reports, the same storage. */
    static LoginUser.DatasBean logIn(BackendServer server) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // Creates the captcha code for this uuid, which the token request then has to carry.
        read(server.baseUrl() + "api-auth/validata/code/" + uuid);
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", PHONE, PASSWORD, "androidApp", "androidApp", uuid,
                server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, accessToken).putBoolean(Constant.IS_LOGIN, true).commit();
        FileUtils.saveObject(RuntimeEnvironment.getApplication(), "loginUser", user.getDatas());
        return user.getDatas();
    }

    static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static MainActivity main() {
        // setup() runs create, start and resume; settle then runs the work those posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        return main;
    }

    /** Taps a tile of a home-tab grid and builds the screen it starts. */
    static Activity tile(MainActivity main, int gridId, int position) throws Exception {
        click((AdapterView<?>) main.findViewById(gridId), position);
        return next(main);
    }

    static void click(AdapterView<?> list, int position) {
        // getChildAt counts from the first visible row, so the position is shifted by it.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppStart.settle();
    }

    /** The screen {@code from} started last, built as the system would. */
    static Activity next(Activity from) throws Exception {
        Activity next = AppStart.follow(from);
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        return next;
    }

    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    /** Taps a row of a laid-out RecyclerView. */
    static void click(RecyclerView list, int position) {
        // Settles first so rows from data that has just arrived are bound before the lookup.
        AppStart.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " on screen", holder);
        holder.itemView.performClick();
        AppStart.settle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    /** Runs the main looper (and lets the network threads answer) until done() or 15 s. */
    static void settleUntil(BooleanSupplier done) {
        // Gives up after 60 s without failing; the caller's own assertion reports the timeout.
        long end = System.currentTimeMillis() + 60_000; // a loaded machine can be slow
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 200 ms, so delayed posts run. The real 20 ms
            // sleep lets network threads deliver their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever the final change posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> texts(View view) {
        return AppStart.visibleTexts(view);
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Lays the views out at a phone's size so that lists build their rows. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // 4000 pixels of height lets long screens build all their rows at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        AppStart.settle();
    }

    static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // Null when no toast has been shown.
        return t == null ? null : t.toString();
    }

    /** A signed family-doctor contract of the seeded resident with the given team, as confirming a signing stores it. */
    static void signContract(BackendServer server, int teamId) {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("id", 9101);
        sign.put("signId", 9101);
        sign.put("userId", 1L);
        sign.put("teamId", (long) teamId);
        sign.put("signStatus", "1");
        sign.put("agreementStatus", "1");
        sign.put("gpStart", "2024-01-01");
        sign.put("gpEnd", "2099-12-31");
        // Each call adds a row with the same ids, so call it once per server.
        server.store().rows("signInfos").add(sign);
    }

    static ViewGroup group(View v) {
        // Throws ClassCastException when the view is not a ViewGroup.
        return (ViewGroup) v;
    }
}
