package com.sybera.com.Activity;

import static com.sybera.com.Activity.LoginTestSupport.click;
import static com.sybera.com.Activity.LoginTestSupport.lastToast;
import static com.sybera.com.Activity.LoginTestSupport.logIn;
import static com.sybera.com.Activity.LoginTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ImageFileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Family-doctor signing and renewal: routing, contract, signature, team and service pack, the record. */
@RunWith(RobolectricTestRunner.class)
public class SignJobsTest {
    private BackendServer server;
    private Map<String, Object> sign;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startApp();
        logIn("13800000000", "test1234");
        Object userId = null;
        // The signing has to carry the logged-in account's id. If no account has this phone,
        // userId stays null.
        for (Map<String, Object> acc : server.store().rows("accounts"))
            if ("13800000000".equals(String.valueOf(acc.get("phone")))) userId = acc.get("id");
        // This map stays the server's own row. The later asserts read what the server writes into
        // it.
        sign = new LinkedHashMap<>();
        sign.put("id", 9001);
        sign.put("signId", 9001);
        sign.put("userId", userId);
        sign.put("teamgroup", "第一家医团队");
        sign.put("signOrgName", "中心站");
        sign.put("gpStart", "2026-01-01");
        // An end date far ahead together with signStatus "1" makes this a current signing, shown
        // as 履约中.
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
        // The record loads asynchronously, and the adapter is set only once the answer is in.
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

