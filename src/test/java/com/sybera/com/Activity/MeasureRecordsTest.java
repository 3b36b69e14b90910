package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sybera.com.Adapter.FiveQuipAdapter;
import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Modle.EquipResponse;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.PrportResponse;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Measurement records, own and a family member's: the grid, the lists per kind, their details. */
@RunWith(RobolectricTestRunner.class)
public class MeasureRecordsTest {
    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
        token = CenterTestSupport.login(server, "13800000000", "test1234");
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    /** Opens the records grid as the home screen does and taps one cell. */
    private Activity openKind(String memberid, int cell) throws Exception {
        MeasureRecordActivity grid = Robolectric.buildActivity(MeasureRecordActivity.class,
                new Intent().putExtra("memberid", memberid)).setup().get();
        GridView view = grid.findViewById(R.id.grid);
        view.performItemClick(view, cell, cell);
        return AppStart.follow(grid);
    }

    private static List<String> row(ListView list, int position) {
        View v = list.getAdapter().getView(position, null, list);
        return AppStart.visibleTexts(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A reading a health hut or medical box uploaded for the account (or one of its members). */
    private Map<String, Object> upload(String type, String memberId, Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", "h" + System.nanoTime());
        row.put("userId", 1L);
        if (memberId != null) row.put("memberId", memberId);
        row.put("type", type);
        row.put("dataSource", "1");
        row.put("time", "2024-04-02 10:00:00");
        for (int i = 0; i < kv.length; i += 2) row.put((String) kv[i], kv[i + 1]);
        server.store().rows("measurements").add(row);
        return row;
    }

    @Test
    public void ownBloodPressureReadingShowsInItsList() throws Exception {
        EqumipRequest reading = new EqumipRequest();
        reading.setType(1);
        reading.setSbp("150");
        reading.setDbp("95");
        reading.setHeartRate("80");
        reading.setMeasureTimes("2024-05-01 09:00:00");
        PrportResponse saved = NetBaseUtil.getInstance().saveDate(token, reading).toBlocking().first();
        assertEquals(0, saved.getResp_code());

        Activity list = openKind("", 0);
        assertTrue(list instanceof EquipHisActivity);
        assertEquals("血压", text(list, R.id.text_title));
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(Arrays.asList("2024-05-01", "数据来源:手机自测", "150", "收缩压", "mmHg", "95", "舒张压", "mmHg", "80", "脉率", "次/分"),
                row(rows, 0));
        assertTrue(row(rows, 1).containsAll(Arrays.asList("2024-03-18", "数据来源:悦琦健康小屋", "126", "82")));
    }

    @Test
    public void familyMembersBodyCompositionOpensItsDetail() throws Exception {
        Map<String, Object> r = upload("7", "501", "bfp", 22.5, "kj", 1450, "fm", 14.6, "mm", 48.2, "vfg", 8.0, "ma", 30.0,
                "ri", 480.0, "mme", 1.0, "bmre", -9999.0);
        MeasureRecordActivity grid = Robolectric.buildActivity(MeasureRecordActivity.class,
                new Intent().putExtra("memberid", "501")).setup().get();
        assertEquals("亲情测量记录", text(grid, R.id.title));
        GridView cells = grid.findViewById(R.id.grid);
        cells.performItemClick(cells, 7, 7);
        Activity list = AppStart.follow(grid);
        assertTrue(list instanceof OthersEquipActivity);
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(row(rows, 0).containsAll(Arrays.asList("2024-04-02", "数据来源:悦琦健康小屋", "22.5%", "1450kcal")));

        rows.performItemClick(rows, 0, 0);
        Intent detail = shadowOf(list).peekNextStartedActivity();
        assertEquals(r.get("id"), detail.getStringExtra("id"));
        Activity cheng = AppStart.follow(list);
        assertTrue(cheng instanceof ChengDetailActivity);
        assertEquals("22.5%", text(cheng, R.id.weight));
        assertEquals("14.6kg", text(cheng, R.id.zfl));
        assertEquals("48.2kg", text(cheng, R.id.jrl));
        assertEquals("8.0", text(cheng, R.id.nzdj));
        assertEquals("--", text(cheng, R.id.jcdxpj));
        assertEquals("2024-04-02", text(cheng, R.id.time));
    }

    @Test
    public void ecgRecordOpensItsPictureFullScreen() throws Exception {
        upload("13", null, "heartRate", 72.0, "path", server.baseUrl() + "temp/ecg-1.png", "analyzeResult", "窦性心律");
        // the records grid has no 心电图 cell: its list is opened with the label the list screens take
        Activity ecgList = Robolectric.buildActivity(EquipsHisActivity.class, new Intent().putExtra("type", "心电图")).setup().get();
        AppStart.settle();
        ListView rows = ecgList.findViewById(R.id.listview);
        assertTrue(row(rows, 0).contains("72次/分"));
        rows.performItemClick(rows, 0, 0);
        Activity scale = AppStart.follow(ecgList);
        assertTrue(scale instanceof ScaleImageActivity);
        assertEquals("72次/分", text(scale, R.id.heart));
        assertEquals("窦性心律", text(scale, R.id.result));
        scale.findViewById(R.id.scalImage).performClick();
        Intent big = shadowOf(scale).peekNextStartedActivity();
        assertEquals(server.baseUrl() + "temp/ecg-1.png", big.getStringExtra("url"));
        Activity image = AppStart.follow(scale);
        assertTrue(image instanceof MyImageActivity);
        image.findViewById(R.id.imageview_head_big).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void constitutionAssessmentsOpenStationOrSelfTestDetail() throws Exception {
        Activity list = openKind("", 9);
        assertTrue(list instanceof EquipCeActivity);
        ListView rows = list.findViewById(R.id.listview);
        assertTrue(rows.getAdapter().getCount() >= 2);
        assertTrue(row(rows, 0).containsAll(Arrays.asList("和平社区卫生服务站", "数据来源:社卫站点")));
        rows.performItemClick(rows, 0, 0);
        Activity station = AppStart.follow(list);
        assertTrue(station instanceof CepingDetailActivity);
        assertEquals("林雅", text(station, R.id.doctor_name));
        assertEquals("数据来源:社卫站点", text(station, R.id.xy_from));

        Map<String, Object> self = new LinkedHashMap<>();
        self.put("id", 99);
        self.put("idCard", "330100199001010017");
        self.put("testResult", "阳虚质");
        self.put("dataSource", "2");
        self.put("tcmDate", "2024-06-01");
        server.store().rows("constitution").add(self);
        Activity again = openKind("", 9);
        ListView all = again.findViewById(R.id.listview);
        int last = all.getAdapter().getCount() - 1;
        assertTrue(row(all, last).contains("手机自测"));
        all.performItemClick(all, last, last);
        Activity phone = AppStart.follow(again);
        assertTrue(phone instanceof CepingDetailActivity2);
        assertEquals("阳虚质", text(phone, R.id.tizhi));
    }

    @Test
    public void familyMembersConstitutionAssessmentOpensItsDetail() throws Exception {
        Activity list = openKind("501", 9);
        assertTrue(list instanceof EquipCesActivity);
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(row(rows, 0).containsAll(Arrays.asList("和平社区卫生服务站", "数据来源:社卫站点")));
        rows.performItemClick(rows, 0, 0);
        Activity station = AppStart.follow(list);
        assertTrue(station instanceof CepingDetailActivity);
        assertEquals("林雅", text(station, R.id.doctor_name));
    }

    /** Screens nothing in the app opens: the measurement entry page and the sample pressure history. */
    @Test
    public void entryPageOpensTheSmallProgramPagesAndThePressureHistoryShowsItsRows() throws Exception {
        MeasureRecordMiddleActivity entry = Robolectric.buildActivity(MeasureRecordMiddleActivity.class).setup().get();
        entry.findViewById(R.id.jkjc_layout).performClick();
        Intent page = shadowOf(entry).getNextStartedActivity();
        assertEquals(SmallProgramWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(com.sybera.com.Constant.Constant.WEBVIEW_URL_KEY).endsWith("transferPage?entry=MeasureRecord"));
        entry.findViewById(R.id.ai_layout).performClick();
        assertTrue(shadowOf(entry).getNextStartedActivity().getStringExtra(com.sybera.com.Constant.Constant.WEBVIEW_URL_KEY).endsWith("entry=HealthDataList"));

        PressHisActivity history = Robolectric.buildActivity(PressHisActivity.class).setup().get();
        ListView rows = history.findViewById(R.id.press_list);
        assertEquals(4, rows.getAdapter().getCount());
        history.findViewById(R.id.arrow_back).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void memberWithoutReadingsAndARefusedTokenShowTheEmptyView() throws Exception {
        Activity none = Robolectric.buildActivity(OtherEquipActivity.class,
                new Intent().putExtra("type", "血氧").putExtra("memberid", "502")).setup().get();
        AppStart.settle();
        assertEquals(View.VISIBLE, none.findViewById(R.id.err_view).getVisibility());
        assertEquals(View.INVISIBLE, none.findViewById(R.id.smart).getVisibility());

        com.sybera.com.MyApplication.mSpEditor.putString(com.sybera.com.Constant.Constant.ACCESS_TOKEN, "expired").commit();
        Activity refused = Robolectric.buildActivity(EquipHisActivity.class, new Intent().putExtra("type", "血压")).setup().get();
        AppStart.settle();
        assertEquals(View.VISIBLE, refused.findViewById(R.id.err_view).getVisibility());
        assertEquals(0, ((ListView) refused.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void deviceHistoryPagerOpensOnTheAskedDevice() throws Exception {
        DateHisActivity pager = Robolectric.buildActivity(DateHisActivity.class, new Intent().putExtra("type", 0)).setup().get();
        AppStart.settle();
        androidx.viewpager.widget.ViewPager pages = pager.findViewById(R.id.health_viewpager);
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        ListView rows = pages.getChildAt(0).findViewById(R.id.listview);
        assertTrue(row(rows, 0).containsAll(Arrays.asList("126", "82")));
        assertEquals("3", com.sybera.com.Fragment.BloodPressFragment.typeOf("血氧计"));
        assertEquals(null, com.sybera.com.Fragment.BloodPressFragment.typeOf("心电图"));
    }

    /** The record list colours a reading red outside the normal ranges, black inside. */
    @Test
    public void readingsAreColouredByTheirNormalRanges() {
        assertEquals(Color.BLACK, colour("1", "{sbp:139,dbp:90,pr:99,time:'2024-01-01 08:00'}", R.id.ssy));
        assertEquals(Color.RED, colour("1", "{sbp:140,dbp:90,pr:99,time:'2024-01-01 08:00'}", R.id.ssy));
        assertEquals(Color.RED, colour("1", "{sbp:120,dbp:91,pr:99,time:'2024-01-01 08:00'}", R.id.szy));
        assertEquals(Color.RED, colour("1", "{sbp:120,dbp:80,pr:100,time:'2024-01-01 08:00'}", R.id.ml));
        assertEquals(Color.RED, colour("3", "{spo2:93,heartRate:'70',time:'2024-01-01 08:00'}", R.id.xueyang));
        assertEquals(Color.BLACK, colour("3", "{spo2:94,heartRate:'70',time:'2024-01-01 08:00'}", R.id.xueyang));
        assertEquals(Color.BLACK, colour("5", "{temperature:37.2,time:'2024-01-01 08:00'}", R.id.tem));
        assertEquals(Color.RED, colour("5", "{temperature:37.3,time:'2024-01-01 08:00'}", R.id.tem));
        assertEquals(Color.RED, colour("5", "{temperature:36.2,time:'2024-01-01 08:00'}", R.id.tem));
        assertEquals(Color.BLACK, colour("2", "{glu:5.5,classify:'2',time:'2024-01-01 08:00'}", R.id.sugar));
        assertEquals(Color.RED, colour("2", "{glu:8.0,classify:'2',time:'2024-01-01 08:00'}", R.id.sugar));
    }

    private static int colour(String type, String json, int id) {
        List<EquipResponse> list = new ArrayList<>();
        list.add(new Gson().fromJson(json, EquipResponse.class));
        FiveQuipAdapter adapter = new FiveQuipAdapter(list, RuntimeEnvironment.getApplication(), "", type);
        View row = adapter.getView(0, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication()));
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }
}
