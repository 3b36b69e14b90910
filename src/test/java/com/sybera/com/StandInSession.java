package com.sybera.com;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.FileUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * Test helpers for screens behind the main screen: points the app at a backend stand-in, logs in by
 * the storage LoginActivity's success path writes, and starts the main screen as a later start does.
 */
public final class StandInSession {
    private StandInSession() {
    }

    /**
     * AppStart.pointAppAt, and the image host NetBaseUtil keeps in a static field (TestMyApplication
     * drops its cached Retrofit services; this address is read once per class loader).
     */
    public static void connect(BackendServer server) {
        AppStart.pointAppAt(server);
        // Set on every connect, since each test starts its own server.
        NetBaseUtil.Urlhead = server.baseUrl();
    }

    /**
     * Takes a token from the stand-in (the app's own password-token call, without a captcha, as the
     * silent re-login sends it) and the user record, and stores both as LoginActivity does.
     */
    public static LoginUser.DatasBean login(String phone, String password) {
        AccessTokenResponse token = NetBaseUtil.getInstance()
                .getToken("0", phone, password, "androidApp", "androidApp", "", "").toBlocking().first();
        // A refused login fails the test here instead of later with a missing token.
        if (token.getResp_code() != 0) {
            throw new AssertionError("stand-in refused the login: " + token.getRsp_msg());
        }
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        Context app = RuntimeEnvironment.getApplication();
        FileUtils.saveObject(app, "loginUser", user.getDatas());
        // commit writes synchronously, so a read right after sees the token and IS_LOGIN.
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, accessToken)
                .putBoolean(Constant.IS_LOGIN, true).commit();
        return user.getDatas();
    }

    /** What SplashActivity does once the user agrees: consent stored and the SDKs (chat, push) started. */
    public static void agree() {
        MyApplication.mSpEditor.putBoolean("isagree", true).putBoolean("isfirst", true).commit();
        MyApplication.getInstance().initAllSDK();
        // initAllSDK leaves some starts as idle handlers. They run only here, and settle then
        // drains what they post.
        runIdleHandlers();
        AppStart.settle();
    }

    /**
     * Runs the main queue's IdleHandlers once, as the main thread does when it runs out of work
     * (MyApplication starts JPush, maps and WeChat that way); Robolectric's looper idling does not
     * call them.
     */
    @SuppressWarnings("unchecked")
    public static void runIdleHandlers() {
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            // mIdleHandlers is private, hence reflection; a missing field ends as
            // IllegalStateException.
            Field field = MessageQueue.class.getDeclaredField("mIdleHandlers");
            field.setAccessible(true);
            List<MessageQueue.IdleHandler> handlers = (List<MessageQueue.IdleHandler>) field.get(queue);
            List<MessageQueue.IdleHandler> pending;
            // Copied under the queue's lock, which MessageQueue itself holds when changing the
            // list. A handler run below can then add or remove handlers without disturbing the
            // loop.
            synchronized (queue) {
                pending = new ArrayList<>(handlers);
            }
            for (MessageQueue.IdleHandler handler : pending) {
                // As in MessageQueue, false means one-shot and the handler is removed; true keeps
                // it.
                if (!handler.queueIdle()) {
                    queue.removeIdleHandler(handler);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A later start: consent given and the guide seen, straight to the main screen. */
    public static MainActivity startMain() {
        // The same flags as agree, but no SDK is started.
        MyApplication.mSpEditor.putBoolean("isagree", true).putBoolean("isfirst", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        return main;
    }

    /** The activity {@code from} started last, built and settled (AppStart.follow). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws ClassNotFoundException {
        Activity next = AppStart.follow(from);
        if (!expected.isInstance(next)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return (T) next;
    }
}
