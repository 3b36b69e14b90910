package com.sybera.com.Activity;

import static com.sybera.com.Activity.LoginTestSupport.awaitToast;
import static com.sybera.com.Activity.LoginTestSupport.captchaOf;
import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.lastToast;
import static com.sybera.com.Activity.LoginTestSupport.next;
import static com.sybera.com.Activity.LoginTestSupport.openLogin;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static com.sybera.com.Activity.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.EMClient;
import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.RetrofitService;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.BackendServer;

/** The rules login, registration and the password screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    private static boolean loggedIn() {
        return MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
    }

    @Test
    public void wrongCaptchaOrPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        String captcha = captchaOf(login);
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_passward, "test1234");
        type(login, R.id.vercode_inpu, captcha.equals("AAAA") ? "BBBB" : "AAAA");
        click(login, R.id.login_button);
        awaitToast("图形验证码错误或已失效");
        assertEquals("图形验证码错误或已失效", lastToast());

        type(login, R.id.edit_passward, "wrong-pw");
        type(login, R.id.vercode_inpu, captcha);
        click(login, R.id.login_button);
        awaitToast("账号或密码错误");
        assertEquals("账号或密码错误", lastToast());
        assertFalse(loggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void newPasswordsTravelInTheBodyNotTheAddress() throws Exception {
        List<Request> sent = new ArrayList<>();
        RetrofitService api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(RetrofitService.class);
        api.ForgetPassword("13900000001", "newpass99", "000000").toBlocking().first();
        api.ChangePassword("changed123", "").onErrorReturn(e -> null).toBlocking().first();
        assertEquals(2, sent.size());
        for (Request request : sent) {
            assertNull(request.url().queryParameter("password"));
            Buffer body = new Buffer();
            request.body().writeTo(body);
            assertTrue(body.readUtf8().contains("password="));
        }
    }

    @Test
    public void smsCodeWorksOnceOnly() {
        LoginActivity login = openLogin();
        click(login, R.id.change_login_text);
        type(login, R.id.sms_edit_phone, "13800000000");
        click(login, R.id.sms_daunxin_vercode_tv);
        awaitToast("验证码已发送");
        String code = server.lastSmsCode("13800000000");
        type(login, R.id.sms_edit_passward, "test1234");
        type(login, R.id.sms_duanxin_vercode_inpu, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_button);
        awaitToast("短信验证码错误或已失效");
        assertEquals("短信验证码错误或已失效", lastToast());

        type(login, R.id.sms_duanxin_vercode_inpu, code);
        click(login, R.id.login_button);
        settleUntil(login::isFinishing);
        assertTrue(loggedIn());

        // the same code again, on a later visit of the login screen: used up
        EMClient.getInstance().logout(true);
        LoginActivity again = openLogin();
        click(again, R.id.change_login_text);
        type(again, R.id.sms_edit_phone, "13800000000");
        type(again, R.id.sms_edit_passward, "test1234");
        type(again, R.id.sms_duanxin_vercode_inpu, code);
        click(again, R.id.login_button);
        awaitToast("短信验证码错误或已失效");
        assertEquals("短信验证码错误或已失效", lastToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginScreenChecksItsFieldsBeforeAsking() {
        LoginActivity login = openLogin();
        type(login, R.id.edit_phone, "1380000");
        click(login, R.id.login_button);
        assertEquals("请输入正确的手机号", lastToast());
        type(login, R.id.edit_phone, "13800000000");
        click(login, R.id.login_button);
        assertEquals("您没有输入密码", lastToast());
        type(login, R.id.edit_passward, "test1234");
        click(login, R.id.login_button);
        assertEquals("您没有输入验证码", lastToast());

        click(login, R.id.change_login_text);
        click(login, R.id.sms_daunxin_vercode_tv);
        assertEquals("请输入正确手机号", lastToast());
        type(login, R.id.sms_edit_phone, "13800000000");
        type(login, R.id.sms_edit_passward, "test1234");
        click(login, R.id.login_button);
        assertEquals("请输入短信验证码", lastToast());

        AppStart.settle();
        assertNull(server.lastSmsCode("13800000000"));
        assertFalse(loggedIn());
    }

    @Test
    public void registerAndPasswordScreensCheckTheirFields() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.chuce_layout);
        RegisterActivity reg = (RegisterActivity) next(login);
        type(reg, R.id.regist_phone, "13700000009");
        click(reg, R.id.regist_button);
        assertEquals("请输入短信验证码", lastToast());
        type(reg, R.id.regist_code, "123456");
        click(reg, R.id.regist_button);
        assertEquals("请输入密码", lastToast());
        type(reg, R.id.regist_password, "reg12345");
        click(reg, R.id.regist_button);
        assertEquals("请阅读并勾选同意用户协议", lastToast());

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.forget_phone, "13900000001");
        type(forget, R.id.forget_smscode, "123456");
        type(forget, R.id.forget_newpassword, "newpass99");
        type(forget, R.id.forget_conpassword, "newpass98");
        click(forget, R.id.forget_button);
        assertEquals("两次密码不相同", lastToast());

        ChanpassActivity change = Robolectric.buildActivity(ChanpassActivity.class).setup().get();
        type(change, R.id.edit_passward, "abc123");
        click(change, R.id.button);
        assertEquals("请正确输入新密码", lastToast());

        assertFalse(reg.isFinishing() || forget.isFinishing() || change.isFinishing());
    }
}
