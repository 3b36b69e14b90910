package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Reporting a problem (QuestionReportActivity, opened from the "can't sign" page). */
@RunWith(RobolectricTestRunner.class)
public class QuestionReportActivityTest {
    private BackendServer server;
    /** MessageEvents the report screen posts (the feedback list listens for type 1) */
    public final List<Integer> events = new ArrayList<>();

    /**
     * Registered in setUp, so every MessageEvent posted during a test is recorded by type, in
     * posting order.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
        CenterTestSupport.stopServer(server);
    }

    /**
     * The report screen is reached only through FalseSignActivity's report button, and that is
     * checked before the screen is built.
     */
    private static QuestionReportActivity fromFalseSign() {
        FalseSignActivity page = Robolectric.buildActivity(FalseSignActivity.class).setup().get();
        page.findViewById(R.id.report).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QuestionReportActivity.class.getName(), next.getComponent().getClassName());
        QuestionReportActivity report = Robolectric.buildActivity(QuestionReportActivity.class, next).setup().get();
        // Lets the screen's startup work finish before the form is filled.
        AppStart.settle();
        return report;
    }

    private static void fill(QuestionReportActivity report, String phone, String nick, String content) {
        ((TextView) report.findViewById(R.id.phone)).setText(phone);
        ((TextView) report.findViewById(R.id.nick)).setText(nick);
        ((TextView) report.findViewById(R.id.content)).setText(content);
    }

    private List<Map<String, Object>> feedback() {
        return server.store().rows("feedback");
    }

    @Test
    public void problemIsReportedAndStored() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        QuestionReportActivity report = fromFalseSign();
        fill(report, "13800000000", "王先生", "签约页面一直提示不能签约");
        // The counter shows content length against 150. "签约页面一直提示不能签约" is 12 characters, so it
        // reads 12/150.
        assertEquals("12/150", ((TextView) report.findViewById(R.id.zishu)).getText().toString());
        report.findViewById(R.id.submit).performClick();
        AppStart.settle();

        assertEquals("反馈问题成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        assertEquals(1, feedback().size());
        Map<String, Object> row = feedback().get(0);
        assertEquals("签约页面一直提示不能签约", row.get("problem"));
        assertEquals("王先生", row.get("userName"));
        assertEquals("13800000000", row.get("userPhone"));
        // A logged-in report carries the account id and posts exactly one type 1 event for the
        // feedback list.
        assertEquals(CenterTestSupport.account(server, "13800000000").get("id"), row.get("userId"));
        assertEquals(List.of(1), events);
    }

    @Test
    public void formIsCheckedBeforeSending() {
        QuestionReportActivity report = fromFalseSign();
        // A phone of only a space counts as empty. The phone is checked before the content.
        fill(report, " ", "", "内容");
        report.findViewById(R.id.submit).performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        // Content of only spaces is refused too, and neither refusal reaches the server.
        fill(report, "13912345678", "", "   ");
        report.findViewById(R.id.submit).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        assertTrue(feedback().isEmpty());
        assertFalse(report.isFinishing());
        report.findViewById(R.id.cancle).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void guestReportIsKeptByPhoneWithoutRefreshEvent() {
        QuestionReportActivity report = fromFalseSign();
        fill(report, "13912345678", "", "打不开体检报告");
        report.findViewById(R.id.submit).performClick();
        AppStart.settle();
        assertEquals("反馈问题成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = feedback().get(0);
        // Without a login the row holds only the phone typed, with no user id or name, and no
        // refresh event is posted.
        assertNull(row.get("userId"));
        assertNull(row.get("userName"));
        assertEquals("13912345678", row.get("userPhone"));
        assertTrue(events.isEmpty());
    }

    @Test
    public void networkFailureKeepsTheForm() {
        QuestionReportActivity report = fromFalseSign();
        // The server is stopped after the screen has opened, so only the submit request fails.
        server.stop();
        fill(report, "13912345678", "", "内容");
        report.findViewById(R.id.submit).performClick();
        AppStart.settle();
        assertEquals("网络错误，稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }
}
