package com.sybera.com.Activity;

import static com.sybera.com.Activity.AppointmentTestSupport.click;
import static com.sybera.com.Activity.AppointmentTestSupport.lastToast;
import static com.sybera.com.Activity.AppointmentTestSupport.screenTexts;
import static com.sybera.com.Activity.AppointmentTestSupport.settleUntil;
import static com.sybera.com.Activity.HealthRecordTestSupport.NEWCOMER;
import static com.sybera.com.Activity.HealthRecordTestSupport.RESIDENT;
import static com.sybera.com.Activity.HealthRecordTestSupport.logIn;
import static com.sybera.com.Activity.HealthRecordTestSupport.open;
import static com.sybera.com.Activity.HealthRecordTestSupport.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** The rules the health-record jobs rest on: activation checks, who may see whose reports, form codes. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordRulesTest {
    /**
     * Null until a test starts the server, so tearDown has to check it before stopping.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Starts the server, logs in and opens the activation screen. Tests that call this must not
     * also call startApp, or the first server is never stopped.
     */
    private HealthCheckActivity gate(String phone, String password) throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, phone, password);
        return open(HealthCheckActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivity.class)
                .putExtra("class", 12).putExtra("number", false));
    }

    private static void activate(HealthCheckActivity check, String name, String idcard) {
        ((TextView) check.findViewById(R.id.name)).setText(name);
        ((TextView) check.findViewById(R.id.idcard)).setText(idcard);
        click(check, R.id.jihuo);
    }

    @Test
    public void activationChecksInputThenAsksTheServer() throws Exception {
        // The order matters: both local checks have to be refused before any request, and only the
        // last attempt reaches the server.
        HealthCheckActivity check = gate(NEWCOMER, "demo5678");
        activate(check, "", "330100198507070453");
        assertEquals("不能为空", lastToast());
        // This number differs from the valid one only in its last digit. It is refused on the
        // phone, with no request sent.
        activate(check, "赵强", "330100198507070454");
        assertEquals("请输入正确身份证号码", lastToast());
        // A valid number with a name its record does not carry (the record is 赵强's), so only the
        // server can refuse it.
        activate(check, "赵刚", "330100198507070453");
        settleUntil(() -> "未找到与姓名、身份证号匹配的健康档案".equals(lastToast()));
        assertEquals("未找到与姓名、身份证号匹配的健康档案", lastToast());
        // A refused activation leaves the screen open and stores no record id on the saved user.
        assertFalse(check.isFinishing());
        assertNull(storedUser().getHealthRecordId());
    }

    @Test
    public void reportsOfSomeoneOutsideTheFamilyAreRefused() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        // 赵强's record is bound to no account, so it is outside the resident's family.
        Intent stranger = new Intent(RuntimeEnvironment.getApplication(), OtherCheckActivity.class)
                .putExtra("idcard", "330100198507070453").putExtra("name", "赵强");
        OtherCheckActivity labs = open(OtherCheckActivity.class, stranger);
        // The screen only shows its error view once the server has answered, so wait for that
        // rather than for the list.
        settleUntil(() -> labs.findViewById(R.id.err_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) labs.findViewById(R.id.recycle)).getAdapter().getItemCount());

        // The X-ray screen is a separate path to the same data, so the same refusal is checked
        // there as well.
        Intent xrayOfStranger = new Intent(RuntimeEnvironment.getApplication(), XrayActivity.class)
                .putExtra("type", XrayActivity.TYPE_XRAY).putExtra("isorno", "2")
                .putExtra("idcard", "330100198507070453").putExtra("name", "赵强");
        XrayActivity xray = open(XrayActivity.class, xrayOfStranger);
        settleUntil(() -> xray.findViewById(R.id.err_view).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) xray.findViewById(R.id.recyle)).getAdapter().getItemCount());
    }

    @Test
    public void familyMemberExamsUseTheMembersIdCard() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        // RelationListsActivity's 辅助结果 for 李芳: she has no X-ray, 张明 has one
        Intent hers = new Intent(RuntimeEnvironment.getApplication(), XrayActivity.class)
                .putExtra("type", XrayActivity.TYPE_XRAY).putExtra("isorno", "2")
                .putExtra("idcard", "330100199203050028").putExtra("name", "李芳");
        XrayActivity xray = open(XrayActivity.class, hers);
        settleUntil(() -> xray.findViewById(R.id.err_view).getVisibility() == View.VISIBLE);
        // Opened with "1" and no id card, the screen shows the logged-in user's own exams: 张明's
        // single X-ray row.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), XrayActivity.class).putExtra("isorno", "1");
        XrayActivity own = open(XrayActivity.class, mine);
        RecyclerView rows = own.findViewById(R.id.recyle);
        settleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(screenTexts(own).contains("X射线检查"));
    }

    @Test
    public void recordApplicationFormChecksAndCodes() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, NEWCOMER, "demo5678");
        FireHealthActivity apply = open(FireHealthActivity.class, new Intent(RuntimeEnvironment.getApplication(), FireHealthActivity.class));
        // The phone field starts filled with the account's number.
        assertEquals(NEWCOMER, ((TextView) apply.findViewById(R.id.phone)).getText().toString());
        ((TextView) apply.findViewById(R.id.name)).setText("王五");
        ((TextView) apply.findViewById(R.id.idcard)).setText("110105194912310021");
        // The phone is still filled here, so the id-card check is the one that answers.
        click(apply, R.id.bt_save);
        assertEquals("请输入正确身份证号码", lastToast());
        ((TextView) apply.findViewById(R.id.phone)).setText("");
        // The id card is still invalid, yet the empty-field message wins, so the empty check runs
        // before the id-card check.
        click(apply, R.id.bt_save);
        assertEquals("姓名、身份证号、联系电话不能为空", lastToast());
        // Neither refused save stores a temporary record id.
        assertNull(storedUser().getTemporaryHerId());

        assertEquals("9", FireHealthActivity.sexCode(3));
        // Position 0 maps to "01" and 55 to "56": the position plus one, padded to two digits.
        assertEquals("01", FireHealthActivity.nationCode(0));
        assertEquals("56", FireHealthActivity.nationCode(55));
        // Digits 7 to 14 of an 18-digit number become yyyy-MM-dd: 19900101 gives 1990-01-01.
        assertEquals("1990-01-01", ElectricDetailActivity.birthdayOf("33010019900101001X"));
        // A 15-digit number gives null, not a guessed century.
        assertNull(ElectricDetailActivity.birthdayOf("330100900101001"));
    }

    @Test
    public void temporaryRecordPageWithoutApplication() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, NEWCOMER, "demo5678");
        TempHealthActivity temp = open(TempHealthActivity.class, new Intent(RuntimeEnvironment.getApplication(), TempHealthActivity.class));
        settleUntil(() -> screenTexts(temp).contains("暂无建档申请"));
        // With no application there is nothing to withdraw, so R.id.chehui stays hidden.
        assertEquals(View.GONE, temp.findViewById(R.id.chehui).getVisibility());
    }
}
