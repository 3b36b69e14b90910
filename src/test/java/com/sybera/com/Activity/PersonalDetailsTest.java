package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Modle.BaoGaoModel;
import com.sybera.com.Modle.HealthData;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubs.server.BackendServer;

/** Changing the ID card, phone and other single details, the personal details form and the report card list. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    private static <T extends Activity> T edit(Class<T> type, int code, String name, String data) {
        return Robolectric.buildActivity(type, new Intent().putExtra("code", code).putExtra("name", name)
                .putExtra("data", data)).setup().get();
    }

    private static void save(Activity activity, String value) {
        ((EditText) activity.findViewById(R.id.result)).setText(value);
        activity.findViewById(R.id.save).performClick();
    }

    @Test
    public void idCardIsCheckedBeforeItIsReturned() {
        ChangeIdcardActivity idCard = edit(ChangeIdcardActivity.class, 217, "身份证号", "");
        assertEquals("修改身份证号", ((TextView) idCard.findViewById(R.id.title)).getText().toString());
        save(idCard, "");
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        save(idCard, "330100199001010010");
        assertEquals("请正确输入身份证！", ShadowToast.getTextOfLatestToast());
        assertFalse(idCard.isFinishing());
        save(idCard, "11010519491231002X");
        assertTrue(idCard.isFinishing());
        assertEquals(217, shadowOf(idCard).getResultCode());
        assertEquals("11010519491231002X", shadowOf(idCard).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void phoneIsCheckedAndOtherDetailsAreReturnedAsTyped() {
        ChangePhoneActivity phone = edit(ChangePhoneActivity.class, 218, "手机号", "13800000000");
        assertEquals("13800000000", ((EditText) phone.findViewById(R.id.result)).getText().toString());
        save(phone, "12345");
        assertEquals("手机号输入不正确！", ShadowToast.getTextOfLatestToast());
        save(phone, "13912345678");
        assertEquals(218, shadowOf(phone).getResultCode());
        assertEquals("13912345678", shadowOf(phone).getResultIntent().getStringExtra("content"));

        ChangePhoneActivity name = edit(ChangePhoneActivity.class, 216, "姓名", "张明");
        save(name, "张明明");
        assertEquals(216, shadowOf(name).getResultCode());
        assertEquals("张明明", shadowOf(name).getResultIntent().getStringExtra("content"));

        ChangePhoneActivity back = edit(ChangePhoneActivity.class, 218, "手机号", "");
        back.findViewById(R.id.arrow_back).performClick();
        assertTrue(back.isFinishing());
        assertEquals(null, shadowOf(back).getResultIntent());
    }

    @Test
    public void nationsComeFromTheDictionary() throws Exception {
        ChangeIdcardActivity idCard = edit(ChangeIdcardActivity.class, 217, "身份证号", "");
        idCard.getMZ();
        AppStart.settle();
        Field field = ChangeIdcardActivity.class.getDeclaredField("minList");
        field.setAccessible(true);
        List<HealthData.DataBean> nations = (List<HealthData.DataBean>) field.get(idCard);
        assertFalse(nations.isEmpty());
    }

    @Test
    public void personalDetailsFormShowsItsFields() {
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals(View.VISIBLE, personal.findViewById(R.id.center_idcard).getVisibility());
        assertEquals("民族", ((TextView) personal.findViewById(R.id.national)).getText().toString());
    }

    @Test
    public void reportCardListsTheUsersReports() throws Exception {
        CenterTestSupport.login(server, "13800000000", "test1234");
        ReportListActivity reports = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("urid", "1")).setup().get();
        AppStart.settle();
        ListView list = reports.findViewById(R.id.mylist);
        assertEquals(2, list.getCount());
        assertEquals("2023年度健康体检报告", ((BaoGaoModel.DataDTO) list.getAdapter().getItem(0)).getInspectName());
        assertEquals(View.GONE, reports.findViewById(R.id.err_view).getVisibility());

        CenterTestSupport.login(server, "13900000001", "demo5678");
        ReportListActivity none = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        AppStart.settle();
        assertEquals(View.VISIBLE, none.findViewById(R.id.err_view).getVisibility());
    }
}
