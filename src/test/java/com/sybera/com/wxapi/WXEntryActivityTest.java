package com.sybera.com.wxapi;

import static com.sybera.com.Activity.LoginTestSupport.awaitToast;
import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.lastToast;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.loginBroadcast;
import static com.sybera.com.Activity.LoginTestSupport.next;
import static com.sybera.com.Activity.LoginTestSupport.openLogin;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static com.sybera.com.Activity.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.sybera.com.Activity.BindPhoneActivity;
import com.sybera.com.Activity.LoginTestSupport;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** WeChat sign-in: the login screen's button and the WeChat callback screen. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private BackendServer server;
    /**
     * Kept because WX_API_BASE is static: a changed value would otherwise carry over into later
     * tests in the same JVM. tearDown puts it back.
     */
    private final String wxApi = WXEntryActivity.WX_API_BASE;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
        // Sends the WeChat OAuth calls to the local BackendServer. This has to come after
        // startApp, because the base URL comes from the server that startApp returns.
        WXEntryActivity.WX_API_BASE = server.baseUrl() + "sns/oauth2/";
    }

    @After
    public void tearDown() {
        // Restored before stopApp, so the static never points at a server that has stopped.
        WXEntryActivity.WX_API_BASE = wxApi;
        LoginTestSupport.stopApp();
    }

    /** The callback screen as WeChat opens it, handed the answer of an authorisation. */
    private static WXEntryActivity answer(int errCode, String code) {
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "sybera_wx_login";
        // Calls onResp directly, as WeChat would when it returns to the app, so no WeChat client
        // is needed.
        wx.onResp(resp);
        return wx;
    }

    private WXEntryActivity authorised(String unionId) {
        return answer(BaseResp.ErrCode.ERR_OK, server.wxAuthCode(unionId));
    }

    /** Waits for the screen the callback screen goes on to (it has finished itself already). */
    private static String startedFrom(WXEntryActivity wx) {
        // The callback screen has already finished itself, so the only trace of where it went is
        // the next started activity on its shadow.
        settleUntil(() -> shadowOf(wx).peekNextStartedActivity() != null);
        // Peeked rather than taken, so next(wx) can still reach the same activity later.
        Intent next = shadowOf(wx).peekNextStartedActivity();
        // Null when nothing was started while settleUntil waited.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void logInWithWeChat() {
        click(openLogin(), R.id.wxLogin);
        // No WeChat client is installed under Robolectric, so the button only toasts.
        // Authorisation is then simulated through the callback screen.
        assertEquals("您还未安装微信客户端", lastToast());

        WXEntryActivity wx = authorised("union-demo-0002");
        assertEquals(MainActivity.class.getName(), startedFrom(wx));

        assertTrue(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false));
        assertEquals("union-demo-0002", MyApplication.mSp.getString("unid", ""));
        assertEquals("13900000001", FileUtils.getLoginUser(RuntimeEnvironment.getApplication()).getPhone());
        assertEquals("im13900000001", EMClient.getInstance().getCurrentUser());
        assertTrue(loginBroadcast(true));
    }

    @Test
    public void weChatAccountWithoutPhoneBindsOne() throws Exception {
        WXEntryActivity wx = authorised("union-wx-0003");
        assertEquals(BindPhoneActivity.class.getName(), startedFrom(wx));
        // A WeChat account without a phone is not logged in until a phone is bound.
        assertFalse(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false));

        BindPhoneActivity bind = (BindPhoneActivity) next(wx);
        type(bind, R.id.bind_phone, "13700000077");
        click(bind, R.id.button);
        awaitToast("验证码已发送");
        // The verification code is read from the server's record of the SMS it sent to that
        // number.
        type(bind, R.id.vercode_inpu, server.lastSmsCode("13700000077"));
        click(bind, R.id.bind_button);
        settleUntil(bind::isFinishing);

        assertEquals("绑定成功", lastToast());
        assertTrue(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false));
        assertEquals("13700000077", FileUtils.getLoginUser(RuntimeEnvironment.getApplication()).getPhone());
        assertEquals("im13700000077", EMClient.getInstance().getCurrentUser());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindWeChatFromPersonalCentre() throws Exception {
        logIn("13800000000", "test1234");
        MyApplication.istrue = false; // the personal centre's bind dialog

        authorised("union-new-0001");
        awaitToast("绑定成功");

        assertEquals("union-new-0001", FileUtils.getLoginUser(RuntimeEnvironment.getApplication()).getUnionId());
        // Checks the server side: after the bind, the union id resolves to an account with
        // resp_code 0.
        assertEquals(0, NetBaseUtil.getInstance().GetWxToken("0", "union-new-0001", "androidApp", "androidApp")
                .toBlocking().first().getResp_code());
    }

    @Test
    public void failedAuthorisationTellsWhyAndClosesTheLoginDialog() {
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消微信授权", lastToast());
        // The "dismiss" broadcast is what closes the login dialog after a failed authorisation.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "dismiss".equals(i.getAction())));

        // One code is used twice. The first use logs in, and the second must be refused as
        // "invalid code".
        String code = server.wxAuthCode("union-demo-0002");
        answer(BaseResp.ErrCode.ERR_OK, code);
        awaitToast("登录成功");
        answer(BaseResp.ErrCode.ERR_OK, code);
        awaitToast("微信授权失败：invalid code");
        assertEquals("微信授权失败：invalid code", lastToast());

        // A union id the server knows no account for gives the "not bound" toast instead of a
        // login.
        authorised("union-nobody");
        awaitToast("该微信尚未绑定账号");
        assertEquals("该微信尚未绑定账号", lastToast());
    }
}
