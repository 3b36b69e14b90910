package com.sybera.com.Activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.sybera.com.AppStart;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** Shared steps of the login, registration and password tests. */
public final class LoginTestSupport {
    private static BackendServer server;

    private LoginTestSupport() {
    }

    /**
     * The app as a user meets it after agreeing to the privacy dialog once, pointed at a fresh
     * backend stand-in (NetBaseUtil keeps its Retrofit services across tests; they are dropped here
     * so that they are built again for this address), with nobody logged in to the chat server.
     */
    public static BackendServer startApp() throws Exception {
        server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        // The Retrofit fields are looked up by name and are static (set on null); renaming one
        // makes this throw NoSuchFieldException.
        for (String name : new String[]{"retrofitService", "ceshiRetrofitService", "smallProgramRetrofitService"}) {
            Field f = NetBaseUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // commit() writes synchronously, so the agreement is stored before initAllSDK runs.
        MyApplication.mSpEditor.putBoolean("isagree", true).commit();
        MyApplication.getInstance().initAllSDK();
        // Ends any chat session left by an earlier test, since tests check the current chat user.
        EMClient.getInstance().logout(true);
        MyApplication.istrue = true;
        AppStart.settle();
        return server;
    }

    public static void stopApp() {
        server.stop();
    }

    /** Runs the main looper (and lets network and chat threads answer) until done() or 15 s. */
    public static void settleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000; // a loaded machine can be slow
        // A timeout does not fail the test; the caller's assertions decide.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the clock on, so delayed posts such as the SMS countdown run; the
            // sleep lets network and chat threads reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs what the last check left queued, even after a timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // null while no toast has been shown.
        return t == null ? null : t.toString();
    }

    /** Waits until a toast with this text shows. */
    public static void awaitToast(String text) {
        // Returns at once if the latest toast already has this text.
        settleUntil(() -> text.equals(lastToast()));
    }

    /** Opens the login screen as any "needs login" tap does (no extras). */
    public static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppStart.settle();
        return login;
    }

    /**
     * The text of the image captcha the login screen shows (the stand-in drew it when the screen
     * loaded the image for its uuid).
     */
    public static String captchaOf(LoginActivity login) throws Exception {
        Field f = LoginActivity.class.getDeclaredField("uuid");
        f.setAccessible(true);
        // The field must hold a UUID, or this cast fails.
        String uuid = ((UUID) f.get(login)).toString();
        // The server only knows the code once the screen has requested the image.
        settleUntil(() -> server.captchaCode(uuid) != null);
        String code = server.captchaCode(uuid);
        assertNotNull("the login screen did not load its captcha image", code);
        return code;
    }

    /** Logs in with phone, password and the captcha through the login screen; returns it. */
    public static LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_passward, password);
        type(login, R.id.vercode_inpu, captchaOf(login));
        click(login, R.id.login_button);
        // Waits for both the stored flag and the screen finishing; a timeout still returns the
        // screen.
        settleUntil(() -> MyApplication.mSp.getBoolean("islogin", false) && login.isFinishing());
        return login;
    }

    /** The screen the given one started last, built as the system would. */
    public static Activity next(Activity from) throws Exception {
        Activity next = AppStart.follow(from);
        assertNotNull("nothing was started from " + from, next);
        return next;
    }

    /** Whether a "login" broadcast with name=expected was sent. */
    public static boolean loginBroadcast(boolean expected) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent i : sent) {
            // The default is the opposite of expected, so a broadcast without the extra never
            // counts as a match.
            if ("login".equals(i.getAction()) && i.getBooleanExtra("name", !expected) == expected) {
                return true;
            }
        }
        return false;
    }
}
