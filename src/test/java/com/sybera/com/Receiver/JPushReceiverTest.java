package com.sybera.com.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sybera.com.Activity.LoginTestSupport;
import com.sybera.com.Activity.MessageDetailActivity;
import com.sybera.com.Activity.MessageNoticeActivity;
import com.sybera.com.AppStart;
import com.sybera.com.MainActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import stubs.server.BackendServer;

/** Push: the alias (the login phone) set at login and removed at logout, and pushed messages. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private static final String PHONE = "13800000000";
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // consent given (the SDKs, JPush among them, started) and a fresh stand-in
        server = LoginTestSupport.startApp();
        StandInSession.connect(server);
        app = RuntimeEnvironment.getApplication();
        // the main thread goes idle: JPush starts and, 7 s on, asks for the alias
        StandInSession.runIdleHandlers();
        AppStart.settle();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    /**
     * Defaults to false, so a key that was never written reads as no alias set.
     */
    private boolean aliasFlag() {
        return MyApplication.mSp.getBoolean(MyApplication.KEY_JPUSH_ALIAS_SET_SUCCESS, false);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aliasFollowsLoginAndLogoutAndPushesBecomeNotifications() throws Exception {
        // The registration id comes from the JPush start that the idle-handler run in setUp
        // triggers.
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());

        LoginTestSupport.logIn(PHONE, "test1234");
        assertEquals(PHONE, JPushInterface.currentAlias(app));
        assertTrue(aliasFlag());

        // The extras JSON carries the notice id; 302 must come back as a long "id" extra on the
        // content intent.
        assertTrue(JPushInterface.deliverCustomMessage(app, "体检报告已出", "您的血常规检验报告已出", "{\"id\":302}"));
        AppStart.settle();
        // The newest notification is the one just pushed.
        Notification shown = notifications().get(notifications().size() - 1);
        assertEquals("体检报告已出", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(302L, open.getLongExtra("id", 0));

        MainActivity main = StandInSession.startMain();
        // Signs out through the UI: the icon3 tab, then the exit button, then OK in the confirm
        // dialog.
        main.findViewById(R.id.icon3).performClick();
        AppStart.settle();
        main.findViewById(R.id.exitbutton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        AppStart.settle();
        assertNull(JPushInterface.currentAlias(app));
        assertFalse(aliasFlag());
    }

    @Test
    public void aliasQueryAtStartRepairsTheAliasForTheSignedInState() {
        JPushReceiver receiver = new JPushReceiver();
        // signed in, the push service lost the alias: it is set again
        StandInSession.login(PHONE, "test1234");
        // A successful query (code 0) that found no alias while signed in must lead to the phone
        // being set again.
        receiver.onAliasOperatorResult(app, new JPushMessage(null, MyApplication.SEQUENCE_JPUSH_GET_ALIAS, 0));
        AppStart.settle();
        assertEquals(PHONE, JPushInterface.currentAlias(app));
        assertTrue(aliasFlag());

        // signed out with an alias left over: it is deleted
        MyApplication.mSpEditor.putBoolean(com.sybera.com.Constant.Constant.IS_LOGIN, false).commit();
        receiver.onAliasOperatorResult(app, new JPushMessage(PHONE, MyApplication.SEQUENCE_JPUSH_GET_ALIAS, 0));
        AppStart.settle();
        assertNull(JPushInterface.currentAlias(app));
        assertFalse(aliasFlag());
    }

    @Test
    public void aliasTimeoutIsRetriedOnlyWhileSignedIn() {
        StandInSession.login(PHONE, "test1234");
        JPushReceiver receiver = new JPushReceiver();
        // Error 6002 on a set leaves the flag false; the retry comes later, on a delay.
        receiver.onAliasOperatorResult(app, new JPushMessage(null, MyApplication.SEQUENCE_JPUSH_SET_ALIAS, 6002));
        assertFalse(aliasFlag());
        // The alias is removed first, so the assertion below passes only if the retry set it
        // again.
        JPushInterface.deleteAlias(app, 0);
        AppStart.settle();
        // 61 s of looper time lets the delayed retry run; the test holds only while the retry
        // delay is at most that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        AppStart.settle();
        assertEquals(PHONE, JPushInterface.currentAlias(app));
        assertTrue(aliasFlag());

        MyApplication.mSpEditor.putBoolean(com.sybera.com.Constant.Constant.IS_LOGIN, false).commit();
        // Signed out, the same timeout must not bring the alias back.
        receiver.onAliasOperatorResult(app, new JPushMessage(null, MyApplication.SEQUENCE_JPUSH_SET_ALIAS, 6002));
        JPushInterface.deleteAlias(app, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        AppStart.settle();
        assertNull(JPushInterface.currentAlias(app));
    }

    @Test
    public void notificationOpensTheListWithoutANoticeIdAndTheMainScreenWhenSignedOut() {
        // Signed out, a tap opens the main screen even with a valid id.
        assertEquals(MainActivity.class.getName(), JPushReceiver.openIntent(app, "{\"id\":301}").getComponent().getClassName());
        StandInSession.login(PHONE, "test1234");
        // Signed in, unreadable or missing extras still open the message list; noticeId reads 301
        // from valid JSON.
        assertEquals(MessageNoticeActivity.class.getName(), JPushReceiver.openIntent(app, "not json").getComponent().getClassName());
        assertEquals(MessageNoticeActivity.class.getName(), JPushReceiver.openIntent(app, null).getComponent().getClassName());
        assertEquals(301L, JPushReceiver.noticeId("{\"id\":301}"));

        int before = notifications().size();
        cn.jpush.android.api.CustomMessage empty = new cn.jpush.android.api.CustomMessage();
        // A custom message with no fields set posts no notification.
        new JPushReceiver().onMessage(app, empty);
        assertEquals(before, notifications().size());
    }
}
