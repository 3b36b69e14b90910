package com.sybera.com.Activity;

import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.lastToast;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.sybera.com.Constant.Constant;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.BackendServer;

/** Family-doctor signing: the renewal record, the handwritten signature and the status rule. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {
    private BackendServer server;
    private Map<String, Object> sign;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
        logIn("13800000000", "test1234");
        Object userId = null;
        for (Map<String, Object> acc : server.store().rows("accounts"))
            if ("13800000000".equals(String.valueOf(acc.get("phone")))) userId = acc.get("id");
        sign = new LinkedHashMap<>();
        sign.put("id", 9001);
        sign.put("signId", 9001);
        sign.put("userId", userId);
        sign.put("teamgroup", "第一家医团队");
        sign.put("signOrgName", "中心站");
        sign.put("gpStart", "2026-01-01");
        sign.put("gpEnd", "2099-12-31");
        sign.put("signStatus", "1");
        server.store().rows("signInfos").add(sign);
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    @Test
    public void renewalRecordListsTheUsersSigning() {
        SignRecordActivity record = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        ListView list = record.findViewById(R.id.mylist);
        settleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        String row = String.valueOf(list.getAdapter().getItem(0));
        assertTrue(row, row.contains("第一家医团队") && row.contains("2099-12-31") && row.contains("履约中"));
        assertEquals("已到期", SignRecordActivity.status("2"));
        assertEquals("待生效", SignRecordActivity.status("0"));
    }

    @Test
    public void handwrittenSignatureIsUploadedAndSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class)
                .putExtra(Constant.QIANYUE_TYPE_KEY, "1");
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
        click(signature, R.id.button_sign);
        assertEquals("请先签名", lastToast());

        long t = SystemClock.uptimeMillis();
        signature.signPad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        signature.signPad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        click(signature, R.id.button_sign);
        settleUntil(() -> shadowOf(signature).getNextStartedActivity() != null || signature.isFinishing());
        assertTrue(signature.isFinishing());
        assertNotNull("the signature was not saved on the signing", sign.get("imagepath"));
        assertEquals("1", sign.get("agreementStatus"));
    }
}
