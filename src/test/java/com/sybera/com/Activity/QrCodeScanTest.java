package com.sybera.com.Activity;

import static com.sybera.com.Activity.ScanWebTestSupport.PASSWORD;
import static com.sybera.com.Activity.ScanWebTestSupport.PHONE;
import static com.sybera.com.Activity.ScanWebTestSupport.click;
import static com.sybera.com.Activity.ScanWebTestSupport.follow;
import static com.sybera.com.Activity.ScanWebTestSupport.lastToast;
import static com.sybera.com.Activity.ScanWebTestSupport.logIn;
import static com.sybera.com.Activity.ScanWebTestSupport.openMain;
import static com.sybera.com.Activity.ScanWebTestSupport.settleUntil;
import static com.sybera.com.Activity.ScanWebTestSupport.started;
import static com.sybera.com.Activity.ScanWebTestSupport.tapServiceTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.section.contact.activity.ContactDetailActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.king.zxing.CaptureHelper;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.R;
import com.sybera.com.encode.CodeCreator;
import com.sybera.com.util.AESOperator;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import stubs.server.BackendServer;

/** My QR code and the scan screen: contacts, links, wrong codes, album pictures, torch and scan history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanTest {
    /**
     * Started fresh before each test and stopped after it, so no backend state carries from one
     * test to the next.
     */
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = ScanWebTestSupport.startApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Tile 10 is 扫一扫 on the 便民服务 grid. main must be assigned first, and the scanner must be the
     * next screen main started, or follow fails.
     */
    private CustomCaptureActivity openScanner() {
        tapServiceTile(main, 10);
        return follow(main, CustomCaptureActivity.class);
    }

    @Test
    public void myQrCodeScannedOpensMyContactCard() throws Exception {
        logIn(server, PHONE, PASSWORD);
        main = openMain();
        CustomCaptureActivity scan = openScanner();

        click(scan, R.id.qrCodeLayout);
        QrCodeActivity mine = follow(scan, QrCodeActivity.class);
        // The bitmap shown on my QR code screen is fed back into the scanner, so the app's
        // encoding and decoding are checked against each other.
        Bitmap code = ((BitmapDrawable) ((ImageView) mine.findViewById(R.id.image)).getDrawable()).getBitmap();

        // The decoder gets this picture in place of a camera frame. It answers off the main
        // thread, hence the wait for finishing.
        CaptureHelper.setRunImage(code);
        settleUntil(scan::isFinishing);

        Intent card = started(scan, ContactDetailActivity.class);
        // The card must name the same chat account that the group test signs in with.
        assertEquals("im13800000000", ((EaseUser) card.getSerializableExtra("user")).getUsername());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void scannedLinksOpenInTheSmallProgramPage() throws Exception {
        logIn(server, PHONE, PASSWORD);
        main = openMain();
        CustomCaptureActivity scan = openScanner(); // before any small-program page: no token yet
        // The query is rewritten: activityCheckIn becomes entry=activityCheckIn, the other
        // parameters keep their order and encoding, and a trailing & is left where the token goes.
        CaptureHelper.setRunText("https://act.example.org/sign?activityCheckIn=1&scanType=2&bizData=a%20b");
        settleUntil(scan::isFinishing);
        assertEquals(Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=activityCheckIn&scanType=2&bizData=a%20b&",
                started(scan, SmallProgramWebActivity.class).getStringExtra(Constant.WEBVIEW_URL_KEY));

        tapServiceTile(main, 0); // 中心简介: the small-program page fetches its token
        follow(main, SmallProgramWebActivity.class);
        // This is the token the small-program page stored, which the next scan must append after
        // the &.
        String token = MMKV.defaultMMKV().decodeString(Constant.SMALL_PROGRAM_TOKEN);

        scan = openScanner();
        CaptureHelper.setRunText("https://act.example.org/sign?activityCheckIn=1&scanType=2&bizData=a%20b");
        settleUntil(scan::isFinishing);
        assertEquals(Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=activityCheckIn&scanType=2&bizData=a%20b&token=" + token,
                started(scan, SmallProgramWebActivity.class).getStringExtra(Constant.WEBVIEW_URL_KEY));

        scan = openScanner();
        // A link under the app's own h5 base opens unchanged, with no transferPage rewrite and no
        // token.
        CaptureHelper.setRunText(server.h5BaseUrl() + "news?id=3");
        settleUntil(scan::isFinishing);
        assertEquals(server.h5BaseUrl() + "news?id=3",
                started(scan, SmallProgramWebActivity.class).getStringExtra(Constant.WEBVIEW_URL_KEY));
    }

    @Test
    public void wrongCodeIsRefusedAndScanningGoesOn() throws Exception {
        logIn(server, PHONE, PASSWORD);
        main = openMain();
        CustomCaptureActivity scan = openScanner();

        CaptureHelper.setRunText("just some text");
        // This waits for the toast rather than for finishing, because a refused code keeps the
        // scanner open.
        settleUntil(() -> "请扫描正确的二维码！".equals(lastToast()));
        assertEquals("请扫描正确的二维码！", lastToast());
        assertFalse(scan.isFinishing());

        // The same scanner accepts the next good code, so a refusal does not stop decoding.
        CaptureHelper.setRunText(server.h5BaseUrl() + "page");
        settleUntil(scan::isFinishing);
        assertEquals(server.h5BaseUrl() + "page", started(scan, SmallProgramWebActivity.class).getStringExtra(Constant.WEBVIEW_URL_KEY));
    }

    @Test
    public void groupCodeOfAGroupThatDoesNotExist() throws Exception {
        logIn(server, PHONE, PASSWORD);
        // An array lets the anonymous callback set the flag. onError leaves it false, and
        // settleUntil then gives up at its deadline.
        boolean[] chatOnline = {false};
        // The group lookup goes through the chat client, so the client is signed in before the
        // scanner opens.
        EMClient.getInstance().login("im13800000000", PHONE + "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                chatOnline[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        settleUntil(() -> chatOnline[0]);
        main = openMain();
        CustomCaptureActivity scan = openScanner();

        // A group code is the JYDC.Group: prefix followed by the AES-encrypted group id. g-404 is
        // an id with no group behind it.
        CaptureHelper.setRunText("JYDC.Group:" + AESOperator.getInstance().encrypt("g-404"));
        settleUntil(() -> "该群组不存在".equals(lastToast()));
        assertEquals("该群组不存在", lastToast());
        assertFalse(scan.isFinishing());
        EMClient.getInstance().logout(true);
    }

    @Test
    public void albumPictureIsDecoded() throws Exception {
        // Robolectric's native BitmapFactory.decodeFile needs java.io opened to it (surefire argLine
        // --add-opens java.base/java.io=ALL-UNNAMED); without it the picture cannot be read here
        assumeTrue(Object.class.getModule().isOpen("java.io", QrCodeScanTest.class.getModule()));
        logIn(server, PHONE, PASSWORD);
        main = openMain();
        CustomCaptureActivity scan = openScanner();
        // The picture is written to the app's cache dir, and the album result points at it by
        // absolute path.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // This is a 400×400 PNG. PNG ignores the quality argument, so the file is lossless
            // whatever is passed.
            CodeCreator.createQRCode(server.h5BaseUrl() + "album", 400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Field last = DoubleUtils.class.getDeclaredField("lastClickTime"); // a tap long after any earlier one
        last.setAccessible(true);
        // lastClickTime is static, so null is the receiver. Setting it to 0 makes the next tap
        // count as far from any earlier one.
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(scan, R.id.albumIv);
        started(scan, PictureSelectorSupporterActivity.class); // the album opens
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen); // the user picks it
        // The chosen file is decoded off the main thread, and finishing marks the link as handled.
        settleUntil(scan::isFinishing);

        assertEquals(server.h5BaseUrl() + "album", started(scan, SmallProgramWebActivity.class).getStringExtra(Constant.WEBVIEW_URL_KEY));
    }

    @Test
    public void torchAndScanHistory() throws Exception {
        logIn(server, PHONE, PASSWORD);
        main = openMain();
        CustomCaptureActivity scan = openScanner();

        click(scan, R.id.ivTorch);
        assertTrue(scan.findViewById(R.id.ivTorch).isSelected());
        // A new listener with code 1 turns the same icon back off, so the torch state lives in the
        // view's selected flag, not in the listener.
        new CustomCaptureClickListener(scan, 1).onClick(scan.findViewById(R.id.ivTorch));
        assertFalse(scan.findViewById(R.id.ivTorch).isSelected());

        click(scan, R.id.title_scan_record);
        Intent history = started(scan, SmallProgramWebActivity.class);
        // Scan history is a fixed transferPage entry with no token and no trailing &, unlike a
        // scanned link.
        assertEquals(Constant.BASE_SMALL_PROGRAM_URL + "transferPage?entry=ScanRecord", history.getStringExtra(Constant.WEBVIEW_URL_KEY));
        assertEquals("扫码记录", history.getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY));
    }

    @Test
    public void myQrCodeNeedsAHealthRecord() throws Exception {
        // This is an account that has no health record.
        logIn(server, "13900000001", "demo5678");
        main = openMain();
        // Tile 9 is 二维码, opened straight from the home grid instead of from the scanner.
        tapServiceTile(main, 9);
        QrCodeActivity mine = follow(main, QrCodeActivity.class);

        assertEquals("您还没有健康档案", lastToast());
        assertTrue(mine.isFinishing());
        // The screen closes after the toast and starts nothing else.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }
}
