package com.sybera.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/** DispatchRunnable kind 0: the vendor (EMUI) push token is bound to the chat account only while signed in. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private BackendServer server;
    private final List<String> bound = new ArrayList<>();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        StandInSession.connect(server);
        EMClient.getInstance().logout(true); // the chat client outlives a test in the same sandbox
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        server.stop();
    }

    @Test
    public void tokenIsBoundOnlyForASignedInChatAccountAndANonEmptyToken() {
        StandInSession.agree();
        MainActivity main = StandInSession.startMain();
        // Records each successful bind; onError is empty, so only successful binds reach the list.
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
            }

            @Override
            public void onBindTokenSuccess(EMPushType pushType, String token) {
                bound.add(token);
            }
        });
        // Not signed in to chat yet, so a kind-0 run with a token must bind nothing.
        new DispatchRunnable(main, "10086", "hms-token", 0).run();
        assertTrue(bound.isEmpty());

        EMClient.getInstance().login("13800000000", "13800000000123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        // The login callback is empty. Settling here lets login finish before the dispatches, and
        // a failed login shows only as a missing bind below.
        AppStart.settle();
        // An empty token is skipped even when signed in, so exactly one entry is expected.
        new DispatchRunnable(main, "10086", "", 0).run();
        new DispatchRunnable(main, "10086", "hms-token", 0).run();
        assertEquals(List.of("hms-token"), bound);
    }
}