        signOnThePad(signature);
        assertNotNull("the signature was not saved on the signing", sign.get("imagepath"));
        assertEquals("1", sign.get("agreementStatus"));
    }

    /**
     * A down followed by a move draws one stroke, so the pad is not empty. Waiting until the
     * screen finishes gives the upload and save time before callers read the server's data.
     */
    private static void signOnThePad(SignatureActivity signature) {
        long t = SystemClock.uptimeMillis();
        signature.signPad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        signature.signPad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        click(signature, R.id.button_sign);
        settleUntil(signature::isFinishing);
        assertTrue(signature.isFinishing());
    }

    /**
     * Returns today plus the given days, in the yyyy-MM-dd form the signing dates use. Negative
     * days go back in time.
     */
    private static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The family-doctor tile of the home tab, tapped; returns the screen it started. */
    private static Intent homeSignTile() {
        // The first settle loads the home tab. The second lets the tile's signing lookup answer
        // before the started screen is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();
        main.findViewById(R.id.jiayiqianyue_layout).performClick();
        AppStart.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tile opened nothing", next);
        return next;
    }

    @Test
    public void pendingApplicationIsRefusedFromTheHomeTile() {
        // Only a pending application (agreementStatus "0") exists and no signing, so the tile
        // refuses it.
        server.store().rows("signInfos").remove(sign);
        Map<String, Object> temp = new LinkedHashMap<>(sign);
        temp.put("agreementStatus", "0");
        server.store().rows("signTemps").add(temp);
        assertEquals(FalseSignActivity.class.getName(), homeSignTile().getComponent().getClassName());
    }

    @Test
    public void renewalShowsTheContractThenAsksForTheSignature() throws Exception {
        // A term that began 345 days ago and ends in 20 days. The tile answers it with the
        // contract for renewal.
        sign.put("gpStart", inDays(20 - 365));
        sign.put("gpEnd", inDays(20));
        sign.put("teamId", 1);
        HealthRecordTestSupport.provideDownloadService();
        Intent tile = homeSignTile();
        assertEquals(SignDoctorActivity.class.getName(), tile.getComponent().getClassName());
        SignDoctorActivity contract = Robolectric.buildActivity(SignDoctorActivity.class, tile).setup().get();
        File cache = contract.getCacheDir();
        // The loading dialog closes once the preview is written. The file's first four bytes must
        // be the "%PDF" header of a PDF file.
        settleUntil(() -> !contract.loadingDialog.isShowing());
        File[] pdfs = cache.listFiles((d, n) -> n.startsWith("preview_") && n.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(pdfs[0])) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, "US-ASCII"));

        click(contract, R.id.sign);
        Dialog notice = ShadowDialog.getLatestDialog();
        // On this notice, tv_cancl is the button that goes on to the signature.
        notice.findViewById(R.id.tv_cancl).performClick();
        Intent next = shadowOf(contract).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(Constant.QIANYUE_TYPE_KEY));
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, next).setup().get();
        signOnThePad(signature);
        assertEquals(SignSuccessActivity.class.getName(), shadowOf(signature).getNextStartedActivity().getComponent().getClassName());
        // the signature renewed the contract: a new term of the same length after the old end
        assertEquals(inDays(21), sign.get("gpStart"));
        assertEquals(inDays(21 + 365), sign.get("gpEnd"));
        // With the renewed signing in place, the tile now opens IsSignActivity.
        assertEquals(IsSignActivity.class.getName(), homeSignTile().getComponent().getClassName());
        // FileDownloader is process-wide: drop this test's service connection so later tests bind their own
        FileDownloader.getImpl().unBindService();
    }

    /**
     * Native graphics give the Bitmap below real pixels, so it compresses to a real JPEG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void renewalThroughNoticeTeamPackAndPhotoIsSubmittedAndConfirmed() throws Exception {
        sign.put("gpEnd", inDays(20));
        sign.put("teamId", 1);
        sign.put("servicefun", "SP01,SP02");
        // Mounted storage and granted permissions let the photo step run without asking.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The notice receives the same bean its callers pass: the app's own getSign answer for the
        // stored token.
        String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        SignNewMolde bean = NetBaseUtil.getInstance().getSign(token).toBlocking().first();
        SIgnNoticeActivity notice = Robolectric.buildActivity(SIgnNoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SIgnNoticeActivity.class).putExtra("bean", bean)).setup().get();
        click(notice, R.id.agree);
        assertEquals("请勾选阅读并同意签约须知", lastToast());
        click(notice, R.id.check_layout);
        click(notice, R.id.agree);

        SignTeamActivity teams = (SignTeamActivity) LoginTestSupport.next(notice);
        ListView list = teams.findViewById(R.id.hole_list);
        settleUntil(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        CheckSersActivity check = (CheckSersActivity) LoginTestSupport.next(teams);
        assertEquals("第一家医团队", ((TextView) check.findViewById(R.id.team)).getText().toString());
        // The new term starts where the current one ends.
        assertEquals(sign.get("gpEnd"), ((TextView) check.findViewById(R.id.start_time)).getText().toString());
        click(check, R.id.simple);
        assertEquals(SignSimpleActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        // another team, chosen on the team page the confirmation opens
        click(check, R.id.team_select);
        Intent pick = shadowOf(check).getNextStartedActivity();
        SignTeamsActivity other = Robolectric.buildActivity(SignTeamsActivity.class, pick).setup().get();
        ListView others = other.findViewById(R.id.mylist);
        settleUntil(() -> others.getAdapter() != null && others.getAdapter().getCount() > 1);
        // Row 1 is the other team. Robolectric does not hand a result back between separately
        // built activities, so it is passed on by hand.
        others.performItemClick(others.getAdapter().getView(1, null, others), 1, 1);
        assertTrue(other.isFinishing());
        shadowOf(check).receiveResult(pick, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        assertEquals("长乐健康守护队", ((TextView) check.findViewById(R.id.team)).getText().toString());
        ((RadioButton) check.findViewById(R.id.two_year)).setChecked(true);
        // Two years cost 60元, and that is the amount submitted as money.
        assertEquals("60元", ((TextView) check.findViewById(R.id.cout)).getText().toString());
        click(check, R.id.sign);
        assertEquals("请上传照片", lastToast());

        // the front of the ID card, as the system's crop screen hands it back
        click(check, R.id.zheng_layout);
        Bitmap photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        // The crop result is read from handimg.jpg in the disk cache rather than from the intent,
        // which is why the data passed is null.
        try (FileOutputStream out = new FileOutputStream(ImageFileUtils.getDiskCacheDir(MyApplication.sAppContext) + "/handimg.jpg")) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        check.onActivityResult(3, android.app.Activity.RESULT_OK, null);
        List<Map<String, Object>> pictures = server.store().rows("identityPictures");
        // The upload runs asynchronously and ends in an identityPictures row.
        settleUntil(() -> !pictures.isEmpty());
        AppStart.settle();
        assertEquals("1", String.valueOf(pictures.get(0).get("tag")));

        click(check, R.id.sign);
        settleUntil(check::isFinishing);
        assertEquals("the application was not stored: " + lastToast(), 1, server.store().rows("signTemps").size());
        Map<String, Object> temp = server.store().rows("signTemps").get(0);
        assertEquals("2", temp.get("serverYear"));
        assertEquals("60", String.valueOf(temp.get("money")));
        assertEquals("SP01,SP02", temp.get("serviceFun"));
        assertEquals("长乐健康守护队", temp.get("teamGroup"));
        // The application refers to the uploaded photo by its id.
        assertEquals(String.valueOf(pictures.get(0).get("id")), temp.get("signFileTempId"));

        SignPayActivity pay = (SignPayActivity) LoginTestSupport.next(check);
        click(pay, R.id.sign);
        settleUntil(pay::isFinishing);
        assertEquals(SignSuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Paying removes the pending row and sets signStatus "2" on the live signing map.
        assertTrue(server.store().rows("signTemps").isEmpty());
        assertEquals("2", sign.get("signStatus"));
    }

    @Test
    public void signingDoneGoesHomeOrToTheContract() {
        SignSuccessActivity done = Robolectric.buildActivity(SignSuccessActivity.class).setup().get();
        click(done, R.id.gohome);
        assertTrue(done.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        SignSuccessActivity again = Robolectric.buildActivity(SignSuccessActivity.class).setup().get();
        click(again, R.id.go);
        Intent contract = shadowOf(again).getNextStartedActivity();
        assertEquals(SignDoctorActivity.class.getName(), contract.getComponent().getClassName());
        // Built with no extras, the screen still passes an id, empty.
        assertEquals("", contract.getStringExtra("id"));
    }

    @Test
    public void pendingRenewalNoticeLinksToTheRecord() {
        IsSignActivity notice = Robolectric.buildActivity(IsSignActivity.class).setup().get();
        TextView text = notice.findViewById(R.id.notice);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The link covers only the bracketed text, full-width brackets included.
        assertEquals("＜查看续约记录＞", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        assertTrue(notice.isFinishing());
        assertEquals(SignRecordActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    }
}
