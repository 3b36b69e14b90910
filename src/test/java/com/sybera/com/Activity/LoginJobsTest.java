package com.sybera.com.Activity;

import static com.sybera.com.Activity.LoginTestSupport.awaitToast;
import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.loginBroadcast;
import static com.sybera.com.Activity.LoginTestSupport.next;
import static com.sybera.com.Activity.LoginTestSupport.openLogin;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static com.sybera.com.Activity.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.util.AESOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** The jobs of login, registration and passwords, each as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    private static int tokenLogin(String phone, String password) {
        // Logs in against the server directly, without any screen; resp_code 0 means the
        // credentials were accepted.
        AccessTokenResponse r = NetBaseUtil.getInstance()
                .getToken("0", phone, password, "androidApp", "androidApp", "", "").toBlocking().first();
        return r.getResp_code();
    }

    /**
     * Returns the same activity so that next() can follow whatever the click started.
     */
    private static Activity clickFrom(Activity a, int id) {
        click(a, id);
        return a;
    }

    @Test
    public void logInWithPasswordAndCaptcha() throws Exception {
        LoginActivity login = logIn("13800000000", "test1234");

        assertTrue(login.isFinishing());
        assertTrue(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false));
        assertFalse(MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "").isEmpty());
        // A successful login finishes the screen and stores the flag, the token and the user
        // record; it also signs in to chat as "im" plus the phone number and broadcasts "login"
        // with name=true.
        assertEquals("EHR0001", FileUtils.getLoginUser(RuntimeEnvironment.getApplication()).getHealthRecordId());
        assertEquals("im13800000000", EMClient.getInstance().getCurrentUser());
        assertTrue(loginBroadcast(true));
    }

    @Test
    public void logInWithSmsCodeAndPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.change_login_text);
        type(login, R.id.sms_edit_phone, "13900000001");
        click(login, R.id.sms_daunxin_vercode_tv);
        awaitToast("验证码已发送");
        TextView send = login.findViewById(R.id.sms_daunxin_vercode_tv);
        // After sending, the button stays disabled and shows a countdown until the code can be
        // sent again.
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().startsWith("重新发送("));

        // The code is random, so it is read back from the server.
        type(login, R.id.sms_duanxin_vercode_inpu, server.lastSmsCode("13900000001"));
        type(login, R.id.sms_edit_passward, "demo5678");
        click(login, R.id.login_button);
        settleUntil(login::isFinishing);

        assertTrue(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false));
        assertEquals("13900000001", FileUtils.getLoginUser(RuntimeEnvironment.getApplication()).getPhone());
        assertEquals("im13900000001", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void register() throws Exception {
        RegisterActivity reg = (RegisterActivity) next(clickFrom(openLogin(), R.id.chuce_layout));
        type(reg, R.id.regist_phone, "13700000009");
        click(reg, R.id.smscode_text);
        awaitToast("验证码已发送");
        type(reg, R.id.regist_code, server.lastSmsCode("13700000009"));
        type(reg, R.id.regist_password, "reg12345");
        // The agreement box has to be ticked, or registration stops with a toast.
        click(reg, R.id.textSign);
        click(reg, R.id.regist_button);
        settleUntil(reg::isFinishing);

        assertEquals("注册成功", LoginTestSupport.lastToast());
        assertEquals(0, tokenLogin("13700000009", "reg12345"));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        ForgetPasswordActivity forget = (ForgetPasswordActivity) next(clickFrom(openLogin(), R.id.forget_text));
        type(forget, R.id.forget_phone, "13900000001");
        click(forget, R.id.text_smscode);
        awaitToast("验证码已发送");
        type(forget, R.id.forget_smscode, server.lastSmsCode("13900000001"));
        type(forget, R.id.forget_newpassword, "newpass99");
        type(forget, R.id.forget_conpassword, "newpass99");
        click(forget, R.id.forget_button);
        settleUntil(forget::isFinishing);

        assertTrue(forget.isFinishing());
        assertEquals(0, tokenLogin("13900000001", "newpass99"));
        // After a reset, the old password is no longer accepted.
        assertTrue(tokenLogin("13900000001", "demo5678") != 0);
    }

    @Test
    public void changePassword() throws Exception {
        logIn("13800000000", "test1234");
        // opened from the personal centre (cp_layout), no extras
        ChanpassActivity change = Robolectric.buildActivity(ChanpassActivity.class).setup().get();
        type(change, R.id.edit_passward, "changed123");
        click(change, R.id.button);
        settleUntil(change::isFinishing);

        assertEquals("密码修改成功", LoginTestSupport.lastToast());
        // The new password is stored encrypted under the key "password".
        assertEquals("changed123", AESOperator.getInstance().decrypt(MyApplication.mSp.getString("password", "")));
        assertEquals(0, tokenLogin("13800000000", "changed123"));
    }

}
