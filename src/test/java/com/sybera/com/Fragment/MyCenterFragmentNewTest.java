package com.sybera.com.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.FileUtils;
import com.sybera.com.util.PhoneEncryptUtil;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.BackendServer;

/** The personal-centre tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCenterFragmentNewTest {

    /**
     * WITH_RECORD has a health record and DEMO does not; scanNeedsAHealthRecord depends on that
     * difference.
     */
    private static final String WITH_RECORD = "13800000000";
    private static final String DEMO = "13900000001";

    private BackendServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
        // PictureSelector ignores a second open within 600 ms of its clock; each test's clock starts again
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    /** MainActivity with the personal-centre tab chosen; returns the tab's view. */
    private View openCentre() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppStart.settle();
        // icon3 selects the personal-centre tab.
        controller.get().findViewById(R.id.icon3).performClick();
        AppStart.settle();
        return MyCenterFragmentNew.getInstance().getView();
    }

    /**
     * Each call takes the next started intent, so calls must come in the same order as the clicks.
     * For example, "a.b.LoginActivity" becomes "LoginActivity".
     */
    private String nextScreen() {
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        String name = next.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Settling after the click lets the work the dialog button started finish.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppStart.settle();
    }

    @Test
    public void profileFollowsTheLoginState() throws Exception {
        View v = openCentre();
        assertEquals("立即登录", text(v, R.id.name));
        assertEquals(View.GONE, v.findViewById(R.id.exitbutton).getVisibility());
        v.findViewById(R.id.header).performClick();
        assertEquals("LoginActivity", nextScreen());

        // LoginActivity stores the login and broadcasts "login" with name=true
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        // No LoginActivity runs here, so the broadcast it would send is sent by hand.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("login").putExtra("name", true));
        AppStart.settle();
        assertEquals("账号", text(v, R.id.name));
        // The middle four digits of the phone number are masked: 13800000000 is shown as
        // 138****0000.
        assertEquals("138****0000", text(v, R.id.phone_tv));
        assertEquals("未绑定", text(v, R.id.bind));
        assertEquals(View.VISIBLE, v.findViewById(R.id.exitbutton).getVisibility());

        // back on the tab, GetUserInfo brings the server's profile into the stored user
        CenterTestSupport.account(server, WITH_RECORD).put("headPortrait", "files/seed-face.png");
        // Pausing and then resuming makes the tab resume again, which is when the profile is
        // fetched.
        controller.pause().resume();
        AppStart.settle();
        assertEquals("files/seed-face.png", FileUtils.getLoginUser(MyApplication.sAppContext).getHeadPortrait());
    }

    @Test
    public void avatarIsPickedCompressedUploadedAndSaved() throws Exception {
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        View v = openCentre();
        // The permission is granted up front so the gallery opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        v.findViewById(R.id.header).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_gallery_);

        SelectorConfig selector = SelectorProviders.getInstance().getSelectorConfig();
        assertTrue(selector.cropFileEngine instanceof MyCenterFragmentNew.ImageFileCropEngine);
        // the picture the user picks, compressed by the fragment's engine as the selector does
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // a camera-sized picture with noise, well above Luban's 100 KB threshold
        int[] pixels = new int[1200 * 1200];
        // A fixed seed gives the same picture, and so the same file size, on every run.
        java.util.Random random = new java.util.Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 1200, 1200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        String[] compressed = new String[1];
        // The compress engine is called directly, as the selector would call it. The callback
        // records the output path, and settle() waits for compression to finish.
        selector.compressFileEngine.onStartCompress(controller.get(),
                new ArrayList<>(Collections.singletonList(Uri.fromFile(picked))), (source, path) -> compressed[0] = path);
        AppStart.settle();
        assertNotNull(compressed[0]);
        assertTrue(new File(compressed[0]).getName().startsWith("CMP_"));

        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setCompressed(true);
        media.setCompressPath(compressed[0]);
        // Passing the result as the selector would starts the upload of the compressed file.
        selector.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppStart.settle();

        String url = (String) CenterTestSupport.account(server, WITH_RECORD).get("headPortrait");
        // The stored URL is the one the file upload returned, not the local path.
        assertTrue(url, url.startsWith(server.baseUrl() + "api-file/files/"));
        assertEquals(url, FileUtils.getLoginUser(MyApplication.sAppContext).getHeadPortrait());
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPictureIsCroppedThenUploaded() throws Exception {
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        View v = openCentre();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        v.findViewById(R.id.header).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_camera_);

        // the camera (a device) hands back a picture, which the crop engine cut to a square
        SelectorConfig selector = SelectorProviders.getInstance().getSelectorConfig();
        // shot.png is never written; only the cropped file exists, so the upload must use the cut
        // path.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        File cut = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot-cut.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(cut)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        media.setCutPath(cut.getAbsolutePath());
        selector.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppStart.settle();

        Map<String, Object> account = CenterTestSupport.account(server, WITH_RECORD);
        String url = (String) account.get("headPortrait");
        // The uploaded name keeps the .png extension of the cropped file.
        assertTrue(url, url.endsWith(".png"));
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());

        // a picture that went missing is not uploaded
        media.setCutPath(null);
        selector.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppStart.settle();
        assertEquals("头像文件异常，请重新选择图片", ShadowToast.getTextOfLatestToast());
        // The failed attempt leaves the server's headPortrait unchanged.
        assertEquals(url, account.get("headPortrait"));
    }

    @Test
    public void logOutAndCancelTheAccount() throws Exception {
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        View v = openCentre();
        v.findViewById(R.id.exitbutton).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_ok);
        assertFalse(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, true));
        // The default is null, so the check fails if the key was removed instead of set to "".
        assertEquals("", MyApplication.mSp.getString(Constant.ACCESS_TOKEN, null));
        assertNull(FileUtils.getLoginUser(MyApplication.sAppContext));
        assertEquals("立即登录", text(v, R.id.name));

        CenterTestSupport.login(server, DEMO, "demo5678");
        // The broadcast refreshes the tab for the second login.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("login").putExtra("name", true));
        AppStart.settle();
        v.findViewById(R.id.zhuxiao_layout).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        // The first dialog warns that cancelling cannot be undone. Its continue button has the
        // same id as the one in the next dialog.
        assertEquals("注销后不可恢复是否继续注销?", text(first.getWindow().getDecorView(), R.id.textsign));
        click(first, R.id.exit);
        click(ShadowDialog.getLatestDialog(), R.id.exit);
        // Cancelling deletes the account from the server's data.
        assertNull(CenterTestSupport.account(server, DEMO));
        assertFalse(MyApplication.mSp.getBoolean(Constant.IS_LOGIN, true));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        View v = openCentre();
        v.findViewById(R.id.cp_layout).performClick();
        assertEquals("LoginActivity", nextScreen());

        // No broadcast is sent here, so the entries below must read the stored login at the moment
        // they are clicked.
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        v.findViewById(R.id.cp_layout).performClick();
        assertEquals("ChanpassActivity", nextScreen());
        v.findViewById(R.id.about_layout).performClick();
        assertEquals("AboutUsActivity", nextScreen());
        v.findViewById(R.id.saoyisao_layout).performClick();
        assertEquals("CustomCaptureActivity", nextScreen());
        v.findViewById(R.id.report_card_layout).performClick();
        Intent report = shadowOf(controller.get()).getNextStartedActivity();
        // The report screen gets the account id as a string extra named "urid". The server holds
        // the id as a number, so it is converted before comparing.
        assertEquals(String.valueOf(CenterTestSupport.account(server, WITH_RECORD).get("id")), report.getStringExtra("urid"));

        // health points need a signed contract: without one the sign-up page is offered
        v.findViewById(R.id.jiankangbi_layout).performClick();
        // The contract check is asynchronous; the sign-up dialog appears only after settling.
        AppStart.settle();
        Dialog signUp = ShadowDialog.getLatestDialog();
        assertEquals("您尚未签约，是否前往签约", text(signUp.getWindow().getDecorView(), R.id.textsign));
        click(signUp, R.id.tv_ok);
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue(web.getStringExtra(Constant.WEBVIEW_URL_KEY).endsWith("transferPage?entry=SignAndQuick"));
    }

    @Test
    public void dailyCheckInNeedsAContractAndCreditsCoinsOnce() throws Exception {
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
        Map<String, Object> account = CenterTestSupport.account(server, WITH_RECORD);
        // a signed family-doctor contract, and the small-program token SmallProgramWebActivity keeps
        server.store().rows("signInfos").add(new LinkedHashMap<>(Map.of("id", 7001, "userId", account.get("id"),
                "signStatus", "1", "agreementStatus", "1", "gpStart", "2024-01-01", "gpEnd", "2099-12-31", "teamgroup", "东城一组")));
        // The token is stored before the tab opens, so it is already there when the tab first
        // loads.
        MMKV.defaultMMKV().encode(Constant.SMALL_PROGRAM_TOKEN, NetBaseUtil.getInstanceSmallProgram()
                .getSmallProgramToken(PhoneEncryptUtil.encryptPhone(WITH_RECORD)).toBlocking().first().getData());
        View v = openCentre();
        assertEquals(View.VISIBLE, v.findViewById(R.id.sign_layout).getVisibility());
        assertEquals("签到", text(v, R.id.sign));

        v.findViewById(R.id.sign).performClick();
        AppStart.settle();
        assertEquals("已签到", text(v, R.id.sign));
        // One check-in brings healthCurrency to 105.
        assertEquals(105L, ((Number) account.get("healthCurrency")).longValue());
        v.findViewById(R.id.sign).performClick();
        AppStart.settle();
        // A second check-in on the same day leaves the balance at 105 and only shows a toast.
        assertEquals(105L, ((Number) account.get("healthCurrency")).longValue());
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanNeedsAHealthRecord() throws Exception {
        CenterTestSupport.login(server, DEMO, "demo5678");
        View v = openCentre();
        v.findViewById(R.id.saoyisao_layout).performClick();
        // Without a health record the scanner is not started; only a toast is shown.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("您还没有健康档案", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void revokeDialogUsesThePinnedLayout() throws Exception {
        // This fails if the resource id of permission_revoke_dialog ever changes.
        assertEquals(2131493516, R.layout.permission_revoke_dialog);
        openCentre();
        MyCenterFragmentNew.getInstance().showDialogRevokeAuthorization();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.textsign).startsWith("您在撤销同意的隐私政策"));
        click(dialog, R.id.tv_cancle);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void compressedNamesKeepTheExtensionAndGifsAreNotCompressed() {
        // Compressed names keep the source extension, and a path without an extension gets ".jpg".
        assertTrue(MyCenterFragmentNew.ImageFileCompressEngine.createCompressFileName("/a/b.png").matches("CMP_.*\\.png"));
        assertTrue(MyCenterFragmentNew.ImageFileCompressEngine.createCompressFileName("/a/noext").endsWith(".jpg"));
        assertTrue(MyCenterFragmentNew.ImageFileCompressEngine.shouldCompress("/sdcard/a.jpg"));
        assertTrue(MyCenterFragmentNew.ImageFileCompressEngine.shouldCompress("http://host/a.png"));
        // GIFs are never compressed, whether the path is local or a URL.
        assertFalse(MyCenterFragmentNew.ImageFileCompressEngine.shouldCompress("/sdcard/a.gif"));
        assertFalse(MyCenterFragmentNew.ImageFileCompressEngine.shouldCompress("http://host/a.gif"));
    }
}
