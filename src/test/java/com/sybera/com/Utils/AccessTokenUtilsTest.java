package com.sybera.com.Utils;

import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybera.com.Activity.LoginTestSupport;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.util.AESOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new token without the login screen: stored phone and password, or the WeChat unionId. */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenUtilsTest {

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.startApp();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stopApp();
    }

    private static String phoneOfStoredToken() {
        settleUntil(() -> !MyApplication.mSp.getString("accesstoken", "").isEmpty());
        String token = MyApplication.mSp.getString("accesstoken", "");
        return NetBaseUtil.getInstance().GetUserInfo(token, "0").toBlocking().first().getDatas().getPhone();
    }

    @Test
    public void newTokenFromStoredPhoneAndPassword() throws Exception {
        MyApplication.mSpEditor.putString("phone", "13800000000")
                .putString("password", AESOperator.getInstance().encrypt("test1234")).commit();
        // Taken before the call, so the stored timekey must be strictly later.
        long before = System.currentTimeMillis();

        AccessTokenUtils.gettoken();

        assertEquals("13800000000", phoneOfStoredToken());
        assertTrue(MyApplication.mSp.getLong("timekey", 0) > before);
    }

    @Test
    public void newTokenFromWeChatUnionId() {
        MyApplication.mSpEditor.putString("unid", "union-demo-0002").commit();

        AccessTokenUtils.gettoken();

        assertEquals("13900000001", phoneOfStoredToken());
    }
}
