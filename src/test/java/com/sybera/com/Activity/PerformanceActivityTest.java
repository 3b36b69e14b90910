package com.sybera.com.Activity;

import static com.sybera.com.Activity.InstitutionTestSupport.settleUntil;
import static com.sybera.com.Activity.InstitutionTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Doctor home visits: the one in progress with the doctor's position on the map, and the visits done. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = InstitutionTestSupport.startApp();
        InstitutionTestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PerformanceActivity open() throws Exception {
        PerformanceActivity visits = (PerformanceActivity) InstitutionTestSupport.tile(InstitutionTestSupport.main(), R.id.grid_jksh, 8);
        settleUntil(() -> !text(page(visits, 0), R.id.doctor).isEmpty() || shown(page(visits, 0), R.id.err_view));
        return visits;
    }

    private static View page(PerformanceActivity visits, int i) {
        Fragment f = ((FragmentPagerAdapter) visits.healthViewpager.getAdapter()).getItem(i);
        return f.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The markers on the page's map (the stand-in map keeps them for its drawing). */
    @SuppressWarnings("unchecked")
    private static List<Object> markers(View page) throws Exception {
        BaiduMap map = ((MapView) page.findViewById(R.id.map)).getMap();
        Field f = BaiduMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        return (List<Object>) f.get(map);
    }

    private static LatLng at(Object marker) throws Exception {
        Field f = marker.getClass().getDeclaredField("position");
        f.setAccessible(true);
        return (LatLng) f.get(marker);
    }

    private Map<String, Object> visit(int id) {
        for (Map<String, Object> v : server.store().rows("visits")) {
            if (String.valueOf(v.get("id")).equals(String.valueOf(id))) {
                return v;
            }
        }
        throw new AssertionError("no visit " + id);
    }

    private static void waitSeconds(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    @Test
    public void visitInProgressShowsTheDoctorAndFollowsHisPosition() throws Exception {
        PerformanceActivity visits = open();
        View going = page(visits, 0);
        assertEquals("孙伟", text(going, R.id.doctor));
        assertEquals("13700001003", text(going, R.id.phone));
        assertEquals(1, markers(going).size());
        assertEquals(30.2761, at(markers(going).get(0)).latitude, 1e-9);
        assertEquals(120.1582, at(markers(going).get(0)).longitude, 1e-9);

        visit(3).put("gpsInfo", "120.1600,30.2800");
        waitSeconds(5);
        settleUntil(() -> {
            try {
                return at(markers(going).get(0)).latitude == 30.28;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(30.28, at(markers(going).get(0)).latitude, 1e-9);
        assertEquals(1, markers(going).size());

        going.findViewById(R.id.phone).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("拨打 13700001003?"));
    }

    @Test
    public void finishedVisitEndsTheFollowing() throws Exception {
        PerformanceActivity visits = open();
        View going = page(visits, 0);
        visit(3).put("status", "3");
        waitSeconds(5);
        settleUntil(() -> shown(going, R.id.err_view));
        assertTrue(shown(going, R.id.err_view));
    }

    @Test
    public void visitsDoneAreListedOnTheSecondTab() throws Exception {
        PerformanceActivity visits = open();
        visits.healthViewpager.setCurrentItem(1);
        View done = page(visits, 1);
        ListView list = done.findViewById(R.id.MyList);
        settleUntil(() -> list.getAdapter().getCount() == 1);
        ListAdapter rows = list.getAdapter();
        assertEquals(List.of("上门服务：慢病随访", "陈立新", "13700001001"), texts(rows.getView(0, null, list)));
        assertTrue(!shown(done, R.id.err_view));
    }

    @Test
    public void withoutVisitsBothTabsSayThereIsNone() throws Exception {
        server.store().rows("visits").clear();
        PerformanceActivity visits = open();
        assertTrue(shown(page(visits, 0), R.id.err_view));
        visits.healthViewpager.setCurrentItem(1);
        settleUntil(() -> shown(page(visits, 1), R.id.err_view));
        assertTrue(shown(page(visits, 1), R.id.err_view));
    }

    @Test
    public void chronicDiseaseTileShowsTheTypeOneVisits() throws Exception {
        FanformanceActivity visits = (FanformanceActivity) InstitutionTestSupport.tile(InstitutionTestSupport.main(), R.id.grid_jksh, 7);
        View going = page(visits, 0);
        settleUntil(() -> !text(going, R.id.doctor).isEmpty());
        assertEquals("慢病随访", text(visits.getWindow().getDecorView(), R.id.title));
        assertEquals("陈立新", text(going, R.id.doctor));

        visits.healthViewpager.setCurrentItem(1);
        ListView list = page(visits, 1).findViewById(R.id.MyList);
        settleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("上门随访：健康评估", "刘晓燕", "13700001002"), texts(list.getAdapter().getView(0, null, list)));
    }
}
