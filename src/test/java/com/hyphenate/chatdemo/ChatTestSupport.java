package com.hyphenate.chatdemo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.liulishuo.okdownload.OkDownload;
import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.FileUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;

/**
 * What the chat tests share: a backend stand-in the app points at, the privacy consent (after which
 * MyApplication starts the chat SDK), and the login the app does in LoginActivity: the token and user
 * it stores, then the chat login with the user's IM account and password phone + "123456".
 */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    public static BackendServer startServer() throws Exception {
        // Port 0 lets the server take any free port.
        BackendServer server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        // both NetBaseUtils keep their services for the whole process: point them at this test's server
        for (String name : new String[]{"retrofitService", "ceshiRetrofitService", "smallProgramRetrofitService"}) {
            clear(NetBaseUtil.class, name);
        }
        clear(com.hyphenate.easeui.utils.NetBaseUtil.class, "retrofitService");
        // Requests built from Urlhead go to this test's server.
        NetBaseUtil.Urlhead = server.baseUrl();
        // the in-memory chat server and the app's chat helper live as long as the process: start empty
        EMClient.getInstance().logout(true);
        // EMChatServer is reached by reflection through its static INSTANCE. Each named field is
        // cast to a Map and cleared, so no account, group or reaction carries over from an earlier
        // test.
        Class<?> chatServer = Class.forName("com.hyphenate.chat.EMChatServer");
        Field instance = chatServer.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        for (String name : new String[]{"accounts", "groups", "reactions"}) {
            Field f = chatServer.getDeclaredField(name);
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(instance.get(null))).clear();
        }
        // Pending invites held by the DemoHelper singleton are cleared the same way.
        Field invites = DemoHelper.class.getDeclaredField("inviteMessages");
        invites.setAccessible(true);
        ((java.util.Map<?, ?>) invites.get(DemoHelper.getInstance())).clear();
        return server;
    }

    public static void stopServer(BackendServer server) throws Exception {
        // Logs out before stopping, so the next test starts with no chat session.
        EMClient.getInstance().logout(true);
        if (server != null) {
            server.stop();
        }
        // Drops the OkDownload singleton, so the next test does not reuse this one.
        clear(OkDownload.class, "singleton");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        // Setting on null works only for static fields. An instance field would throw here.
        f.set(null, null);
    }

    /** The user agrees to the privacy policy, as on the splash screen: the SDKs (chat among them) start. */
    public static void agree() {
        // commit() writes before returning, so initAllSDK already sees the consent.
        MyApplication.mSpEditor.putBoolean("isagree", true).commit();
        MyApplication.getInstance().initAllSDK();
    }

    /** Logs in as LoginActivity does (account, then chat); returns the user the app stored. */
    public static LoginUser.DatasBean login(BackendServer server, String phone, String password) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // Asking for the captcha first makes the server issue a code for this uuid.
        // captchaCode(uuid) then answers it, and the body itself is discarded.
        try (InputStream in = new URL(server.baseUrl() + "api-auth/validata/code/" + uuid).openStream()) {
            in.readAllBytes();
        }
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", phone, password, "androidApp", "androidApp",
                uuid, server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        // The chat password is the phone followed by "123456": 13900000001 gives
        // "13900000001123456".
        loginIm(user.getDatas().getImAccount(), user.getDatas().getPhone() + "123456");
        Context app = MyApplication.sAppContext;
        FileUtils.saveObject(app, "loginUser", user.getDatas());
        // The token is stored under both keys, since the tests read "accesstoken" directly.
        MyApplication.mSp.edit().putString(Constant.ACCESS_TOKEN, accessToken).putString("accesstoken", accessToken)
                .putBoolean(Constant.IS_LOGIN, true).commit();
        return user.getDatas();
    }

    /** Chat login (the first login of an account registers it); waits for the answer. */
    public static void loginIm(String account, String password) throws Exception {
        // Logging out first means this login never joins a session left by another account.
        EMClient.getInstance().logout(true);
        CountDownLatch done = new CountDownLatch(1);
        // The one-element array lets the callback hand the error back out.
        String[] error = new String[1];
        EMClient.getInstance().login(account, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onError(int code, String message) {
                error[0] = code + " " + message;
                done.countDown();
            }
        });
        // Fails on a 10-second timeout too; in that case the error part reads null.
        if (!done.await(10, TimeUnit.SECONDS) || error[0] != null) {
            throw new AssertionError("chat login of " + account + " failed: " + error[0]);
        }
    }

    /** The first view under root that is of the type (and, for a TextView, shows text when text is given). */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // Only visible views match. When text is given, it must equal the shown text exactly, and
        // a view that is not a TextView never matches. The search is depth-first, so the first
        // match in child order wins.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE
                && (text == null || root instanceof TextView && text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row (a RecyclerView's child) that shows the text. */
    public static void clickRow(View root, String text) {
        View row = row(root, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        row.performClick();
    }

    private static View row(View view, String text) {
        // An invisible subtree is skipped entirely.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A row is a direct child of a RecyclerView with the text somewhere beneath it. Rows
            // of an outer list are tried before deeper ones.
            if (group instanceof androidx.recyclerview.widget.RecyclerView && find(child, TextView.class, text) != null) {
                return child;
            }
            View found = row(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
