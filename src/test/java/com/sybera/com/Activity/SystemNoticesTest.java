package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybera.com.AppStart;
import com.sybera.com.Fragment.ReportFragment;
import com.sybera.com.Modle.NoticeBean;
import com.sybera.com.R;
import com.sybera.com.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** System notices for the signed-in phone (MessageNoticeActivity, ReportFragment) and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticesTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port. The session is then pointed at that address.
        server = BackendServer.start(0);
        StandInSession.connect(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The adapter items are NoticeBean.DataBean, and the cast fails for any other item type.
     */
    private static String title(ListView list, int position) {
        return ((NoticeBean.DataBean) list.getAdapter().getItem(position)).getTitle();
    }

    @Test
    public void signedInUserSeesTheirNoticesAndOpensOne() throws Exception {
        StandInSession.login("13800000000", "test1234");
        MessageNoticeActivity notices = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
        AppStart.settle();

        ListView list = notices.findViewById(R.id.list);
        // two notices to this phone and one to everybody, newest first
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("签约服务到期提醒", title(list, 0));
        assertEquals("系统维护通知", title(list, 2));
        // A null convertView makes the adapter inflate a fresh row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("您的血常规检验报告已出，可在报告查询中查看。", ((TextView) row.findViewById(R.id.content)).getText().toString());

        // Position 1 is the second notice, whose detail title is checked below. The view argument
        // may be null.
        list.performItemClick(null, 1, 1);
        MessageDetailActivity detail = StandInSession.follow(notices, MessageDetailActivity.class);
        assertEquals("消息详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("体检报告已出", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("2024-03-13 16:00:00", ((TextView) detail.findViewById(R.id.detail_time)).getText().toString());
    }

    @Test
    public void anotherUserSeesOnlyNoticesToEverybody() {
        StandInSession.login("13900000001", "demo5678");
        MessageNoticeActivity notices = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
        AppStart.settle();
        ListView list = notices.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // A list with a single notice still hides the error view.
        assertEquals(View.GONE, notices.findViewById(R.id.err_view).getVisibility());
    }

    @Test
    public void reportTabShowsGuestsTheGeneralNoticesAndItsListenerOpensDetail() {
        // No login here, so the tab shows what a guest sees.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportFragment tab = ReportFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppStart.settle();

        ListView list = host.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("系统维护通知", title(list, 0));

        // The passed position and id are both 0, yet the extra is 303, so the id comes from the
        // adapter item and not from the click arguments.
        ReportFragment.handleItemClick(tab, list, null, 0, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(303L, next.getLongExtra("id", 0));
    }

    @Test
    public void unknownNoticeLeavesTheDetailEmpty() {
        // 999 matches no notice. The detail stays empty instead of failing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("id", 999L);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        AppStart.settle();
        assertEquals("", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
    }
}
