package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Service evaluation: the home tile, the four evaluation pages and the doctor picker. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        CenterTestSupport.stopServer(server);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds a screen as the system would, and closes it after the test (its pages leave EventBus). */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        AppStart.settle();
        return c.get();
    }

    /** The home screen's "服务评价" tile (third of 咨询反馈); returns what it started. */
    private Activity fromHomeTile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        GridView grid = main.findViewById(R.id.grid_zixunfankui);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SatisfactionActivity.class.getName(), next.getComponent().getClassName());
        return open(SatisfactionActivity.class, next);
    }

    private static View page(Activity satisfaction, String tag) {
        return ((SatisfactionActivity) satisfaction).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps choice {@code position} (0 非常满意 … 3 不满意) of one of a page's three grids. */
    private static void choose(View page, int grid, int position) {
        RecyclerView rv = page.findViewById(grid);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Opens the doctor picker from a page, searches by name, picks the first row and brings it back. */
    private static void pickDoctor(Activity satisfaction, View page, String name) {
        page.findViewById(R.id.edit_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(satisfaction).getNextStartedActivityForResult();
        assertEquals(SearchDnActivity.class.getName(), started.intent.getComponent().getClassName());
        SearchDnActivity search = Robolectric.buildActivity(SearchDnActivity.class, started.intent).setup().get();
        AppStart.settle();
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(name);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        RecyclerView list = search.findViewById(R.id.doctor_list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(satisfaction).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppStart.settle();
    }

    private List<Map<String, Object>> evaluations() {
        return server.store().rows("evaluations");
    }

    @Test
    public void doctorIsRatedFromTheHomeTile() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        Activity satisfaction = fromHomeTile();
        assertTrue(satisfaction instanceof SatisfactionActivity);
        View doctor = page(satisfaction, "doctor");
        pickDoctor(satisfaction, doctor, "林雅");
        assertEquals("林雅", text(doctor, R.id.name_value));

        choose(doctor, R.id.recycles, 1);
        choose(doctor, R.id.recycleskill, 0);
        choose(doctor, R.id.recyclevo, 3);
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.evo_layout).getVisibility());
        ((EditText) doctor.findViewById(R.id.evo)).setText("候诊区太拥挤");
        doctor.findViewById(R.id.submit).performClick();
        AppStart.settle();

        assertEquals("评价成功,感谢您的支持", ShadowToast.getTextOfLatestToast());
        assertEquals(1, evaluations().size());
        Map<String, Object> row = evaluations().get(0);
        assertEquals("1", row.get("evaluationyType"));
        assertEquals("doc1002", row.get("evaluationItem"));
        assertEquals("S0101", row.get("departCode"));
        assertEquals("林雅", row.get("evaluationDetails"));
        assertEquals("8", row.get("attitude"));
        assertEquals("10", row.get("skills"));
        assertEquals("0", row.get("environmentPolicy"));
        assertEquals("候诊区太拥挤", row.get("msgEnvir"));
    }

    @Test
    public void needsLoginAndChecksTheFormInScreenOrder() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        GridView grid = main.findViewById(R.id.grid_zixunfankui);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CenterTestSupport.login(server, "13800000000", "test1234");
        Activity satisfaction = open(SatisfactionActivity.class, null);
        View doctor = page(satisfaction, "doctor");
        doctor.findViewById(R.id.submit).performClick();
        assertEquals("请选择评价对象", ShadowToast.getTextOfLatestToast());
        pickDoctor(satisfaction, doctor, "陈立新");
        doctor.findViewById(R.id.submit).performClick();
        assertEquals("请选择态度评价", ShadowToast.getTextOfLatestToast());
        choose(doctor, R.id.recycles, 3);
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.taidu_layout).getVisibility());
        choose(doctor, R.id.recycles, 0);
        assertEquals(View.GONE, doctor.findViewById(R.id.taidu_layout).getVisibility());
        doctor.findViewById(R.id.submit).performClick();
        assertEquals("请选择技能评价", ShadowToast.getTextOfLatestToast());
        choose(doctor, R.id.recycleskill, 2);
        doctor.findViewById(R.id.submit).performClick();
        assertEquals("请选择环境与政策评价", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        assertTrue(evaluations().isEmpty());
    }

    @Test
    public void pickerShowsNoMatchAndCancelKeepsTheChoice() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        SearchDnActivity search = Robolectric.buildActivity(SearchDnActivity.class).setup().get();
        AppStart.settle();
        RecyclerView list = search.findViewById(R.id.doctor_list);
        assertEquals(5, list.getAdapter().getItemCount());
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("王");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.emtyview).getVisibility());
        search.findViewById(R.id.arrow_back).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }

    @Test
    public void appTeamAndSitePagesSendTheirOwnKinds() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        Activity satisfaction = open(SatisfactionActivity.class, null);

        satisfaction.findViewById(R.id.yingyong_layout).performClick();
        View app = page(satisfaction, "app");
        pickDoctor(satisfaction, app, "林雅");
        choose(app, R.id.recycles, 0);
        choose(app, R.id.recycleskill, 1);
        choose(app, R.id.recyclevo, 2);
        app.findViewById(R.id.submit).performClick();
        AppStart.settle();

        // the team list screen hands the chosen team back as MessageEvent(2) with a map
        satisfaction.findViewById(R.id.team).performClick();
        View team = page(satisfaction, "team");
        Map<String, Object> chosen = new HashMap<>();
        chosen.put("personid", "7");
        chosen.put("departcode", "S0101");
        chosen.put("nameValue", "东城一队");
        EventBus.getDefault().post(new MessageEvent(2, "", chosen));
        assertEquals("东城一队", text(team, R.id.name_value));
        choose(team, R.id.recycles, 2);
        choose(team, R.id.recycleskill, 2);
        choose(team, R.id.recyclevo, 1);
        team.findViewById(R.id.submit).performClick();
        AppStart.settle();

        satisfaction.findViewById(R.id.zhandian).performClick();
        View site = page(satisfaction, "site");
        pickDoctor(satisfaction, site, "陈立新");
        ((EditText) site.findViewById(R.id.editext)).setText("挂号很方便");
        choose(site, R.id.recycles, 0);
        choose(site, R.id.recycleskill, 0);
        choose(site, R.id.recyclevo, 0);
        site.findViewById(R.id.submit).performClick();
        AppStart.settle();

        assertEquals(3, evaluations().size());
        Map<String, Object> a = evaluations().get(0);
        assertEquals("4", a.get("evaluationyType"));
        assertEquals("doc1002", a.get("evaluationItem"));
        assertEquals("10", a.get("look"));
        assertEquals("8", a.get("used"));
        assertEquals("5", a.get("module"));
        Map<String, Object> t = evaluations().get(1);
        assertEquals("2", t.get("evaluationyType"));
        assertEquals("7", t.get("evaluationItem"));
        assertEquals("东城一队", t.get("evaluationDetails"));
        assertEquals("5", t.get("attitude"));
        Map<String, Object> s = evaluations().get(2);
        assertEquals("3", s.get("evaluationyType"));
        assertEquals("doc1001", s.get("evaluationItem"));
        assertEquals("挂号很方便", s.get("evaluationDetails"));
        assertNotNull(s.get("userId"));
    }
}
