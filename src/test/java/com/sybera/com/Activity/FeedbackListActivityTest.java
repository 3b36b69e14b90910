package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.BackendServer;

/** The feedback list (home bell) with a feedback's detail, and a new feedback from it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {
    private BackendServer server;
    /**
     * The controller is kept so that both tearDown and a reopen can destroy the current screen.
     */
    private ActivityController<FeedbackListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // The login-redirect path builds the screen without open(), so controller can still be
        // null here.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        CenterTestSupport.stopServer(server);
    }

    private FeedbackListActivity open() {
        controller = Robolectric.buildActivity(FeedbackListActivity.class).setup();
        AppStart.settle();
        return controller.get();
    }

    private static View row(RecyclerView list, int position) {
        // AT_MOST lets the list be shorter than 1920, and the layout then uses its measured
        // height. Without layout no row is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackIsAddedListedAndItsAnswerRead() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        FeedbackListActivity list = open();
        RecyclerView recycler = list.findViewById(R.id.finRecycler);
        // A freshly logged-in account has no feedback, so the empty view is shown.
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emtyview).getVisibility());

        list.findViewById(R.id.xinzeng_textview).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        QuestionReportActivity report = Robolectric.buildActivity(QuestionReportActivity.class, next).setup().get();
        ((TextView) report.findViewById(R.id.phone)).setText("13800000000");
        ((TextView) report.findViewById(R.id.content)).setText("预约后没有收到短信");
        report.findViewById(R.id.submit).performClick();
        AppStart.settle();

        // the report screen's MessageEvent(1) refreshed the list
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.emtyview).getVisibility());
        View first = row(recycler, 0);
        assertEquals("待处理", text(first, R.id.zhuantai_textview));
        Map<String, Object> stored = server.store().rows("feedback").get(0);
        // The time label shows the server's stored addTime after a fixed prefix.
        assertEquals("反馈时间: " + stored.get("addTime"), text(first, R.id.time_textview));

        // staff answer it; the list shows it handled and the detail shows the answer
        stored.put("status", "1");
        stored.put("processingResult", "短信通道已恢复");
        stored.put("processingTime", "2024-04-01 10:00:00");
        // The screen does not see store changes on its own. It is destroyed and rebuilt so it
        // fetches the changed row.
        controller.pause().stop().destroy();
        list = open();
        recycler = list.findViewById(R.id.finRecycler);
        row(recycler, 0);
        assertEquals("已处理", text(row(recycler, 0), R.id.zhuantai_textview));
        row(recycler, 0).performClick();
        AppStart.settle();
        // The dialog is read from the activity's field because it is not reachable from the view
        // tree.
        Dialog detail = list.detailDialog;
        assertTrue(detail.isShowing());
        assertEquals("预约后没有收到短信", text(detail.findViewById(android.R.id.content), R.id.content_textview));
        assertEquals("处理结果: 短信通道已恢复", text(detail.findViewById(android.R.id.content), R.id.tv_result));
        assertEquals("处理时间: 2024-04-01 10:00:00", text(detail.findViewById(android.R.id.content), R.id.updatetime));
        detail.findViewById(R.id.arrow_close).performClick();
        assertFalse(detail.isShowing());
    }

    @Test
    public void listIsPersonalAndNeedsLogin() throws Exception {
        FeedbackListActivity guest = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // A guest is sent to LoginActivity and the list closes itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());

        // someone else's feedback is not listed; an unanswered one shows 待处理 with no answer time
        CenterTestSupport.login(server, "13900000001", "demo5678");
        // userId -1 matches no account, so this row must not be listed for the logged-in user.
        server.store().rows("feedback").add(new LinkedHashMap<>(Map.of("id", "900", "userId", -1L,
                "userPhone", "13700000000", "problem", "别人的反馈", "status", "1", "addTime", "2024-01-01 08:00:00")));
        FeedbackListActivity list = open();
        RecyclerView recycler = list.findViewById(R.id.finRecycler);
        assertEquals(0, recycler.getAdapter().getItemCount());

        // This row belongs to the logged-in account. Its empty processingResult and processingTime
        // drive the 待处理 label and the hidden time line.
        server.store().rows("feedback").add(new LinkedHashMap<>(Map.of("id", "901",
                "userId", CenterTestSupport.account(server, "13900000001").get("id"), "userPhone", "13900000001",
                "problem", "健康档案信息有误", "status", "0", "addTime", "2024-02-01 08:00:00",
                "processingResult", "", "processingTime", "")));
        controller.pause().stop().destroy();
        list = open();
        recycler = list.findViewById(R.id.finRecycler);
        assertEquals(1, recycler.getAdapter().getItemCount());
        row(recycler, 0).performClick();
        AppStart.settle();
        View detail = list.detailDialog.findViewById(android.R.id.content);
        assertEquals("处理结果: 待处理", text(detail, R.id.tv_result));
        // An empty processingTime hides the time line instead of showing an empty value.
        assertEquals(View.GONE, detail.findViewById(R.id.updatetime).getVisibility());
    }
}
