package com.sybera.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sybera.com.Activity.GuideActivity;
import com.sybera.com.Activity.SplashActivity;
import com.sybera.com.Utils.AppCacheUtils;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import cn.jiguang.api.utils.JCollectionAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** The start: launcher, privacy consent, first-run guide, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        AppStart.pointAppAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RxDialogSureCancel consentDialog() {
        return (RxDialogSureCancel) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAgreesThenGuideThenMainScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.settle();
        // A fresh sandbox has no "isagree", so the first start asks for consent.
        assertTrue(consentDialog().isShowing());

        consentDialog().getSureView().performClick();
        AppStart.settle();
        assertTrue(MyApplication.mSp.getBoolean("isagree", false));
        // Agreeing also grants JCollectionAuth, which the disagree test expects to stay off.
        assertTrue(JCollectionAuth.isAuth(RuntimeEnvironment.getApplication()));

        Activity guide = AppStart.follow(splash);
        assertTrue(guide instanceof GuideActivity);
        guide.findViewById(R.id.img_skip).performClick();
        Activity main = AppStart.follow(guide);
        assertTrue(main instanceof MainActivity);
        // Skipping the guide must land on the main screen with its home fragment attached.
        assertTrue(((MainActivity) main).getHomeFragment().isAdded());
    }

    @Test
    public void laterStartSkipsConsentAndGuide() {
        // A later start needs both the preference flags and ISFIRST in AppCacheUtils, so each is
        // set.
        MyApplication.mSpEditor.putBoolean("isagree", true).putBoolean("isfirst", true).commit();
        AppCacheUtils.getInstance(RuntimeEnvironment.getApplication()).put("ISFIRST", true);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.settle();
        assertNull(ShadowDialog.getLatestDialog());
        // Only the started intent is checked; the main screen is not built.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeLeavesWithoutInitialisingSdks() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.settle();
        consentDialog().getCancelView().performClick();
        AppStart.settle();

        // Disagreeing finishes the splash, stores no consent, leaves JCollection unauthorised and
        // starts nothing.
        assertTrue(splash.isFinishing());
        assertFalse(MyApplication.mSp.getBoolean("isagree", false));
        assertFalse(JCollectionAuth.isAuth(RuntimeEnvironment.getApplication()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
