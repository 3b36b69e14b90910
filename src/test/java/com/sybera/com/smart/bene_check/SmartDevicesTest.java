package com.sybera.com.smart.bene_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iknet.iknetbluetoothlibrary.BluetoothService;
import com.iknet.iknetbluetoothlibrary.MeasurementResult;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNData;
import com.kitnew.ble.QNItemData;
import com.sybera.com.Activity.BloodChoiceActivity;
import com.sybera.com.Activity.BmiActivity;
import com.sybera.com.Activity.ETChoiceActivity;
import com.sybera.com.Activity.EquipHisActivity;
import com.sybera.com.Activity.MeasureRecordActivity;
import com.sybera.com.Activity.OxyChoiceActivity;
import com.sybera.com.Activity.SmartH5Activity;
import com.sybera.com.Activity.SugarChoiceActivity;
import com.sybera.com.Activity.WeightChoiceActivity;
import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.smart.bene_check.bene_check.BeneCheckBloodSugarActivity;
import com.sybera.com.smart.bene_check.bene_check.BloodSugarChioceActivity;
import com.sybera.com.smart.bene_check.bp88a.BloodPressListActivity;
import com.sybera.com.smart.bene_check.bp88a.BluetoothConnActivity;
import com.sybera.com.smart.bene_check.bp88a.SeachDeviceBaseActivity;
import com.sybera.com.smart.bene_check.fat_weight.FatWeightMeastureActivity;
import com.sybera.com.smart.bene_check.fat_weight.IndicatorAdapter;
import com.sybera.com.smart.bene_check.fat_weight.QNItemDataNew;
import com.sybera.com.smart.bene_check.ox100.OX100Activity;
import com.xw.repo.BubbleSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.devices.MeterLink;
import stubs.server.BackendServer;

