package com.sybera.com.Activity;

import static com.sybera.com.Activity.InstitutionTestSupport.open;
import static com.sybera.com.Activity.InstitutionTestSupport.settleUntil;
import static com.sybera.com.Activity.InstitutionTestSupport.started;
import static com.sybera.com.Activity.InstitutionTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.sybera.com.Adapter.HomeListAdapters;
import com.sybera.com.Modle.DetailBean;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * Institution and site query near the user's location (home tile), and an institution's detail:
 * its supported services, overview, subordinate sites and registration rules.
 */
@RunWith(RobolectricTestRunner.class)
public class InstitutionsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = InstitutionTestSupport.startApp();
        // Location permission is granted before any screen opens, so the query goes straight to
        // the location lookup and does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps(true);
        // Fixed coordinates the location client reports for every request, so the distances the
        // list shows stay the same from run to run.
        BDLocation here = new BDLocation();
        here.setLatitude(30.2762);
        here.setLongitude(120.1580);
        LocationClient.setRunLocation(here);
    }

    @After
    public void tearDown() {
        // The run location is static, so it is cleared here to keep it from carrying into later
        // tests.
        LocationClient.setRunLocation(null);
        server.stop();
    }

    private static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network providers are switched together, so "off" leaves the query with no
        // location source at all.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every position is bound, not only those a laid-out list would show, so rows() covers the
        // whole adapter.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(String.join(" ", texts(bound(list, i))));
        }
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View bound(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound for each position outside layout, so the text read
        // does not depend on what is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.onBindViewHolder(holder, i);
        return holder.itemView;
    }

    private OriginalActivity nearby() throws Exception {
        OriginalActivity query = (OriginalActivity) InstitutionTestSupport.tile(InstitutionTestSupport.main(), R.id.grid_bianminfuwu, 4);
        // This location yields four sites, so a count of 4 means the query has answered.
        settleUntil(() -> query.recycle.getAdapter().getItemCount() == 4);
        return query;
    }

    @Test
    public void nearbySitesByDistanceWithNameFilterThenDetail() throws Exception {
        OriginalActivity query = nearby();
        // Rows come nearest first, and anything closer than 100 m shows as "<100m".
        assertEquals(List.of("和平社区卫生服务站 示例市东城区和平路20号 <100m", "长乐社区卫生服务站 示例市东城区长乐街15号 920m",
                "北山社区卫生服务站 示例市西湖区北山路6号 2.1km", "湖滨社区卫生服务站 示例市西湖区湖滨路120号 3.2km"), rows(query.recycle));

        TextView search = query.findViewById(R.id.search_edit);
        search.setText("湖滨");
        query.findViewById(R.id.serch_button).performClick();
        assertEquals(1, query.recycle.getAdapter().getItemCount());
        search.setText("没有这个");
        query.findViewById(R.id.serch_button).performClick();
        // A name with no match shows the error view instead of an empty list.
        assertTrue(query.errView.getVisibility() == View.VISIBLE);
        search.setText("");
        // Clearing the field brings back all four rows without another click, so the filter
        // follows the text as it changes.
        assertEquals(4, query.recycle.getAdapter().getItemCount());

        InstitutionTestSupport.click(query.recycle, 0);
        Intent detail = started(query);
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole row under the extra key "date".
        assertEquals("S0101", ((InstitutionalInfo.DatasBean) detail.getSerializableExtra("date")).getDepartCode());
    }

    @Test
    public void aSpokenQueryIsShownAsItsFirstResult() throws Exception {
        OriginalActivity query = nearby();
        // Only the recognizer's first result is used; the second one is there to show that it is
        // ignored.
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("湖滨", "胡彬")));
        query.onActivityResult(1, android.app.Activity.RESULT_OK, spoken);
        assertEquals("湖滨", InstitutionTestSupport.lastToast());
    }

    @Test
    public void withLocationOffTheQueryAsksToTurnItOn() throws Exception {
        gps(false);
        OriginalActivity query = (OriginalActivity) InstitutionTestSupport.tile(InstitutionTestSupport.main(), R.id.grid_bianminfuwu, 4);
        assertTrue(query.errView.getVisibility() == View.VISIBLE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(query).getAction());
        // With location off, no query is made and the list stays empty.
        assertEquals(0, query.recycle.getAdapter().getItemCount());
    }

    @Test
    public void distancesShowAsMetresOrKilometres() {
        List<InstitutionalInfo.DatasBean> beans = new ArrayList<>();
        // Distances are in kilometres: below 0.1 shows "<100m", 0.123 shows "123m", 0.93 shows
        // "930m", and 2.345 shows "2.3km" with one decimal.
        for (double d : new double[]{0, 0.05, 0.123, 0.93, 2.345}) {
            beans.add(new Gson().fromJson("{\"departName\":\"站\",\"distance\":" + d + "}", InstitutionalInfo.DatasBean.class));
        }
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(new HomeListAdapters(RuntimeEnvironment.getApplication(), beans));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            shown.add(((TextView) bound(list, i).findViewById(R.id.text_list_mi)).getText().toString());
        }
        assertEquals(List.of("<100m", "<100m", "123m", "930m", "2.3km"), shown);
    }

    // ------------------------------------------------------------------ institution detail

    private StationDetailActivity detail(String code) {
        InstitutionalInfo.DatasBean bean = null;
        // The same list the app fetches for these coordinates, searched by code. With no match the
        // bean stays null; with duplicates the last one wins.
        for (InstitutionalInfo.DatasBean b : com.sybera.com.NetUtils.NetBaseUtil.getInstance().getInstution("30.2762", "120.158")
                .toBlocking().first().getDatas()) {
            if (code.equals(b.getDepartCode())) {
                bean = b;
            }
        }
        StationDetailActivity station = open(StationDetailActivity.class, new Intent().putExtra("date", bean));
        // At least one enabled service means the detail has loaded.
        settleUntil(() -> enabled(station).size() > 0);
        return station;
    }

    private static List<String> enabled(StationDetailActivity station) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < station.gridView.getAdapter().getCount(); i++) {
            DetailBean f = (DetailBean) station.gridView.getAdapter().getItem(i);
            // Disabled services stay in the grid but are left out here, so grid positions and this
            // list do not line up.
            if (f.isIstrue()) {
                names.add(f.getName());
            }
        }
        return names;
    }

    @Test
    public void detailShowsSupportedServicesOverviewSubSitesAndRules() throws Exception {
        StationDetailActivity station = detail("S0101");
        assertEquals("和平社区卫生服务站", station.stationTitle.getText().toString());
        assertEquals("示例市东城区和平路20号", station.tvAddress.getText().toString());
        assertEquals(List.of("预约挂号", "报告查询", "签约缴费", "成人接种", "挂号记录"), enabled(station));

        station.tvStationIntro.performClick();
        StationDetailsActivity overview = (StationDetailsActivity) InstitutionTestSupport.next(station);
        // S0101 has two subordinate sites.
        settleUntil(() -> overview.recycle.getAdapter().getItemCount() == 2);
        assertEquals("提供全科门诊、慢病随访与预防接种。", overview.content.getText().toString());
        assertEquals(List.of("和平站全科门诊 0571-80000111 示例市东城区和平路20号一楼", "和平站中医科 0571-80000112 示例市东城区和平路20号二楼"),
                rows(overview.recycle));

        station.tvDoctorList.performClick();
        StationListActivity sites = (StationListActivity) InstitutionTestSupport.next(station);
        settleUntil(() -> sites.expandView.getAdapter().getCount() == 2);
        assertEquals(List.of("全科门诊"), texts(sites.expandView.getAdapter().getView(0, null, sites.expandView)));

        station.tvRegisterRule.performClick();
        AppointmentRulerActivity rules = (AppointmentRulerActivity) InstitutionTestSupport.next(station);
        assertTrue(texts(rules.getWindow().getDecorView()).contains("挂号规则"));
    }

    @Test
    public void servicesNeedLoginAndSupportBeforeOpening() throws Exception {
        StationDetailActivity station = detail("S0101");
        // Before login, a tap opens the login screen before any check of what the site supports.
        InstitutionTestSupport.click(station.gridView, 2);
        assertEquals(LoginActivity.class.getName(), started(station).getComponent().getClassName());

        InstitutionTestSupport.logIn(server);
        InstitutionTestSupport.click(station.gridView, 1);
        // Once logged in, a service the site does not support shows a toast and starts nothing.
        assertEquals("该站点暂不支持此功能", InstitutionTestSupport.lastToast());
        assertNull(shadowOf(station).getNextStartedActivity());

        InstitutionTestSupport.click(station.gridView, 2);
        Intent report = started(station);
        assertEquals(CheckResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1", report.getStringExtra("urid"));
    }

    @Test
    public void siteWithoutSubordinatesHidesTheListHeader() {
        StationDetailActivity station = detail("S0102");
        station.tvStationIntro.performClick();
        StationDetailsActivity overview = open(StationDetailsActivity.class, started(station));
        // A site with no subordinates hides the header along with the empty list.
        assertFalse(overview.rl_biaotou.getVisibility() == View.VISIBLE);
        assertEquals(0, overview.recycle.getAdapter().getItemCount());
    }
}
