package com.hyphenate.easeui.utils;

import static com.sybera.com.Activity.LoginTestSupport.awaitToast;
import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.lastToast;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static com.sybera.com.Activity.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybera.com.Activity.ChanpassActivity;
import com.sybera.com.Activity.LoginTestSupport;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/** Session expiry: a 401 answer turns a logged-in app into a logged-out one. */
@RunWith(RobolectricTestRunner.class)
public class HttpLoggerTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    @Test
    public void unauthorisedAnswerLogsTheAppOut() throws Exception {
        logIn("13800000000", "test1234");
        // Seed a small-program token so the check below can see that the logout clears it.
        MMKV.defaultMMKV().encode(Constant.SMALL_PROGRAM_TOKEN, "sp-token");
        // the password is reset on another device: the server drops this device's token
        NetBaseUtil.getInstance().SmsCode("13800000000", "").toBlocking().first();
        // A resp_code of 0 means the reset was accepted, which is what invalidates this device's
        // session.
        assertEquals(0, NetBaseUtil.getInstance().ForgetPassword("13800000000", "other123",
                server.lastSmsCode("13800000000")).toBlocking().first().getResp_code());

        ChanpassActivity change = Robolectric.buildActivity(ChanpassActivity.class).setup().get();
        type(change, R.id.edit_passward, "changed123");
        click(change, R.id.button);
        // The default is true, so a missing key does not count as logged out; only an explicit
        // false ends the wait.
        settleUntil(() -> !MyApplication.mSp.getBoolean(Constant.IS_LOGIN, true));

        assertFalse(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, true));
        // The "?" default tells a removed key from a cleared one: the logout must leave the key
        // holding "".
        assertEquals("", MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN, "?"));
        awaitToast("登录过期，请重新登录");
        assertEquals("登录过期，请重新登录", lastToast());
        // The password screen itself stays open; only the session state and the toast change.
        assertTrue(!change.isFinishing());
    }
}