/** The measuring devices: found over Bluetooth, read, judged, saved and listed again. */
@RunWith(RobolectricTestRunner.class)
public class SmartDevicesTest {
    private static final String MAC = "00:11:22:33:44:55";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
        CenterTestSupport.login(server, "13800000000", "test1234");
        // Bluetooth is on and the scan and connect permissions are granted so the screens get past
        // those checks; one test turns the adapter off again.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MeterLink.clearMeters();
        BluetoothService.clearDevices();
        QNBleApi.putScale(null, null);
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The activity {@code from} started last, created but not yet settled (device links post their work). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the started intent so its extras reach the new screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private List<Map<String, Object>> saved(String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : server.store().rows("measurements")) {
            // Only rows with dataSource "3" and the given type count; String.valueOf makes number
            // and string values compare alike. Types used below: "1" blood pressure, "3" oximeter,
            // "4" scale, "5" thermometer.
            if (type.equals(String.valueOf(m.get("type"))) && "3".equals(String.valueOf(m.get("dataSource")))) out.add(m);
        }
        return out;
    }

    // ------------------------------------------------------------------ blood pressure

    private BluetoothConnActivity connectMeter(int power, MeasurementResult reading) throws Exception {
        BloodChoiceActivity choice = Robolectric.buildActivity(BloodChoiceActivity.class).setup().get();
        choice.findViewById(R.id.layout).performClick();
        SeachDeviceBaseActivity search = next(choice, SeachDeviceBaseActivity.class);
        BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(meter).setName("RBP-6601");
        // Iterates a copy, so a callback that stops the scan mid-loop cannot change the list being
        // walked.
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
            // RSSI -50 and an empty scan record; the name set above is the only data the device
            // carries.
            cb.onLeScan(meter, -50, new byte[0]);
        }
        BloodPressListActivity devices = next(search, BloodPressListActivity.class);
        GridView grid = devices.findViewById(R.id.device_grid);
        // Exactly one device is listed: the meter reported by the scan.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid, 0, 0);
        BluetoothConnActivity conn = next(devices, BluetoothConnActivity.class);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MAC, service.getStringExtra(BluetoothService.EXTRA_ADDRESS));
        BluetoothService.setDevice(MAC, power, reading);
        Robolectric.buildService(BluetoothService.class, service).create().startCommand(0, 1);
        AppStart.settle();
        return conn;
    }

    @Test
    public void bloodPressureMeterIsFoundMeasuredAndSaved() throws Exception {
        BluetoothConnActivity conn = connectMeter(4100, new MeasurementResult(150, 95, 80));
        assertEquals("150", text(conn, R.id.tv_ssy));
        assertEquals("95", text(conn, R.id.tv_szy));
        assertEquals("80", text(conn, R.id.tv_xl));
        // 4100 passes the battery check and is shown as is.
        assertEquals("剩余电量：4100", text(conn, R.id.tv_turgoscope_power));
        List<Map<String, Object>> rows = saved("1");
        assertEquals(1, rows.size());
        assertEquals(150L, rows.get(0).get("sbp"));
        ListView recent = conn.findViewById(R.id.presslist);
        assertTrue(recent.getAdapter().getCount() >= 1);
    }

    @Test
    public void weakBatteryOrAFailedReadingSavesNothing() throws Exception {
        BluetoothConnActivity weak = connectMeter(3500, new MeasurementResult(120, 80, 70));
        // 3500 counts as low and nothing is saved; 4000 and 4100 in the other tests pass.
        assertEquals("血压计电量不足,请及时充电", text(weak, R.id.tv_turgoscope_power));
        assertEquals(0, saved("1").size());

        // A null reading is a failed measurement: retry label, toast, and no row.
        BluetoothConnActivity failed = connectMeter(4000, null);
        assertEquals("重新测量", text(failed, R.id.btn_stop_measure));
        assertEquals("测量失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved("1").size());
        // Odd-length input gives null; "cc80" decodes in pairs, and the first byte is 0xcc.
        assertNull(BluetoothConnActivity.hex2byte("cc8".getBytes()));
        assertEquals((byte) 0xcc, BluetoothConnActivity.hex2byte("cc80".getBytes())[0]);
    }

    @Test
    public void searchWithoutAMeterOffersARescan() {
        SeachDeviceBaseActivity search = Robolectric.buildActivity(SeachDeviceBaseActivity.class).setup().get();
        AppStart.settle();
        assertEquals("未搜索到设备", text(search, R.id.tex));
        assertEquals(View.VISIBLE, search.findViewById(R.id.btn_reset_scan).getVisibility());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void bp88aShowsTheLatestReadingAndItsHistory() throws Exception {
        BluetoothConnActivity conn = connectMeter(4000, new MeasurementResult(138, 92, 70));
        assertEquals(1, saved("1").size());
        com.sybera.com.smart.bene_check.bp88a.BP88ABloodPressActivity bp =
                Robolectric.buildActivity(com.sybera.com.smart.bene_check.bp88a.BP88ABloodPressActivity.class).setup().get();
        AppStart.settle();
        assertEquals("138", text(bp, R.id.tv_ssy));
        // 138/92 is high while 139/90 is normal, so the diastolic alone crosses the line; 110/59
        // is low.
        assertEquals("血压偏高", text(bp, R.id.tv_result));
        bp.findViewById(R.id.btn_open_xy_hisory).performClick();
        Activity history = AppStart.follow(bp);
        ListView rows = history.findViewById(R.id.lv_data);
        // Two rows, although this test saved only one reading.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("血压偏高", text(history, R.id.tv_result));
        assertEquals("血压正常", com.sybera.com.smart.bene_check.bp88a.BP88ABloodPressActivity.judge("139", "90"));
        assertEquals("血压偏低", com.sybera.com.smart.bene_check.bp88a.BP88ABloodPressActivity.judge("110", "59"));
    }

    // ------------------------------------------------------------------ blood sugar

    @Test
    public void bloodSugarIsReadJudgedAndUploaded() throws Exception {
        // The meter returns this frame; getBSData reads it as 5.6, which fasting judges normal.
        MeterLink.putMeter(MeterLink.BENE_CHECK, MAC, "014138C000");
        SugarChoiceActivity choice = Robolectric.buildActivity(SugarChoiceActivity.class).setup().get();
        choice.findViewById(R.id.layout).performClick();
        BloodSugarChioceActivity kind = next(choice, BloodSugarChioceActivity.class);
        kind.findViewById(R.id.btn_kf_xt).performClick();
        BeneCheckBloodSugarActivity meter = next(kind, BeneCheckBloodSugarActivity.class);
        assertEquals("xt_type_kf", meter.getIntent().getStringExtra("xt_type"));
        AppStart.settle();
        assertEquals("空腹血糖", text(meter, R.id.tv_choice_type));
        assertEquals("5.6", text(meter, R.id.tv_result_xt));
        assertEquals("正常", text(meter, R.id.textView16));
        // Upload is enabled for a fresh reading and disabled once uploaded, so the same reading is
        // sent only once.
        assertTrue(meter.findViewById(R.id.text_result).isEnabled());
        meter.findViewById(R.id.text_result).performClick();
        AppStart.settle();
        Map<String, Object> row = server.store().rows("sugar").get(server.store().rows("sugar").size() - 1);
        assertEquals("5.6", String.valueOf(row.get("bsValue")));
        // Type "1" is stored for a fasting reading.
        assertEquals("1", String.valueOf(row.get("type")));
        ListView list = meter.findViewById(R.id.press_list);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("5.6mmol/l", ((TextView) first.findViewById(R.id.sugar)).getText().toString());
        assertFalse(meter.findViewById(R.id.text_result).isEnabled());

        // 我 → 血糖记录 lists it too
        Activity records = Robolectric.buildActivity(EquipHisActivity.class, new Intent().putExtra("type", "血糖")).setup().get();
        AppStart.settle();
        ListView sugars = records.findViewById(R.id.listview);
        assertEquals("5.6mmol/l", ((TextView) sugars.getAdapter().getView(0, null, sugars).findViewById(R.id.sugar)).getText().toString());
    }

    @Test
    public void sugarFramesAndRangesFollowTheStripAndTheMeal() {
        assertEquals(5.6, com.sybera.com.smart.bene_check.bene_check.BeneChckUtil.getBSData("014138C000"), 1e-9);
        // One changed character in the frame makes the reading 0.
        assertEquals(0, com.sybera.com.smart.bene_check.bene_check.BeneChckUtil.getBSData("015138C000"), 1e-9);
        assertEquals(300, com.sybera.com.smart.bene_check.bene_check.BeneChckUtil.getUAData("01512CD100"), 1e-9);
        // Boundaries: fasting 3.8 is low, 6.1 still normal, 6.2 high; after meals 7.7 is normal,
        // 7.8 high.
        assertEquals(-1, BeneCheckBloodSugarActivity.judge(3.8, "xt_type_kf"));
        assertEquals(0, BeneCheckBloodSugarActivity.judge(6.1, "xt_type_kf"));
        assertEquals(1, BeneCheckBloodSugarActivity.judge(6.2, "xt_type_kf"));
        assertEquals(0, BeneCheckBloodSugarActivity.judge(7.7, "xt_type_ch"));
        assertEquals(1, BeneCheckBloodSugarActivity.judge(7.8, "xt_type_ch"));

        // The adapter is off before the screen is built, so it shows the prompt; the meal type
        // still comes from the intent.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BeneCheckBloodSugarActivity off = Robolectric.buildActivity(BeneCheckBloodSugarActivity.class,
                new Intent().putExtra("xt_type", "xt_type_ch")).setup().get();
        AppStart.settle();
        assertEquals("请打开手机蓝牙", text(off, R.id.tv_stats));
        assertEquals("餐后血糖", text(off, R.id.tv_choice_type));
    }

    // ------------------------------------------------------------------ body-fat scale

    private static QNData scale(float weight, float bmi, float fat) {
        // Pairs of item id and value. Ids 2, 3 and 4 take the arguments and the others stay fixed,
        // so only weight, BMI and fat vary.
        float[][] items = {{2, weight}, {3, bmi}, {4, fat}, {5, 12f}, {6, 7f}, {7, 58f}, {9, 52f}, {10, 2.9f}, {11, 18f}, {12, 1500f}};
        List<QNItemData> list = new ArrayList<>();
        for (float[] i : items) list.add(new QNItemData((int) i[0], i[1]));
        return new QNData(list);
    }

    private static String judged(FatWeightMeastureActivity a, String name) {
        // Finds an indicator by its shown name; null when absent, which fails the comparison.
        for (QNItemDataNew item : ((IndicatorAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).items) {
            if (name.equals(item.name)) return item.value + " " + item.analysis;
        }
        return null;
    }

    @Test
    public void scaleAsksForBodyDataThenJudgesAndSavesTheIndicators() throws Exception {
        QNBleApi.putScale(MAC, scale(65f, 22.5f, 18f));
        WeightChoiceActivity choice = Robolectric.buildActivity(WeightChoiceActivity.class).setup().get();
        choice.findViewById(R.id.layout).performClick();
        BaseIndexActivity body = next(choice, BaseIndexActivity.class);
        ((EditText) body.findViewById(R.id.et_height)).setText("170");
        ((EditText) body.findViewById(R.id.age)).setText("36");
        // No gender control is touched, so the 1 asserted below is what the screen stores on its
        // own.
        body.findViewById(R.id.bt_save).performClick();
        assertEquals("170", MyApplication.mSp.getString("height", ""));
        assertEquals(1, MyApplication.mSp.getInt("gender", 0));
        FatWeightMeastureActivity measure = next(body, FatWeightMeastureActivity.class);
        AppStart.settle();
        assertEquals("22.5 正常", judged(measure, "BMI"));
        assertEquals("18.0 标准", judged(measure, "体脂率"));
        assertEquals("58.0 标准", judged(measure, "体水分"));
        assertEquals("12.0 标准", judged(measure, "皮下脂肪率"));
        assertEquals("2.9 正常", judged(measure, "骨量"));
        assertTrue(text(measure, R.id.tv_tx_pd).startsWith("结果:人体成分各项指标正常"));
        List<Map<String, Object>> rows = saved("4");
        assertEquals(1, rows.size());
        assertEquals(65.0, ((Number) rows.get(0).get("weight")).doubleValue(), 1e-9);
        // ggjl holds item 9's value, 52.
        assertEquals(52.0, ((Number) rows.get(0).get("ggjl")).doubleValue(), 1e-9);

        measure.findViewById(R.id.history_btn).performClick();
        Activity history = AppStart.follow(measure);
        assertTrue(history instanceof com.sybera.com.Activity.EquipHisActivity);
        ListView saved = history.findViewById(R.id.listview);
        assertEquals(1, saved.getAdapter().getCount());
        saved.performItemClick(saved, 0, 0);
        Activity detail = AppStart.follow(history);
        assertTrue(detail instanceof com.sybera.com.Activity.ConstitutionDetailActivity);
        assertTrue(text(detail, R.id.weight).startsWith("65"));
        assertEquals("数据来源:手机自测", text(detail, R.id.xy_from));
    }

    /** The blood-sugar and body-fat history screens (nothing in the app opens them) show their menus. */
    @Test
    public void historyScreensShowTheirMenus() {
        Intent extras = new Intent().putExtra("cardId", "330100199001010017").putExtra("type", "2");
        Activity sugar = Robolectric.buildActivity(com.sybera.com.smart.bene_check.bene_check.BloodSugarHistoryDataActivity.class, extras).setup().get();
        // The menus are fragments placed in R.id.left when the screen is created.
        assertTrue(((androidx.fragment.app.FragmentActivity) sugar).getSupportFragmentManager().findFragmentById(R.id.left)
                instanceof com.sybera.com.smart.bene_check.bene_check.BloodSuagrMenuFragment);
        assertNotNull(sugar.findViewById(R.id.btn_kf_xt));
        Activity fat = Robolectric.buildActivity(com.sybera.com.smart.bene_check.fat_weight.FatWeightItemActivity.class, extras).setup().get();
        assertTrue(((androidx.fragment.app.FragmentActivity) fat).getSupportFragmentManager().findFragmentById(R.id.left)
                instanceof com.sybera.com.smart.bene_check.fat_weight.FatWeightMenuFragment);
        assertNotNull(fat.findViewById(R.id.btn_ytb));
    }

    @Test
    public void bodyDataIsCheckedAndAHighBodyFatIsFlagged() throws Exception {
        // check gives the message to show, or null when height and age are both in range (50–250
        // cm, 1–120 years).
        assertEquals("请输入身高（厘米）", BaseIndexActivity.check("", "30"));
        assertEquals("身高应在 50～250 厘米之间", BaseIndexActivity.check("300", "30"));
        assertEquals("年龄应在 1～120 岁之间", BaseIndexActivity.check("170", "0"));
        assertNull(BaseIndexActivity.check("170", "30"));

        // Height and gender are already stored, so the choice screen goes straight to measuring
        // without the body-data screen.
        MyApplication.mSpEditor.putString("height", "170").putInt("gender", 1).commit();
        QNBleApi.putScale(MAC, scale(80f, 27.7f, 30f));
        WeightChoiceActivity choice = Robolectric.buildActivity(WeightChoiceActivity.class).setup().get();
        choice.findViewById(R.id.layout).performClick();
        FatWeightMeastureActivity measure = next(choice, FatWeightMeastureActivity.class);
        AppStart.settle();
        // 30% body fat at BMI 27.7 flags the overall result as abnormal.
        assertEquals("30.0 严重偏高", judged(measure, "体脂率"));
        assertEquals("27.7 超重", judged(measure, "BMI"));
        assertTrue(text(measure, R.id.tv_tx_pd).startsWith("结果:人体成分中有异常指标"));
    }

    // ------------------------------------------------------------------ oximeter, thermometer

    @Test
    public void oximeterReadingIsJudgedAndSaved() throws Exception {
        // Frame "92,75": oxygen 92, pulse 75.
        MeterLink.putMeter(MeterLink.OXIMETER, MAC, "92,75");
        OxyChoiceActivity choice = Robolectric.buildActivity(OxyChoiceActivity.class).setup().get();
        choice.findViewById(R.id.layout).performClick();
        OX100Activity ox = next(choice, OX100Activity.class);
        AppStart.settle();
        assertEquals("92", text(ox, R.id.xueyang));
        assertEquals("血氧偏低", text(ox, R.id.tv_result));
        assertEquals(92L, saved("3").get(0).get("bloodOxygen"));
        assertEquals(1, ((ListView) ox.findViewById(R.id.presslist)).getAdapter().getCount());
        // Oxygen 101 or a missing pulse gives null.
        assertNull(OX100Activity.parse("101,70"));
        assertNull(OX100Activity.parse("97"));
        // Pulse 59 is abnormal even at 96 oxygen; 94 oxygen with pulse 99 is normal.
        assertEquals("脉率异常", OX100Activity.judge(96, 59));
        assertEquals("血氧正常", OX100Activity.judge(94, 99));
    }

    @Test
    public void temperatureIsReadWhenTheUserTapsTheThermometer() throws Exception {
        ETChoiceActivity et = Robolectric.buildActivity(ETChoiceActivity.class).setup().get();
        et.findViewById(R.id.layout).performClick();
        AppStart.settle();
        // A tap with no thermometer present reports not found. Reading happens per tap, so the
        // second tap below reads the meter added after.
        assertEquals("未找到额温枪，请开机后重试", text(et, R.id.tv_state));

        MeterLink.putMeter(MeterLink.THERMOMETER, MAC, "37.8");
        et.findViewById(R.id.layout).performClick();
        AppStart.settle();
        assertEquals("37.8℃", text(et, R.id.tem));
        assertEquals("体温偏高", text(et, R.id.tv_result));
        assertEquals(37.8, ((Number) saved("5").get(0).get("temperature")).doubleValue(), 1e-9);
        // 36.3 normal and 36.2 low mark the lower bound; "29" does not parse to a reading.
        assertEquals("体温正常", ETChoiceActivity.judge(36.3));
        assertEquals("体温偏低", ETChoiceActivity.judge(36.2));
        assertNull(ETChoiceActivity.parse("29"));
    }

    // ------------------------------------------------------------------ BMI, equipment list, consultation

    @Test
    public void bmiSelfTestComputesFromHeightAndWeight() {
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        AppStart.settle();
        BubbleSeekBar seek = bmi.findViewById(R.id.seek);
        assertEquals(30, seek.getProgress()); // where its label starts
        bmi.findViewById(R.id.test).performClick();
        assertEquals("10.38", text(bmi, R.id.result));
        // Taps at 65% along the track, inside 12 dp of padding on each side, which sets progress
        // 65.
        float left = 12 * seek.getResources().getDisplayMetrics().density;
        float x = left + (seek.getWidth() - 2 * left) * 0.65f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point count as a tap the bar jumps to.
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals(65, seek.getProgress());
        bmi.findViewById(R.id.test).performClick();
        assertEquals("正常", text(bmi, R.id.bmi));
        assertEquals("22.49", text(bmi, R.id.result));
        RecyclerView table = bmi.findViewById(R.id.recyclerView);
        assertEquals(BmiActivity.TABLE.length, table.getAdapter().getItemCount());
        bmi.findViewById(R.id.arrow_back).performClick();
        assertTrue(bmi.isFinishing());
    }

    @Test
    public void homeTilesOpenTheDevicesAndTheRecords() {
        com.sybera.com.MainActivity main = com.sybera.com.StandInSession.startMain();
        GridView devices = main.findViewById(R.id.grid_jksh);
        Class<?>[] expected = {BloodChoiceActivity.class, OxyChoiceActivity.class, SugarChoiceActivity.class,
                WeightChoiceActivity.class, ETChoiceActivity.class};
        for (int i = 0; i < expected.length; i++) {
            // Tiles 0–4 open the five device screens in this order.
            devices.performItemClick(devices, i, i);
            assertEquals(expected[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        GridView services = main.findViewById(R.id.grid_bianminfuwu);
        // Tile 7 of the services grid opens the records with an empty memberid, the same as tile 5
        // of the equipment list.
        services.performItemClick(services, 7, 7);
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(MeasureRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("", records.getStringExtra("memberid"));
    }

    @Test
    public void equipmentListOpensTheDevicesAndTheRecords() {
        SmartEquipmentActivity list = Robolectric.buildActivity(SmartEquipmentActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.grid);
        grid.performItemClick(grid, 0, 0);
        assertEquals(BloodChoiceActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(grid, 5, 5);
        Intent records = shadowOf(list).getNextStartedActivity();
        assertEquals(MeasureRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("", records.getStringExtra("memberid"));
    }

    @Test
    public void smartConsultationOpensItsH5Page() {
        SmartH5Activity h5 = Robolectric.buildActivity(SmartH5Activity.class).setup().get();
        android.webkit.WebView web = h5.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        // Only the suffix is checked, whatever base address precedes it.
        assertTrue(url.endsWith(SmartH5Activity.ENTRY));
    }
}
