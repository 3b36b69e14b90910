package com.sybera.com.Activity;

import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.next;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/**
 * The signing record (NewSignActs, NewSignAct): no screen in the app opens them, so they are
 * opened the way their callers would, with the answer of the app's own getSign as "bean".
 */
@RunWith(RobolectricTestRunner.class)
public class SignRecordTest {
    private BackendServer server;
    private Map<String, Object> sign;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
        logIn("13800000000", "test1234");
        Object userId = null;
        for (Map<String, Object> acc : server.store().rows("accounts"))
            if ("13800000000".equals(String.valueOf(acc.get("phone")))) userId = acc.get("id");
        // Kept as the server's row, so changing agreementStatus below changes what getSign
        // returns.
        sign = new LinkedHashMap<>();
        sign.put("id", 9101);
        sign.put("signId", 9101);
        sign.put("userId", userId);
        sign.put("teamId", 1);
        sign.put("teamgroup", "和平家庭医生一队");
        sign.put("captainname", "陈立新");
        sign.put("signOrgName", "和平社区卫生服务站");
        sign.put("fixedPhone", "0571-80001001");
        sign.put("gpStart", "2026-01-01");
        sign.put("gpEnd", "2099-12-31");
        sign.put("signStatus", "1");
        sign.put("agreementStatus", "1");
        server.store().rows("signInfos").add(sign);
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    /**
     * Makes the same call these screens' callers make, with the token the login stored. Blocking
     * waits for the answer.
     */
    private static SignNewMolde currentSigning() {
        return NetBaseUtil.getInstance().getSign(MyApplication.mSp.getString(Constant.ACCESS_TOKEN, ""))
                .toBlocking().first();
    }

    private static <T extends Activity> T open(Class<T> screen, SignNewMolde bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bean", bean);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void recordShowsTheContractItsTeamAndOpensTheContract() throws Exception {
        NewSignActs record = open(NewSignActs.class, currentSigning());
        ListView members = record.findViewById(R.id.mylist);
        // Header rows count in the adapter, so this waits for rows past them, which the member
        // request adds.
        settleUntil(() -> members.getAdapter().getCount() > members.getHeaderViewsCount());
        // jumin shows the logged-in phone.
        assertEquals("13800000000", text(record, R.id.jumin));
        assertEquals("陈立新", text(record, R.id.name));
        assertEquals("和平家庭医生一队", text(record, R.id.team));
        assertEquals("和平社区卫生服务站", text(record, R.id.pro));
        assertEquals("2099-12-31", text(record, R.id.time));
        assertEquals("履约中", text(record, R.id.status));
        assertEquals("陈立新", text(record, R.id.team_capten));
        // Team 1 has three members on the server.
        assertEquals(3, members.getAdapter().getCount() - members.getHeaderViewsCount());
        // Settling once more binds the rows before their texts are read.
        AppStart.settle();
        List<String> shown = AppStart.visibleTexts(members);
        assertTrue(shown.toString(), shown.contains("刘晓燕") && shown.contains("护师") && shown.contains("13700001002"));

        click(record, R.id.hetong);
        Activity contract = next(record);
        assertTrue(contract instanceof SignPdfActivity);
        SignNewMolde passed = (SignNewMolde) contract.getIntent().getSerializableExtra("bean");
        // The contract screen is handed the same signing, 9101.
        assertEquals(Integer.valueOf(9101), passed.getDatas().getSignInfoBean().getSignId());

        NewSignAct older = open(NewSignAct.class, currentSigning());
        assertTrue(text(older, R.id.introductions).contains("仅展示一年内的签约数据"));
        click(older, R.id.arrow_back);
        assertTrue(older.isFinishing());
    }

    @Test
    public void statusLabelAndColourFollowTheAgreementStatus() {
        // currentSigning is fetched after each change, so every screen sees the new
        // agreementStatus.
        String[][] cases = {{"2", "待履约"}, {"3", "到期"}, {"4", "解约"}};
        int[] colours = {R.color.YELLOW, R.color.pink, R.color.pink};
        for (int i = 0; i < cases.length; i++) {
            sign.put("agreementStatus", cases[i][0]);
            NewSignActs record = open(NewSignActs.class, currentSigning());
            TextView status = record.findViewById(R.id.status);
            assertEquals(cases[i][1], status.getText().toString());
            // Status 2 shows in YELLOW; 3 and 4 share pink.
            assertEquals(record.getResources().getColor(colours[i]), status.getCurrentTextColor());
        }
    }

    @Test
    public void pendingApplicationShowsItsDoctorAndTeam() {
        // With no signing, the record shows the pending application instead: its doctor, team and
        // end date, with an empty status.
        server.store().rows("signInfos").remove(sign);
        Map<String, Object> temp = new LinkedHashMap<>();
        temp.put("id", 9102);
        temp.put("userId", sign.get("userId"));
        temp.put("teamId", 2);
        temp.put("teamGroup", "长乐健康守护队");
        temp.put("doctorName", "周敏");
        temp.put("signOrgName", "长乐社区卫生服务站");
        temp.put("gpEnd", "2027-12-31");
        temp.put("agreementStatus", "0");
        server.store().rows("signTemps").add(temp);
        NewSignActs record = open(NewSignActs.class, currentSigning());
        ListView members = record.findViewById(R.id.mylist);
        settleUntil(() -> members.getAdapter().getCount() > members.getHeaderViewsCount());
        assertEquals("周敏", text(record, R.id.name));
        assertEquals("长乐健康守护队", text(record, R.id.team));
        assertEquals("2027-12-31", text(record, R.id.time));
        assertEquals("", text(record, R.id.status));
        // Team 2 has two members.
        assertEquals(2, members.getAdapter().getCount() - members.getHeaderViewsCount());
    }
}
