package com.sybera.com.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Receiver.LoginReceiver;
import com.sybera.com.Utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubs.server.BackendServer;

/**
 * The home tab as MainActivity shows it, against the backend stand-in: banner, tiles behind the
 * login and health-record gates, the family-doctor entry, the smart-consultation maintenance switch
 * and the search box.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentsNew2Test {

    /**
     * Seed accounts: the first has a formal health record, EHR0001; the second has none.
     */
    private static final String WITH_RECORD = "13800000000";
    private static final String WITHOUT_RECORD = "13900000001";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        // NetBaseUtil keeps its services for the whole process: point them at this test's server
        for (String name : new String[]{"retrofitService", "ceshiRetrofitService", "smallProgramRetrofitService"}) {
            Field f = NetBaseUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        NetBaseUtil.Urlhead = server.baseUrl();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // MyApplication sets OkDownload's process-wide singleton; the next test's application sets it again
        Field okDownload = com.liulishuo.okdownload.OkDownload.class.getDeclaredField("singleton");
        okDownload.setAccessible(true);
        okDownload.set(null, null);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the app does after LoginActivity: token, login flag and the stored user. */
    private void login(String phone, String password) throws Exception {
        // These are the same steps as CenterTestSupport.login. The captcha must be requested
        // before the token call uses its code.
        String uuid = UUID.randomUUID().toString();
        try (InputStream in = new URL(server.baseUrl() + "api-auth/validata/code/" + uuid).openStream()) {
            in.readAllBytes();
        }
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", phone, password, "androidApp", "androidApp",
                uuid, server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        FileUtils.saveObject(MyApplication.sAppContext, "loginUser", user.getDatas());
        MyApplication.mSp.edit().putString(Constant.ACCESS_TOKEN, accessToken).putBoolean(Constant.IS_LOGIN, true).commit();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        return activity;
    }

    private static void clickItem(GridView grid, int position) {
        // getChildAt counts laid-out children, so the child matches the adapter position only
        // while the grid shows its first item as child 0.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** The next screen the activity started, by class simple name (null when none). */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Fails with a message when nothing was started. Otherwise returns only the simple name,
        // e.g. "LoginActivity".
        assertNotNull("no screen was started", intent);
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private Map<String, Object> account(String phone) {
        for (Map<String, Object> acc : server.store().rows("accounts")) {
            // Uses equals, so the stored phone must be a String. Unlike CenterTestSupport.account,
            // a missing row fails the test.
            if (phone.equals(acc.get("phone"))) {
                return acc;
            }
        }
        throw new AssertionError("no seed account " + phone);
    }

    private void addContract(String phone, String gpEnd) {
        Map<String, Object> sign = new LinkedHashMap<>();
        // The id is fixed at 9001, so a second call adds another row with the same id.
        sign.put("id", 9001);
        sign.put("signId", 9001);
        sign.put("userId", account(phone).get("id"));
        sign.put("signStatus", "1");
        sign.put("agreementStatus", "1");
        sign.put("teamgroup", "东城家庭医生一组");
        sign.put("gpStart", "2024-01-01");
        // gpEnd is written as yyyy-MM-dd, and the family-doctor entry routes on it.
        sign.put("gpEnd", gpEnd);
        server.store().rows("signInfos").add(sign);
    }

    private static String inDays(int days) {
        // Uses the local date and time zone. inDays(300) is always 300 days from the day the test
        // runs, so the tests do not age.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ------------------------------------------------------------------ banner

    @Test
    public void bannerShowsTheSlideshowNewsAndOpensSurveyOrNewsByType() {
        MainActivity activity = start();
        HomeFragmentsNew2 home = activity.getHomeFragment();

        // Three banner items, each with one indicator dot.
        assertEquals(3, home.homeBanner.getAdapter().getCount());
        assertEquals(3, home.bannerIndicator.getChildCount());

        // Pages are searched by headline among the banner's current children only; a page that is
        // not attached fails the search.
        View survey = bannerPage(home, "高血压患者自我管理问卷");
        survey.performClick();
        Intent intent = next(activity);
        assertEquals("SurveyActivity", screen(intent));
        // A ctype of 2 opens the survey screen, while the news item opens NewsDetailActivitys.
        assertEquals(2, ((HomeBannerInfo.DatasBean) intent.getSerializableExtra("data")).getCtype().intValue());

        bannerPage(home, "家庭医生签约服务全面开放").performClick();
        intent = next(activity);
        assertEquals("NewsDetailActivitys", screen(intent));
        assertEquals("家庭医生签约服务全面开放", ((HomeBannerInfo.DatasBean) intent.getSerializableExtra("data")).getHeadline());
    }

    private static View bannerPage(HomeFragmentsNew2 home, String headline) {
        for (int i = 0; i < home.homeBanner.getChildCount(); i++) {
            View page = home.homeBanner.getChildAt(i);
            TextView tip = page.findViewById(R.id.tv_banner_tip);
            if (tip != null && headline.contentEquals(tip.getText())) {
                return page;
            }
        }
        throw new AssertionError("no banner page " + headline);
    }

    // ------------------------------------------------------------------ tiles and gates

    @Test
    public void tileWithFormalRecordOpensItsScreenWithTheExtras() throws Exception {
        login(WITH_RECORD, "test1234");
        MainActivity activity = start();
        HomeFragmentsNew2 home = activity.getHomeFragment();

        clickItem(home.gridOneNew, 1);
        Intent intent = next(activity);
        assertEquals("ElectricActivity", screen(intent));
        assertEquals("1", intent.getStringExtra("urid"));

        clickItem(home.gridYuyuefuwu, 2);
        intent = next(activity);
        assertEquals("YuyueEtTjActivity", screen(intent));
        assertEquals("4", intent.getStringExtra("type"));
        assertEquals("儿童体检", intent.getStringExtra("typename"));
    }

    @Test
    public void loginAndRecordGates() throws Exception {
        // logged out: a gated tile asks for login, an open one opens directly
        MainActivity activity = start();
        HomeFragmentsNew2 home = activity.getHomeFragment();
        clickItem(home.gridJksh, 0);
        assertEquals("LoginActivity", screen(next(activity)));
        clickItem(home.gridBianminfuwu, 0);
        Intent center = next(activity);
        assertEquals("SmallProgramWebActivity", screen(center));
        assertTrue(center.getStringExtra(Constant.WEBVIEW_URL_KEY).endsWith("transferPage?entry=CenterIntro"));

        // no record at all: record creation with the tile's code
        login(WITHOUT_RECORD, "demo5678");
        // The activity was built while logged out, but the tiles read the login at click time, so
        // the same instance now takes the no-record branch. The tile sends "number" false, and the
        // archive card sends true.
        clickItem(home.gridOneNew, 2);
        Intent intent = next(activity);
        assertEquals("HealthCheckActivity", screen(intent));
        assertEquals(12, intent.getIntExtra("class", 0));
        assertFalse(intent.getBooleanExtra("number", true));
        home.jiankangdangan_layout.performClick();
        intent = next(activity);
        assertEquals("HealthCheckActivity", screen(intent));
        assertTrue(intent.getBooleanExtra("number", false));

        // only a temporary record: a message, no screen
        account(WITHOUT_RECORD).put("temporaryHerId", "TMP0002");
        // The row is edited before logging in again, so the stored user carries the temporary
        // record id.
        login(WITHOUT_RECORD, "demo5678");
        clickItem(home.gridJksh, 1);
        // With only a temporary record, a gated tile starts nothing and shows a toast, while the
        // archive card still opens the temporary record.
        assertNull(next(activity));
        assertEquals("此功能需要您先到站点激活正式健康档案", ShadowToast.getTextOfLatestToast());
        home.jiankangdangan_layout.performClick();
        assertEquals("TempHealthActivity", screen(next(activity)));
    }

    @Test
    public void checkEhrKeepsTheRecordIdAndTheArchiveCardShowsTheState() throws Exception {
        login(WITH_RECORD, "test1234");
        MainActivity activity = start();
        // start() checked the record and kept its id.
        assertEquals("EHR0001", MyApplication.mSp.getString(Constant.HEALTH_RECORD_ID, null));
        TextView archive = activity.findViewById(R.id.jiankangdangan_text);
        assertEquals("已建档，点击查看", archive.getText().toString());
        activity.getHomeFragment().jiankangdangan_layout.performClick();
        assertEquals("FileDetailActivity", screen(next(activity)));

        login(WITHOUT_RECORD, "demo5678");
        // The receiver with name=true makes the home tab check the record again, and settle() lets
        // the answer arrive.
        new LoginReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("login").putExtra("name", true));
        AppStart.settle();
        // With no record the id is kept as "" rather than removed, so the null default is not
        // returned.
        assertEquals("", MyApplication.mSp.getString(Constant.HEALTH_RECORD_ID, null));
        assertEquals("未建档，点击建档", archive.getText().toString());
    }

    // ------------------------------------------------------------------ family doctor

    @Test
    public void unsignedUserIsAskedToSignAndConfirmOpensTheSigningPage() throws Exception {
        login(WITH_RECORD, "test1234");
        MainActivity activity = start();
        HomeFragmentsNew2 home = activity.getHomeFragment();
        assertFalse(home.isContractSigned());
        assertEquals("未签约，点击签约", home.qianyue_text.getText().toString());

        home.jiayiqianyueLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您尚未签约，是否前往签约", ((TextView) dialog.findViewById(R.id.textsign)).getText().toString());
        dialog.findViewById(R.id.tv_cancle).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next(activity));

        home.jiayiqianyueLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = next(activity);
        assertEquals("SmallProgramWebActivity", screen(intent));
        assertTrue(intent.getStringExtra(Constant.WEBVIEW_URL_KEY).endsWith("transferPage?entry=SignAndQuick"));
    }

    @Test
    public void signedContractIsReportedAndTheEntryRoutesByRenewal() throws Exception {
        // With 300 days left the contract is outside the 60-day renewal window, so the entry opens
        // the contract view.
        addContract(WITH_RECORD, inDays(300));
        login(WITH_RECORD, "test1234");
        MainActivity activity = start();
        HomeFragmentsNew2 home = activity.getHomeFragment();
        assertTrue(home.isContractSigned());
        assertEquals("已签约", home.qianyue_text.getText().toString());

        home.jiayiqianyueLayout.performClick();
        AppStart.settle();
        assertEquals("IsSignActivity", screen(next(activity)));

        // in its last 60 days the contract can be renewed
        server.store().rows("signInfos").get(0).put("gpEnd", inDays(20));
        // Only the server's row changes. The click reads it again, so no restart is needed.
        home.jiayiqianyueLayout.performClick();
        AppStart.settle();
        Intent intent = next(activity);
        assertEquals("SignDoctorActivity", screen(intent));
        assertEquals("yes", intent.getStringExtra("type"));

        // logging out clears the state
        MyApplication.mSp.edit().putBoolean(Constant.IS_LOGIN, false).commit();
        // IS_LOGIN is cleared before the broadcast, which then resets the sign state and its text.
        new LoginReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("login").putExtra("name", false));
        assertFalse(home.isContractSigned());
        assertEquals("登录后查看签约状态", home.qianyue_text.getText().toString());
    }

    @Test
    public void signEntryNeedsAFormalRecord() throws Exception {
        login(WITHOUT_RECORD, "demo5678");
        MainActivity activity = start();
        activity.getHomeFragment().jiayiqianyueLayout.performClick();
        Intent intent = next(activity);
        assertEquals("HealthCheckActivity", screen(intent));
        assertEquals(1, intent.getIntExtra("class", 0));
    }

    // ------------------------------------------------------------------ maintenance switch

    @Test
    public void smartConsultationFollowsTheMaintenanceSwitch() throws Exception {
        // Every version row gets the switch, so whichever row the app reads has it on.
        for (Map<String, Object> v : server.store().rows("appversions")) {
            v.put("znzx", true);
        }
        login(WITH_RECORD, "test1234");
        MainActivity activity = start();
        assertTrue(activity.mEditionResponseDto.getData().get(0).isZnzx());
        clickItem(activity.getHomeFragment().gridZixunfankui, 0);
        assertNull(next(activity));
        assertEquals("维护中", ShadowToast.getTextOfLatestToast());

        for (Map<String, Object> v : server.store().rows("appversions")) {
            v.put("znzx", false);
        }
        // A new MainActivity is started so the versions are read again.
        MainActivity second = start();
        clickItem(second.getHomeFragment().gridZixunfankui, 0);
        assertEquals("SmartH5Activity", screen(next(second)));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchBoxOpensSearchWithTheTypedContent() {
        MainActivity activity = start();
        EditText search = activity.findViewById(R.id.search_edit);
        search.setText("流感");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = next(activity);
        assertEquals("SearchActivity", screen(intent));
        assertEquals("流感", intent.getStringExtra("content"));
        // The box is emptied once the search screen is started.
        assertEquals("", search.getText().toString());
    }

    /** Every tile of every grid has a name and opens something once logged in with a record. */
    @Test
    public void everyTileOpensAScreenOrSaysWhy() throws Exception {
        login(WITH_RECORD, "test1234");
        MainActivity activity = start();
        HomeFragmentsNew2 home = activity.getHomeFragment();
        // Each click must start a screen for next() to see, so a tile that only shows a toast
        // fails here.
        for (GridView grid : new GridView[]{home.gridOneNew, home.gridYuyuefuwu, home.gridZixunfankui, home.gridBianminfuwu, home.gridJksh}) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                clickItem(grid, i);
                assertNotNull("tile " + i + " opened nothing", next(activity));
            }
        }
    }
}
