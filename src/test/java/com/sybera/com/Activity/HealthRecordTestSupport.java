package com.sybera.com.Activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.database.NoDatabaseImpl;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sybera.com.AppStart;
import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.Utils.FileUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import stubs.server.BackendServer;

/** Shared steps of the health-record tests: a logged-in resident, the home tiles, rows, downloads. */
final class HealthRecordTestSupport {
    /** 张明: a matched health record (EHR0001) and two family members with records. */
    static final String RESIDENT = "13800000000";
    /** No health record yet; 赵强's record (EHR0004) is not bound to any account. */
    static final String NEWCOMER = "13900000001";

    private HealthRecordTestSupport() {
    }

    static BackendServer startApp() {
        BackendServer server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        return server;
    }

    /** Logs in as the login screen does: a token the stand-in issued, the user it reports, the same storage. */
    static LoginUser.DatasBean logIn(BackendServer server, String phone, String password) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // Fetching the captcha image makes the server issue a code for this uuid; captchaCode can
        // only read it back afterwards. The body is read fully so the request completes.
        try (InputStream in = new URL(server.baseUrl() + "api-auth/validata/code/" + uuid).openStream()) {
            in.readAllBytes();
        }
        // toBlocking().first() waits for the answer on this thread; a failed request throws and
        // fails the test.
        AccessTokenResponse token = NetBaseUtil.getInstance().getToken("0", phone, password, "androidApp", "androidApp", uuid,
                server.captchaCode(uuid)).toBlocking().first();
        String accessToken = token.getDatas().getAccess_token();
        LoginUser user = NetBaseUtil.getInstance().GetUserInfo(accessToken, "0").toBlocking().first();
        // commit() writes at once, so screens opened next already find the token and the logged-in
        // flag.
        MyApplication.mSpEditor.putString(Constant.ACCESS_TOKEN, accessToken).putBoolean(Constant.IS_LOGIN, true).commit();
        // storedUser reads this same "loginUser" object back.
        FileUtils.saveObject(RuntimeEnvironment.getApplication(), "loginUser", user.getDatas());
        return user.getDatas();
    }

    static LoginUser.DatasBean storedUser() {
        return FileUtils.getLoginUser(RuntimeEnvironment.getApplication());
    }

    /** The main screen with its home tab, as the start leaves it. */
    static MainActivity home() {
        MainActivity main = AppointmentTestSupport.open(MainActivity.class);
        // tapHomeTile looks up its grid in the home fragment's view, which is null until the
        // fragment has been created.
        AppointmentTestSupport.settleUntil(() -> main.getHomeFragment().getView() != null);
        return main;
    }

    /** Taps a tile of the home tab's grid (R.id.grid_one_new …) and returns what the tab started. */
    static Intent tapHomeTile(MainActivity main, int gridId, int position) {
        AdapterView<?> grid = main.getHomeFragment().getView().findViewById(gridId);
        AppointmentTestSupport.clickItem(grid, position);
        // Only the intent is returned. Nothing builds the started screen; open does that when a
        // test needs it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the home tile started nothing", next);
        return next;
    }

    /** Lays the list out as on a phone screen and taps its row. */
    static void tapRow(RecyclerView list, int position) {
        // Under Robolectric a list has no size until it is measured and laid out, so it has no
        // view holders. Rows below 1920 pixels stay unbuilt and fail the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
        // Runs what the click posted, such as the start of the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return AppointmentTestSupport.open(type, intent);
    }

    /**
     * Binds FileDownloader's download service when the app asks for it, as the system would (the
     * service runs in the test's process), so that its downloads run. The service keeps no download
     * database: Robolectric's SQLite needs a native library that not every test machine has.
     */
    static void provideDownloadService() {
        FileDownloader.setupOnApplicationOnCreate(RuntimeEnvironment.getApplication())
                .database(new NoDatabaseImpl.Maker()).commit();
        // Both service kinds are bound, so the downloads run whichever one the app asks for.
        Class<?>[] services = {FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class};
        for (Class<?> type : services) {
            // The array holds Class<?>, so the cast to Class<FileDownloadService> cannot be
            // checked.
            @SuppressWarnings("unchecked")
            Class<FileDownloadService> serviceType = (Class<FileDownloadService>) type;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), serviceType);
            FileDownloadService service = Robolectric.buildService(serviceType, intent).create().get();
            IBinder binder = service.onBind(intent);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), serviceType), binder);
        }
        // Here the service shares the app's process, and creating it points the process-wide message
        // flow at the service's own receiver; FileDownloader points it back at the app's gate only
        // once per process, so a later test would never get its callbacks. Point it back here.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** Sends plain-HTTP requests for other hosts (the PDF links the home tiles name) to the stand-in. */
    static void routeOtherHostsTo(BackendServer server) {
        // These properties are JVM-wide and apply to plain HTTP only. Java's default non-proxy
        // hosts keep requests to localhost direct, so the server's own calls are unaffected. Call
        // stopRouting afterwards, or later tests' requests keep going to this port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** The PDF files a screen saved in the app's cache dir under this name prefix. */
    static List<File> cachedPdfs(String prefix) {
        File[] files = RuntimeEnvironment.getApplication().getCacheDir().listFiles(
                (dir, name) -> name.startsWith(prefix) && name.endsWith(".pdf"));
        // listFiles gives null when the cache dir is missing or unreadable; that counts as no
        // PDFs.
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    static boolean isPdf(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] head = new byte[5];
            // A file shorter than five bytes, or one that cannot be read, counts as not a PDF.
            return in.read(head) == 5 && "%PDF-".equals(new String(head, StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            return false;
        }
    }

    static void stopRouting() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
