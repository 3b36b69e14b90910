package com.sybera.com.Activity;

import static com.sybera.com.Activity.AppointmentTestSupport.SELF;
import static com.sybera.com.Activity.AppointmentTestSupport.click;
import static com.sybera.com.Activity.AppointmentTestSupport.clickItem;
import static com.sybera.com.Activity.AppointmentTestSupport.dayFromToday;
import static com.sybera.com.Activity.AppointmentTestSupport.follow;
import static com.sybera.com.Activity.AppointmentTestSupport.lastToast;
import static com.sybera.com.Activity.AppointmentTestSupport.nextDay;
import static com.sybera.com.Activity.AppointmentTestSupport.open;
import static com.sybera.com.Activity.AppointmentTestSupport.screenTexts;
import static com.sybera.com.Activity.AppointmentTestSupport.settleUntil;
import static com.sybera.com.Activity.AppointmentTestSupport.texts;
import static com.sybera.com.Activity.AppointmentTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** The rules the appointment jobs rest on: routing, slots and patients, the stand-in's refusals, history paging and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRulesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppointmentTestSupport.startApp();
        AppointmentTestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noticesGoStraightToTheStationWhenOneIsChosen() {
        // the institution page names its station and asks to skip the department choice
        Intent fromStation = new Intent(RuntimeEnvironment.getApplication(), AppointmentNoticeActivity.class)
                .putExtra("KSiD", "C01").putExtra("STiD", "S0102").putExtra("KSname", "长乐站").putExtra("STname", "东城社区卫生服务中心")
                .putExtra("UserId", "1").putExtra(Constant.IF_YU_YUE_SELECTED_KE_SHI_KEY, Constant.NO_YU_YUE_SELECTED_KE_SHI);
        AppointmentNoticeActivity notice = open(AppointmentNoticeActivity.class, fromStation);
        click(notice, R.id.ok);
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(AppointmentDoctorActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("S0102", next.getBundleExtra("bundle").getString("STiD"));
        assertTrue(notice.isFinishing());

        AppointmentNoticeActivity plain = open(AppointmentNoticeActivity.class);
        click(plain, R.id.cancle);
        assertTrue(plain.isFinishing());
        assertNull(shadowOf(plain).getNextStartedActivity());

        AppointmentNoticeActivity3 checkup = open(AppointmentNoticeActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentNoticeActivity3.class).putExtra("type", "5"));
        assertTrue(screenTexts(checkup).contains("儿童接种须知"));
        click(checkup, R.id.ok);
        Intent sites = shadowOf(checkup).getNextStartedActivity();
        assertEquals(AppointmentSiteTypeActivity.class.getName(), sites.getComponent().getClassName());
        assertEquals("儿童接种", sites.getStringExtra("typename"));
    }

    /** The confirm screen for 陈立新 (和平站) on a day, as his schedule page opens it. */
    private meizuActivity confirmFor(String date) {
        DoctorBanBean.DatasBean doctor = null;
        for (DoctorBanBean.DatasBean d : NetBaseUtil.getInstance().Getban("S0101", token(), 1).toBlocking().first().getDatas()) {
            if ("doc1001".equals(d.getUserIdcode())) {
                doctor = d;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), meizuActivity.class).putExtra("doctor", doctor)
                .putExtra("time", date).putExtra("kSiD", "C01").putExtra("STiD", "S0101").putExtra("KSname", "和平站")
                .putExtra("STname", "东城社区卫生服务中心").putExtra("UserId", "1");
        meizuActivity confirm = open(meizuActivity.class, intent);
        settleUntil(() -> ((GridView) confirm.findViewById(R.id.grid)).getCount() == 4
                && ((ListView) confirm.findViewById(R.id.listview)).getCount() == 3);
        return confirm;
    }

    @Test
    public void halfDaysOffAreFullAndSubmitNeedsSlotAndPatient() {
        // 陈立新 works Monday mornings only: the afternoon slots have no places
        meizuActivity confirm = confirmFor(nextDay(Calendar.MONDAY));
        GridView slots = confirm.findViewById(R.id.grid);
        assertTrue(texts(slots.getAdapter().getView(0, null, slots)).contains("5人"));
        assertTrue(texts(slots.getAdapter().getView(2, null, slots)).contains("已约满"));
        clickItem(slots, 2);
        click(confirm, R.id.date);
        assertEquals("请选择挂号的时间段！", lastToast());
        clickItem(slots, 0);
        click(confirm, R.id.date);
        assertEquals("请选择就诊人！", lastToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // a full slot tapped after a free one changes neither the booking nor the time shown
        clickItem(slots, 2);
        clickItem(confirm.findViewById(R.id.listview), 2);
        click(confirm, R.id.date);
        settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals("08:00-10:00", shadowOf(confirm).peekNextStartedActivity().getStringExtra("shijianduan"));
    }

    @Test
    public void theStandInRefusesASecondBookingOfTheSameSlotAndAFullSlot() throws Exception {
        String tuesday = nextDay(Calendar.TUESDAY);
        meizuActivity first = confirmFor(tuesday);
        clickItem(first.findViewById(R.id.grid), 1);
        clickItem(first.findViewById(R.id.listview), 2);
        click(first, R.id.date);
        settleUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        follow(first, AppointmentSuccessActivity.class);

        meizuActivity again = confirmFor(tuesday);
        assertTrue(texts(((GridView) again.findViewById(R.id.grid)).getAdapter().getView(1, null, again.findViewById(R.id.grid))).contains("4人"));
        clickItem(again.findViewById(R.id.grid), 1);
        clickItem(again.findViewById(R.id.listview), 2);
        click(again, R.id.date);
        settleUntil(() -> "该时间段您已有预约，不能重复预约".equals(lastToast()));
        assertNull(shadowOf(again).getNextStartedActivity());

        // other residents take all five places of the 13:00 slot
        List<Map<String, Object>> rows = server.store().rows("appointments");
        for (int i = 0; i < 5; i++) {
            Map<String, Object> other = new LinkedHashMap<>(rows.get(0));
            other.put("id", "other" + i);
            other.put("userId", 100 + i);
            other.put("timeSlotId", "03");
            other.put("timeslot", "13:00-15:00");
            rows.add(other);
        }
        Intent bundle = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("bundle", AppointmentJobsTest.heping());
        AppointmentActivity department = open(AppointmentActivity.class, bundle);
        ((android.widget.TextView) department.findViewById(R.id.text_time)).setText(tuesday);
        click(department, R.id.shijianduan);
        clickItem(AppointmentTestSupport.<ListView>field(department, "listView"), 2);
        click(department, R.id.date_button);
        settleUntil(() -> "该时间段已约满".equals(lastToast()));
        assertNull(shadowOf(department).getNextStartedActivity());
    }

    @Test
    public void historyPagesStayWithinTheirTypeAndCancelUpdatesTheRow() throws Exception {
        // eleven child check-ups and one elderly check-up
        int made = 0;
        for (int day = 1; made < 11; day++) {
            for (String slot : new String[]{"01", "02", "03", "04"}) {
                if (made < 11 && AppointmentTestSupport.bookService("4", "S0102", dayFromToday(day), slot, "张小宝") == 0) {
                    made++;
                }
            }
        }
        assertEquals(0, AppointmentTestSupport.bookService("3", "S0102", dayFromToday(1), "01", SELF));

        AppointmentHistoryActivity history = open(AppointmentHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentHistoryActivity.class).putExtra("type", "4"));
        ListView checkups = AppointmentTestSupport.listOfPage(history, 1);
        settleUntil(() -> checkups.getCount() == 10);
        android.view.ViewParent parent = checkups.getParent();
        while (!(parent instanceof SmartRefreshLayout)) {
            parent = parent.getParent();
        }
        SmartRefreshLayout smart = (SmartRefreshLayout) parent;
        AppointmentTestSupport.<OnLoadmoreListener>field(smart, "mLoadmoreListener").onLoadmore(smart);
        settleUntil(() -> checkups.getCount() == 11);
        for (int i = 0; i < checkups.getCount(); i++) {
            assertEquals("4", ((AppHisResponse.DataBean) checkups.getAdapter().getItem(i)).getType());
        }

        clickItem(checkups, 0);
        AppointmentDetailActivity detail = follow(history, AppointmentDetailActivity.class);
        assertTrue(screenTexts(detail).containsAll(List.of("儿童体检", "待体检", "张小宝")));
        click(detail, R.id.cancle);
        settleUntil(() -> "取消预约".equals(lastToast()));
        assertEquals("3", ((AppHisResponse.DataBean) checkups.getAdapter().getItem(0)).getRegistrationState());

        // the same record again: the stand-in refuses, the screen shows why and stays
        AppointmentDetailActivity stale = open(AppointmentDetailActivity.class, detail.getIntent());
        click(stale, R.id.cancle);
        settleUntil(() -> "该预约不能取消".equals(lastToast()));
        assertFalse(stale.isFinishing());
    }
}
