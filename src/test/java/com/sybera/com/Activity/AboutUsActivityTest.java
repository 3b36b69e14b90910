package com.sybera.com.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.BackendServer;

/** About us: the version check against the stand-in, the update dialog and the download of the new package. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    /** Publishes version 2 on the stand-in; returns the package bytes it serves. */
    private byte[] publishVersion2(boolean force, boolean withPackage) throws Exception {
        // A fixed 64 KiB payload. Its bytes follow i * 31 truncated to a byte (i = 9 gives 279,
        // stored as 23), so a shifted or cut-short download fails the byte comparison.
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        // Without an upload, the version points at a file that is never uploaded here, so its
        // download is expected to fail.
        String url = server.baseUrl() + "api-file/files/missing.apk";
        if (withPackage) {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "app-2.0.apk", RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), apk))
                    .build();
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(server.baseUrl() + "api-file/files-anon").post(body).build()).execute()) {
                String json = response.body().string();
                // Pulls the "url" value out of the upload answer. If the pattern does not match,
                // replaceAll leaves the whole JSON as the URL.
                url = json.replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
            }
        }
        Map<String, Object> version = new LinkedHashMap<>();
        // versionCode 2 is what the check compares, and versionName "2.0" is what the dialog shows
        // as "V2.0". The download is saved as update_2.apk.
        version.put("id", 99);
        version.put("appType", 1);
        version.put("clientSide", 1);
        version.put("versionCode", 2);
        version.put("versionName", "2.0");
        version.put("url", url);
        version.put("content", "1. 新增家庭成员管理");
        version.put("isForce", force);
        server.store().rows("appversions").add(version);
        return apk;
    }

    private AboutUsActivity open() {
        // the device's storage has room for the package (OkDownload checks the free space first)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 1 << 20, 1 << 20, 1 << 20);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Runs the pending main-thread work so the screen's first load has finished before the
        // test looks at it.
        AppStart.settle();
        return activity;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits for the download threads and the main-thread callbacks. */
    private static Intent waitForStart(AboutUsActivity activity) throws InterruptedException {
        // At most 40 settle rounds, stopping at the first started activity. Returns null if
        // nothing started, so callers must assert.
        for (int i = 0; i < 40; i++) {
            AppStart.settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void upToDateVersionSaysSo() {
        AboutUsActivity activity = open();
        assertEquals("当前版本 V1.0", ((TextView) activity.findViewById(R.id.about_version_code)).getText().toString());
        activity.findViewById(R.id.banben).performClick();
        AppStart.settle();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Either no dialog at all or one without the progress bar passes. Only the update dialog
        // has R.id.upload_progress.
        assertTrue("no update dialog", latest == null || latest.findViewById(R.id.upload_progress) == null);
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = publishVersion2(false, true);
        AboutUsActivity activity = open();
        activity.findViewById(R.id.banben).performClick();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V2.0", text(dialog, R.id.title));
        assertEquals("1. 新增家庭成员管理", text(dialog, R.id.textsign));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancle).getVisibility());

        dialog.findViewById(R.id.tv_ok).performClick();
        Intent install = waitForStart(activity);
        assertNotNull("the installer was not opened", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The same dialog stays on screen after the download, with its OK button relabelled.
        assertEquals("下载完成", text(dialog, R.id.tv_ok));
        // The package is stored as cacheDir/apk/update_<versionCode>.apk, and the content URI path
        // below ends with the same name.
        File downloaded = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "apk"), "update_2.apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        // The installer gets a content URI from the app's FileProvider authority, not a file path.
        assertEquals("com.sybera.com.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/apk/update_2.apk"));
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndAFailedDownloadSaysSo() throws Exception {
        publishVersion2(true, false);
        AboutUsActivity activity = open();
        activity.findViewById(R.id.banben).performClick();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update hides the cancel button and also blocks back and outside taps.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancle).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.tv_ok).performClick();
        // Up to 40 settle rounds, stopping early once the failure toast shows.
        for (int i = 0; i < 40 && !"更新包下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppStart.settle();
        }
        assertEquals("更新包下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // After a failure the OK button is enabled again so the user can retry, and no installer
        // was started.
        assertTrue(dialog.findViewById(R.id.tv_ok).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
