package com.sybera.com.Fragment;

import static com.sybera.com.Activity.LoginTestSupport.awaitToast;
import static com.sybera.com.Activity.LoginTestSupport.lastToast;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.loginBroadcast;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;
import com.sybera.com.Activity.LoginTestSupport;
import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The login state reaching the personal centre tab; logging out and cancelling the account there. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    /**
     * Each test starts the app afresh, so no login state carries over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        LoginTestSupport.startApp();
    }

    @After
    public void tearDown() {
        // host is set only by hostPersonalCentre, so a test that fails before calling it leaves
        // this null.
        if (host != null) {
            host.destroy(); // drops the tab's singleton with its view
        }
        LoginTestSupport.stopApp();
    }

    private ActivityController<FragmentActivity> host;

    /** The personal centre tab in a host screen. */
    private MyCenterFragmentNew hostPersonalCentre() {
        // setup() runs the host screen through create, start and resume before the tab is added.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyCenterFragmentNew me = MyCenterFragmentNew.getInstance();
        // commitNow attaches the tab synchronously, so getView() is non-null as soon as this
        // returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        AppStart.settle();
        return me;
    }

    @Test
    public void personalCentreFollowsLoginAndLogsOut() throws Exception {
        MyCenterFragmentNew me = hostPersonalCentre();
        View exit = me.getView().findViewById(R.id.exitbutton);
        TextView name = me.getView().findViewById(R.id.name);
        assertEquals("立即登录", name.getText().toString());

        logIn("13800000000", "test1234");
        // The tab picks up the login asynchronously, so this waits for the exit button instead of
        // asserting at once.
        settleUntil(() -> exit.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, exit.getVisibility());
        assertEquals("账号", name.getText().toString());

        exit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Logout finishes asynchronously; this waits until the chat client no longer has a current
        // user.
        settleUntil(() -> EMClient.getInstance().getCurrentUser() == null);

        // Each default is the opposite of the expected value, so a key that was removed rather
        // than reset still fails.
        assertFalse(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, true));
        assertEquals("", MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "?"));
        assertNull(FileUtils.getLoginUser(RuntimeEnvironment.getApplication()));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(loginBroadcast(false));
        assertEquals(View.GONE, exit.getVisibility());
        assertEquals("立即登录", name.getText().toString());
    }

    @Test
    public void cancelAccountFromPersonalCentre() throws Exception {
        // Logging in before the tab is hosted makes the tab start in the logged-in state.
        logIn("13900000001", "demo5678");
        MyCenterFragmentNew me = hostPersonalCentre();

        me.getView().findViewById(R.id.zhuxiao_layout).performClick();
        // Cancelling asks for confirmation twice; each getLatestDialog picks up the dialog opened
        // by the previous click.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        awaitToast("注销成功");

        assertEquals("注销成功", lastToast());
        assertFalse(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, true));
        assertTrue(loginBroadcast(false));
        // Once the account is cancelled, asking for a token with the same credentials must return
        // a non-zero resp_code.
        assertTrue(NetBaseUtil.getInstance().getToken("0", "13900000001", "demo5678", "androidApp", "androidApp", "", "")
                .toBlocking().first().getResp_code() != 0);
    }
}
