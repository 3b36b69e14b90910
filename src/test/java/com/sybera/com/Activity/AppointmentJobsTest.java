package com.sybera.com.Activity;

import static com.sybera.com.Activity.AppointmentTestSupport.SELF;
import static com.sybera.com.Activity.AppointmentTestSupport.click;
import static com.sybera.com.Activity.AppointmentTestSupport.clickItem;
import static com.sybera.com.Activity.AppointmentTestSupport.follow;
import static com.sybera.com.Activity.AppointmentTestSupport.lastToast;
import static com.sybera.com.Activity.AppointmentTestSupport.nextDay;
import static com.sybera.com.Activity.AppointmentTestSupport.open;
import static com.sybera.com.Activity.AppointmentTestSupport.screenTexts;
import static com.sybera.com.Activity.AppointmentTestSupport.settleUntil;
import static com.sybera.com.Activity.AppointmentTestSupport.texts;
import static com.sybera.com.Activity.AppointmentTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Fragment.AppointmentDoctorFragment;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.SinosoftRequest;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.Modle.guahao.TimeCountBean;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import stubs.server.BackendServer;

/** The appointment jobs, each from the screen the app starts it from, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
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

    /** The bundle SinoftSonAdapter hands to the booking screens for 东城中心 / 和平站. */
    static Bundle heping() {
        Bundle b = new Bundle();
        b.putString("KSiD", "C01");
        b.putString("STiD", "S0101");
        b.putString("STname", "东城社区卫生服务中心");
        b.putString("KSname", "和平站");
        b.putString("UserId", "1");
        return b;
    }

    static int freeSlots(String depart, String doctor, String date, int slot) {
        List<TimeCountBean> slots = NetBaseUtil.getInstance().GetTimeDuan(depart, doctor, date, token()).toBlocking().first().getDatas();
        return slots.get(slot).getCounts();
    }

    @Test
    public void noticeThenAreaStationAndDepartmentSearch() {
        AppointmentNoticeActivity notice = open(AppointmentNoticeActivity.class);
        assertTrue(screenTexts(notice).contains("同意并继续"));
        click(notice, R.id.ok);
        AppointmentRegisterNewActivity register = follow(notice, AppointmentRegisterNewActivity.class);
        RecyclerView left = register.findViewById(R.id.father_recycle);
        RecyclerView right = register.findViewById(R.id.son_recycle);
        settleUntil(() -> texts(right).contains("长乐站"));
        assertEquals(List.of("东城中心", "西湖中心"), texts(left));
        assertEquals(List.of("和平站", "长乐站"), texts(right));

        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        settleUntil(() -> texts(right).contains("湖滨站"));
        assertEquals(List.of("湖滨站", "北山站"), texts(right));

        // the search finds stations by name; a result opens the doctors' schedule of that station
        ((TextView) register.findViewById(R.id.search_edit)).setText("湖滨");
        RecyclerView found = register.findViewById(R.id.recycle);
        settleUntil(() -> found.getVisibility() == View.VISIBLE && texts(found).contains("湖滨站"));
        assertEquals(List.of("湖滨站"), texts(found));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(AppointmentDoctorActivity2.class.getName(), next.getComponent().getClassName());
        Bundle bundle = next.getBundleExtra("bundle");
        assertEquals("C02", bundle.getString("KSiD"));
        assertEquals("S0201", bundle.getString("STiD"));
        assertEquals("湖滨站", bundle.getString("KSname"));

        // back from the search, a station of the right column does the same
        ((TextView) register.findViewById(R.id.search_edit)).setText("");
        settleUntil(() -> right.getVisibility() == View.VISIBLE && right.getChildCount() == 2);
        right.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("S0202", shadowOf(register).getNextStartedActivity().getBundleExtra("bundle").getString("STiD"));
    }

    @Test
    public void doctorScheduleThenTimeAndPatientThenSuccess() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentDoctorActivity2.class).putExtra("bundle", heping());
        AppointmentDoctorActivity2 schedule = open(AppointmentDoctorActivity2.class, intent);
        // 陈立新 works Tuesday morning and afternoon at 和平站; 林雅 does not work on Tuesdays
        String tuesday = nextDay(Calendar.TUESDAY);
        int page = AppointmentTestSupport.daysAfterTomorrow(tuesday);
        RecyclerView strip = schedule.findViewById(R.id.recycle);
        settleUntil(() -> strip.getChildCount() > 0);
        strip.findViewHolderForAdapterPosition(page).itemView.performClick();
        ViewPager pager = schedule.findViewById(R.id.health_viewpager);
        assertEquals(page, pager.getCurrentItem());
        AppointmentDoctorFragment day = (AppointmentDoctorFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        settleUntil(() -> day.getView() != null && ((GridView) day.getView().findViewById(R.id.amGrid)).getCount() > 0);
        GridView am = day.getView().findViewById(R.id.amGrid);
        assertEquals(1, am.getCount());
        assertEquals(1, ((GridView) day.getView().findViewById(R.id.pmGrid)).getCount());
        assertTrue(texts(am.getAdapter().getView(0, null, am)).contains("陈立新"));
        am.getAdapter().getView(0, null, am).performClick();

        meizuActivity confirm = follow(schedule, meizuActivity.class);
        GridView slots = confirm.findViewById(R.id.grid);
        ListView patients = confirm.findViewById(R.id.listview);
        settleUntil(() -> slots.getCount() == 4 && patients.getCount() == 3);
        assertTrue(screenTexts(confirm).containsAll(List.of("和平站", "东城社区卫生服务中心", tuesday, "陈立新")));
        clickItem(slots, 0);
        clickItem(patients, 2);
        click(confirm, R.id.date);
        settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        AppointmentSuccessActivity success = follow(confirm, AppointmentSuccessActivity.class);
        assertTrue(screenTexts(success).containsAll(List.of("和平站", "东城社区卫生服务中心", "陈立新", SELF,
                tuesday + "(08:00-10:00)")));
        assertEquals(4, freeSlots("S0101", "doc1001", tuesday, 0));
        click(success, R.id.go_his);
        assertEquals("1", shadowOf(success).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void departmentBookingByDateAndTimeSlot() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("bundle", heping());
        AppointmentActivity booking = open(AppointmentActivity.class, intent);
        click(booking, R.id.text_time);
        AppointmentTestSupport.clickText(booking, "确定");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            // a weekend day: the screen asks whether to keep it
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancl).performClick();
        }
        String date = ((TextView) booking.findViewById(R.id.text_time)).getText().toString();
        assertEquals(AppointmentTestSupport.dayFromToday(3), date);
        click(booking, R.id.shijianduan);
        clickItem(AppointmentTestSupport.<ListView>field(booking, "listView"), 1);
        assertEquals("10:00-12:00", ((TextView) booking.findViewById(R.id.text_timetemp)).getText().toString());
        click(booking, R.id.date_button);
        settleUntil(() -> shadowOf(booking).peekNextStartedActivity() != null);

        AppointmentSuccessActivity success = follow(booking, AppointmentSuccessActivity.class);
        assertTrue(screenTexts(success).containsAll(List.of("和平站", "东城社区卫生服务中心", date + "(10:00-12:00)")));
        AppHisResponse mine = NetBaseUtil.getInstance().getApp(token(), "1", "10").toBlocking().first();
        assertEquals(1, mine.getData().size());
        assertEquals("10:00-12:00", mine.getData().get(0).getTimeslot());
    }

    @Test
    public void lectureByServiceTypeThenDayThenTimeAndPatient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuyueBaoctivity.class)
                .putExtra("type", "2").putExtra("typename", "预约讲座");
        YuyueBaoctivity sites = open(YuyueBaoctivity.class, intent);
        ExpandableListView groups = sites.findViewById(R.id.expandView);
        settleUntil(() -> sites.institutions.size() == 2);
        assertTrue(screenTexts(sites).containsAll(List.of("预约讲座", "东城中心", "西湖中心")));
        GridView stations = AppointmentTestSupport.stationsOf(groups, 0);
        assertEquals(1, stations.getCount());
        clickItem(stations, 0);

        VisitDateActivity lectures = follow(sites, VisitDateActivity.class);
        ListView days = lectures.findViewById(R.id.listview);
        settleUntil(() -> days.getCount() == 5);
        assertTrue(texts(days.getAdapter().getView(0, null, days)).contains("高血压的日常管理"));
        clickItem(days, 0);

        VisitDataActivity form = follow(lectures, VisitDataActivity.class);
        GridView slots = form.findViewById(R.id.grid);
        ListView patients = form.findViewById(R.id.listview);
        settleUntil(() -> patients.getCount() == 3);
        assertEquals(4, slots.getCount());
        clickItem(slots, 2);
        clickItem(patients, 0);
        click(form, R.id.date);
        settleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);

        OtherDateSuccActivity done = follow(form, OtherDateSuccActivity.class);
        assertTrue(screenTexts(done).containsAll(List.of("预约讲座", "东城社区卫生服务中心", "13:00-15:00", "预约机构：")));
        AppHisResponse lectureBookings = NetBaseUtil.getInstance().getOther(token(), "1", "10", "2").toBlocking().first();
        assertEquals("李芳", lectureBookings.getData().get(0).getPhone());
        click(done, R.id.back_home);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void elderlyCheckupNoticeThenSiteThenCalendarDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentNoticeActivity3.class)
                .putExtra("type", "3").putExtra("typename", "老年体检");
        AppointmentNoticeActivity3 notice = open(AppointmentNoticeActivity3.class, intent);
        assertTrue(screenTexts(notice).contains("老年体检须知"));
        click(notice, R.id.ok);
        AppointmentSiteTypeActivity sites = follow(notice, AppointmentSiteTypeActivity.class);
        ExpandableListView groups = sites.findViewById(R.id.expandView);
        settleUntil(() -> sites.institutions.size() == 2);
        GridView stations = AppointmentTestSupport.stationsOf(groups, 0);
        assertEquals(2, stations.getCount());
        clickItem(stations, 1);

        DateEveryActivity form = follow(sites, DateEveryActivity.class);
        GridView slots = form.findViewById(R.id.grid);
        ListView patients = form.findViewById(R.id.listview);
        settleUntil(() -> slots.getCount() == 4 && patients.getCount() == 3);
        String day = ((TextView) form.findViewById(R.id.time_text)).getText().toString();
        assertTrue(screenTexts(form).containsAll(List.of("老年体检", "东城社区卫生服务中心", "长乐社区卫生服务站", "10人")));
        clickItem(slots, 3);
        clickItem(patients, 2);
        click(form, R.id.date);
        settleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);

        OtherDateSuccActivity done = follow(form, OtherDateSuccActivity.class);
        assertTrue(screenTexts(done).containsAll(List.of("老年体检", day, "15:00-17:00", "体检机构：")));
        AppHisResponse checkups = NetBaseUtil.getInstance().getOther(token(), "1", "10", "3").toBlocking().first();
        assertEquals(SELF, checkups.getData().get(0).getPhone());
        assertEquals(day, checkups.getData().get(0).getRegistrationDate());
    }

    @Test
    public void vaccinationAndChildCheckupEntries() {
        VaccineAct adult = open(VaccineAct.class);
        assertEquals(VaccineAct.NOTICE_URL, shadowOf((android.webkit.WebView) adult.findViewById(R.id.notice)).getLastLoadedUrl());
        click(adult, R.id.ok);
        AppointmentSiteTypeActivity adultSites = follow(adult, AppointmentSiteTypeActivity.class);
        assertEquals("6", adultSites.getIntent().getStringExtra("type"));
        ExpandableListView groups = adultSites.findViewById(R.id.expandView);
        settleUntil(() -> adultSites.institutions.size() == 2);
        assertTrue(screenTexts(adultSites).containsAll(List.of("成人接种", "东城中心", "西湖中心")));

        // from an institution's page: the station is chosen, the notice goes straight to its days
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuyueEtTjActivity.class)
                .putExtra("type", "4").putExtra("typename", "儿童体检")
                .putExtra("KSiD", "S0102").putExtra("KSname", "长乐社区卫生服务站")
                .putExtra(Constant.IF_ER_TONG_TI_JIAN_SELECTED_KE_SHI_KEY, Constant.NO_ER_TONG_TI_JIAN_SELECTED_KE_SHI);
        YuyueEtTjActivity child = open(YuyueEtTjActivity.class, intent);
        click(child, R.id.ok);
        DateEveryActivity form = follow(child, DateEveryActivity.class);
        GridView slots = form.findViewById(R.id.grid);
        settleUntil(() -> slots.getCount() == 4);
        assertTrue(screenTexts(form).containsAll(List.of("儿童体检", "长乐社区卫生服务站", "8人")));

        Intent cr = new Intent(RuntimeEnvironment.getApplication(), CrNoticeActivitys.class).putExtra("type", "6").putExtra("typename", "成人接种");
        CrNoticeActivitys notice = open(CrNoticeActivitys.class, cr);
        click(notice, R.id.ok);
        assertEquals("6", follow(notice, AppointmentSiteTypeActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void historyThenDetailThenCancel() {
        String friday = nextDay(Calendar.FRIDAY);
        SinosoftRequest request = new SinosoftRequest();
        request.setOrganizationId("C01");
        request.setDepartId("S0101");
        request.setDoctorId("doc1001");
        request.setDoctor("陈立新");
        request.setTimeSlotId("01");
        request.setRegistrationDate(friday);
        request.setPhone(SELF);
        request.setType("1");
        assertEquals(0, NetBaseUtil.getInstance().GetDate(request, token()).toBlocking().first().getResp_code());
        assertEquals(0, AppointmentTestSupport.bookService("4", "S0102", friday, "02", "张小宝"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentHistoryActivity.class).putExtra("type", "1");
        AppointmentHistoryActivity history = open(AppointmentHistoryActivity.class, intent);
        ViewPager pager = history.findViewById(R.id.health_viewpager);
        ListView registrations = AppointmentTestSupport.listOfPage(history, 0);
        settleUntil(() -> registrations.getCount() == 1);
        assertTrue(texts(registrations.getAdapter().getView(0, null, registrations)).containsAll(
                List.of("待就诊", "线上预约", SELF, "和平社区卫生服务站", "陈立新", friday + "(08:00-10:00)")));
        clickItem(registrations, 0);

        AppointmentDetailActivity detail = follow(history, AppointmentDetailActivity.class);
        assertTrue(screenTexts(detail).containsAll(List.of("预约挂号", "线上预约", "待就诊", "取消预约")));
        click(detail, R.id.cancle);
        settleUntil(() -> "取消预约".equals(lastToast()));
        assertTrue(screenTexts(detail).contains("已取消"));
        assertEquals(5, freeSlots("S0101", "doc1001", friday, 0));

        pager.setCurrentItem(1);
        ListView checkups = AppointmentTestSupport.listOfPage(history, 1);
        settleUntil(() -> checkups.getCount() == 1);
        assertTrue(texts(checkups.getAdapter().getView(0, null, checkups)).containsAll(List.of("儿童体检", "张小宝", friday + "(10:00-12:00)")));
    }

    @Test
    public void cancellingACheckupOffScreenMarksItsRow() {
        for (int day = 1; day <= 8; day++) {
            assertEquals(0, AppointmentTestSupport.bookService("4", "S0102", AppointmentTestSupport.dayFromToday(day), "02", "张小宝"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentHistoryActivity.class).putExtra("type", "2");
        AppointmentHistoryActivity history = open(AppointmentHistoryActivity.class, intent);
        ListView checkups = AppointmentTestSupport.listOfPage(history, 1);
        settleUntil(() -> checkups.getCount() == 8);
        int last = checkups.getCount() - 1;
        assertTrue(last > checkups.getLastVisiblePosition());
        clickItem(checkups, last);

        AppointmentDetailActivity detail = follow(history, AppointmentDetailActivity.class);
        click(detail, R.id.cancle);
        settleUntil(() -> "取消预约".equals(lastToast()));
        assertTrue(texts(checkups.getAdapter().getView(last, null, checkups)).contains("已取消"));
    }
}
