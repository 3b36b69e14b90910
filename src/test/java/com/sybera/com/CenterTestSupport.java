package com.sybera.com;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.FileUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import stubs.server.BackendServer;

/**
 * What the personal-centre tests share: a backend stand-in the app points at, and the login the app
 * stores after LoginActivity (token from the stand-in, IS_LOGIN, the "loginUser" object).
 */
public final class CenterTestSupport {

    private CenterTestSupport() {
    }

    public static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        // NetBaseUtil keeps its services for the whole process: point them at this test's server
        for (String name : new String[]{"retrofitService", "ceshiRetrofitService", "smallProgramRetrofitService"}) {
            Field f = NetBaseUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        NetBaseUtil.Urlhead = server.baseUrl();
        return server;
    }

    public static void stopServer(BackendServer server) {
        if (server != null) {
            server.stop();
        }
    }

    /** Logs in as the app does after LoginActivity; returns the access token. */
    public static String login(BackendServer server, String phone, String password) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // The captcha for this uuid is requested first, as the login screen does. The token call
        // then sends the code the server holds for that uuid.
        try (InputStream in = new URL(server.baseUrl() + "api-auth/validata/code/" + uuid).openStream()) {
            in.readAllBytes();
        }
        // toBlocking().first() waits for the first response, and an error from the call is thrown
        // here.
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", phone, password, "androidApp", "androidApp",
                uuid, server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        // Stored under "loginUser" and committed synchronously, so screens built afterwards see a
        // logged-in user.
        FileUtils.saveObject(MyApplication.sAppContext, "loginUser", user.getDatas());
        MyApplication.mSp.edit().putString(Constant.ACCESS_TOKEN, accessToken).putBoolean(Constant.IS_LOGIN, true).commit();
        return accessToken;
    }

    /** The stand-in's account row for a phone number (live: changes show at once). */
    public static Map<String, Object> account(BackendServer server, String phone) {
        for (Map<String, Object> acc : server.store().rows("accounts")) {
            // String.valueOf lets a numeric phone value match too. Returns null when no row
            // matches.
            if (phone.equals(String.valueOf(acc.get("phone")))) {
                return acc;
            }
        }
        return null;
    }
}
