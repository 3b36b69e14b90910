package com.sybera.com.Activity;

import static com.sybera.com.Activity.AppointmentTestSupport.click;
import static com.sybera.com.Activity.AppointmentTestSupport.follow;
import static com.sybera.com.Activity.AppointmentTestSupport.screenTexts;
import static com.sybera.com.Activity.AppointmentTestSupport.settleUntil;
import static com.sybera.com.Activity.HealthRecordTestSupport.NEWCOMER;
import static com.sybera.com.Activity.HealthRecordTestSupport.RESIDENT;
import static com.sybera.com.Activity.HealthRecordTestSupport.home;
import static com.sybera.com.Activity.HealthRecordTestSupport.logIn;
import static com.sybera.com.Activity.HealthRecordTestSupport.open;
import static com.sybera.com.Activity.HealthRecordTestSupport.storedUser;
import static com.sybera.com.Activity.HealthRecordTestSupport.tapHomeTile;
import static com.sybera.com.Activity.HealthRecordTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sybera.com.Constant.Constant;
import com.sybera.com.MainActivity;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import stubs.server.BackendServer;

/** The health-record and report jobs, each from where the app starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordJobsTest {
    private BackendServer server;

    /**
     * Routing is stopped before the server, so no routed request is left pointing at a closed
     * server.
     */
    @After
    public void tearDown() {
        HealthRecordTestSupport.stopRouting();
        server.stop();
    }

    /**
     * server is assigned here so that tearDown stops it in every test that logs in through this
     * helper.
     */
    private MainActivity homeOf(String phone, String password) throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, phone, password);
        return home();
    }

    @Test
    public void activateRecordFromTheRecordGate() throws Exception {
        MainActivity main = homeOf(NEWCOMER, "demo5678");
        // For a user without a record, tile 1 opens the record gate with class 11. For RESIDENT
        // the same tile opens ElectricActivity.
        Intent gate = tapHomeTile(main, R.id.grid_one_new, 1);
        assertEquals(HealthCheckActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(11, gate.getIntExtra("class", 0));
        HealthCheckActivity check = open(HealthCheckActivity.class, gate);
        ((TextView) check.findViewById(R.id.name)).setText("赵强");
        ((TextView) check.findViewById(R.id.idcard)).setText("330100198507070453");
        click(check, R.id.jihuo);
        // Activation is asynchronous. The wait covers both the stored record id and the screen
        // closing.
        settleUntil(() -> storedUser().getHealthRecordId() != null && check.isFinishing());
        assertEquals("EHR0004", storedUser().getHealthRecordId());
        assertTrue(check.isFinishing());
    }

    @Test
    public void viewFormalRecordFromTheHomeTab() throws Exception {
        MainActivity main = homeOf(RESIDENT, "test1234");
        main.getHomeFragment().getView().findViewById(R.id.jiankangdangan_layout).performClick();
        FileDetailActivity record = follow(main, FileDetailActivity.class);
        // Waiting for the record number ensures the whole record has loaded before the other
        // fields are checked.
        settleUntil(() -> screenTexts(record).contains("3301000000001"));
        assertTrue(screenTexts(record).contains("张明"));
        assertTrue(screenTexts(record).contains("示例市东城区和平路3号"));
        ((ViewPager) record.findViewById(R.id.health_viewpager)).setCurrentItem(1);
        settleUntil(() -> screenTexts(record).contains("父亲：高血压"));
        assertTrue(screenTexts(record).contains("父亲：高血压"));
    }

    @Test
    public void recordPageOfTheOlderCentreShowsTheNumberAndOpensTheRecord() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        // as the older personal centre starts it: no extras
        HealthFileActivity page = open(HealthFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthFileActivity.class));
        settleUntil(() -> screenTexts(page).contains("档案编号 3301000000001"));
        assertTrue(screenTexts(page).contains("档案编号 3301000000001"));
        click(page, R.id.health_layout);
        follow(page, FileDetailActivity.class);
    }

    @Test
    public void applyForRecordThenSeeAndRecallIt() throws Exception {
        MainActivity main = homeOf(NEWCOMER, "demo5678");
        main.getHomeFragment().getView().findViewById(R.id.jiankangdangan_layout).performClick();
        HealthCheckActivity check = follow(main, HealthCheckActivity.class);
        click(check, R.id.create);
        FireHealthActivity apply = follow(check, FireHealthActivity.class);
        ((TextView) apply.findViewById(R.id.name)).setText("王五");
        ((TextView) apply.findViewById(R.id.idcard)).setText("11010519491231002X");
        ((TextView) apply.findViewById(R.id.address)).setText("示例市东城区和平路5号");
        ((Spinner) apply.findViewById(R.id.center_sex)).setSelection(2);
        click(apply, R.id.bt_save);
        settleUntil(apply::isFinishing);
        // Saving an application stores a temporary record id on the user. Recalling it below
        // clears that id.
        assertTrue(storedUser().getTemporaryHerId() != null);

        TempHealthActivity temp = follow(apply, TempHealthActivity.class);
        settleUntil(() -> screenTexts(temp).contains("建档申请审核中"));
        assertTrue(screenTexts(temp).contains("王五"));
        assertTrue(screenTexts(temp).contains("女"));
        assertTrue(screenTexts(temp).contains("1949-12-31"));
        click(temp, R.id.chehui);
        settleUntil(temp::isFinishing);
        assertNull(storedUser().getTemporaryHerId());
    }

    @Test
    public void reportHubOpensReportCardRecordsAndLabTests() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        // urid is passed on: the records screen and the lab screen both receive "1".
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CheckResultActivity.class).putExtra("urid", "1");
        CheckResultActivity hub = open(CheckResultActivity.class, start);
        click(hub, R.id.layout);
        // getNextStartedActivity consumes this start, so the follow() below sees the lab screen.
        assertEquals(ReportListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        click(hub, R.id.layout1);
        Intent records = shadowOf(hub).getNextStartedActivity();
        assertEquals(ElectricActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("urid"));
        click(hub, R.id.layout2);
        CheckActivity labs = follow(hub, CheckActivity.class);
        assertEquals("1", labs.getIntent().getStringExtra("urid"));
    }

    @Test
    public void medicalRecordListThenDetailThenPdf() throws Exception {
        MainActivity main = homeOf(RESIDENT, "test1234");
        // Tile 1 here opens the medical record list, because this user already has a record.
        ElectricActivity list = open(ElectricActivity.class, tapHomeTile(main, R.id.grid_one_new, 1));
        RecyclerView rows = list.findViewById(R.id.recycle);
        settleUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        ElectricDetailActivity detail = follow(list, ElectricDetailActivity.class);
        assertEquals("CM001", detail.getIntent().getStringExtra("id"));
        settleUntil(() -> screenTexts(detail).contains("上呼吸道感染"));
        assertTrue(screenTexts(detail).contains("122/78 mmHg"));
        assertTrue(screenTexts(detail).contains("连花清瘟胶囊"));
        assertTrue(screenTexts(detail).contains("血小板计数"));
        click(detail, R.id.text_right);
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(RenYiPdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF address is built from the server's base URL, so it follows an environment
        // switch.
        assertTrue(pdf.getStringExtra(Constant.WEBVIEW_URL_KEY).startsWith(server.baseUrl() + "api-sinosoft-foreign/casemain/pdf"));
        assertEquals("电子病历", pdf.getStringExtra(Constant.WEBVIEW_URL_TITLE_KEY));
    }

    @Test
    public void familyMemberRecordsAndLabTests() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        // what RelationListsActivity hands over for 李芳 (member 501)
        Intent labsOf = new Intent(RuntimeEnvironment.getApplication(), OtherCheckActivity.class)
                .putExtra("id", "501").putExtra("idcard", "330100199203050028").putExtra("name", "李芳");
        OtherCheckActivity labs = open(OtherCheckActivity.class, labsOf);
        RecyclerView rows = labs.findViewById(R.id.recycle);
        settleUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        CheckDetailActivity detail = follow(labs, CheckDetailActivity.class);
        // More than one row means the result table has loaded past its first row.
        settleUntil(() -> ((ListView) detail.findViewById(R.id.grid)).getAdapter().getCount() > 1);
        assertTrue(screenTexts(detail).contains("空腹血糖"));

        Intent recordsOf = new Intent(RuntimeEnvironment.getApplication(), OtherElectricActivity.class)
                .putExtra("id", "501").putExtra("idcard", "330100199203050028").putExtra("name", "李芳");
        OtherElectricActivity records = open(OtherElectricActivity.class, recordsOf);
        RecyclerView recordRows = records.findViewById(R.id.recycle);
        settleUntil(() -> recordRows.getAdapter().getItemCount() == 1);
        tapRow(recordRows, 0);
        ElectricDetailActivity record = follow(records, ElectricDetailActivity.class);
        settleUntil(() -> screenTexts(record).contains("妊娠期糖尿病随访"));
        assertTrue(screenTexts(record).contains("暂无用药"));
    }

    @Test
    public void labTestsFromTheHomeTabThenResultTable() throws Exception {
        MainActivity main = homeOf(RESIDENT, "test1234");
        CheckActivity list = open(CheckActivity.class, tapHomeTile(main, R.id.grid_one_new, 2));
        RecyclerView rows = list.findViewById(R.id.recycle);
        settleUntil(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 0);
        CheckDetailActivity detail = follow(list, CheckDetailActivity.class);
        // The lab list passes state 4 to the detail screen.
        assertEquals(4, detail.getIntent().getIntExtra("state", 0));
        settleUntil(() -> screenTexts(detail).contains("血小板计数"));
        assertTrue(screenTexts(detail).contains("↑"));
        assertTrue(screenTexts(detail).contains("张明"));
    }

    @Test
    public void auxiliaryExamsXrayUltrasoundAndEcg() throws Exception {
        MainActivity main = homeOf(RESIDENT, "test1234");
        ThreeResultActivity exams = open(ThreeResultActivity.class, tapHomeTile(main, R.id.grid_one_new, 3));
        // isorno "1" comes from tile 3.
        assertEquals("1", exams.getIntent().getStringExtra("isorno"));

        // The same XrayActivity serves the three layouts. The detail screen a row opens depends on
        // which layout started the list.
        click(exams, R.id.layout);
        XrayActivity xray = follow(exams, XrayActivity.class);
        RecyclerView rows = xray.findViewById(R.id.recyle);
        settleUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        XrayDetailActivity xrayDetail = follow(xray, XrayDetailActivity.class);
        settleUntil(() -> screenTexts(xrayDetail).contains("双肺未见明显异常"));
        assertTrue(screenTexts(xrayDetail).contains("X光诊断："));

        click(exams, R.id.layout1);
        XrayActivity ultrasound = follow(exams, XrayActivity.class);
        RecyclerView bRows = ultrasound.findViewById(R.id.recyle);
        settleUntil(() -> bRows.getAdapter().getItemCount() == 1);
        tapRow(bRows, 0);
        UltrasoundDetailActivity bDetail = follow(ultrasound, UltrasoundDetailActivity.class);
        settleUntil(() -> screenTexts(bDetail).contains("肝胆胰脾未见明显异常"));

        click(exams, R.id.layout2);
        XrayActivity ecg = follow(exams, XrayActivity.class);
        RecyclerView eRows = ecg.findViewById(R.id.recyle);
        settleUntil(() -> eRows.getAdapter().getItemCount() == 1);
        tapRow(eRows, 0);
        HeartDetailActivity eDetail = follow(ecg, HeartDetailActivity.class);
        settleUntil(() -> screenTexts(eDetail).contains("窦性心律，正常心电图"));
    }

    /**
     * The tile's PDF is downloaded from its host (routed to the stand-in) and handed to the page list;
     * the page label follows the pages the renderer found (Robolectric's PdfRenderer draws none).
     */
    @Test
    public void followUpPdfDownloadedAndShown() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        // Routing sends the example host to the server. The download service is needed only by the
        // PDF page, which is why the image test below skips it.
        HealthRecordTestSupport.routeOtherHostsTo(server);
        HealthRecordTestSupport.provideDownloadService();
        // what the home tile 慢病随访 hands over
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), RenYiPdfActivity.class)
                .putExtra(Constant.WEBVIEW_URL_KEY, "http://app.healthcenter.example/temp/mbsf.pdf")
                .putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "慢病随访");
        RenYiPdfActivity pdf = open(RenYiPdfActivity.class, tile);
        assertTrue(screenTexts(pdf).contains("慢病随访"));
        RecyclerView pages = pdf.findViewById(R.id.pdfRecyclerView);
        settleUntil(() -> pages.getAdapter() != null);
        // Each screen caches its download under its own prefix: preview_ here, image_ for the
        // image screen. Exactly one file is expected.
        List<File> saved = HealthRecordTestSupport.cachedPdfs("preview_");
        assertEquals(1, saved.size());
        assertTrue(HealthRecordTestSupport.isPdf(saved.get(0)));
        // The page count can be 0 under Robolectric. Math.min makes the expected label "0/0" then,
        // or "1/n" once there are n pages.
        int count = pages.getAdapter().getItemCount();
        settleUntil(() -> (Math.min(1, count) + "/" + count).contentEquals(((TextView) pdf.findViewById(R.id.tv_page_num)).getText()));
        assertEquals(Math.min(1, count) + "/" + count, ((TextView) pdf.findViewById(R.id.tv_page_num)).getText().toString());
        // The failure toast must not appear, whatever page count the renderer reports.
        assertFalse("PDF加载失败！".equals(AppointmentTestSupport.lastToast()));
    }

    @Test
    public void checkUpRecordPdfShownAsImages() throws Exception {
        server = HealthRecordTestSupport.startApp();
        logIn(server, RESIDENT, "test1234");
        HealthRecordTestSupport.routeOtherHostsTo(server);
        // what the home tile 体检记录 hands over
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), RenYiImageActivity.class)
                .putExtra(Constant.WEBVIEW_URL_KEY, "http://app.healthcenter.example/temp/tjjl.pdf")
                .putExtra(Constant.WEBVIEW_URL_TITLE_KEY, "体检记录");
        RenYiImageActivity images = open(RenYiImageActivity.class, tile);
        assertTrue(screenTexts(images).contains("体检记录"));
        RecyclerView pages = images.findViewById(R.id.recycle);
        settleUntil(() -> pages.getAdapter() != null);
        List<File> saved = HealthRecordTestSupport.cachedPdfs("image_");
        assertEquals(1, saved.size());
        assertTrue(HealthRecordTestSupport.isPdf(saved.get(0)));
        // The error view stays hidden once the downloaded PDF is handed to the page list.
        assertEquals(View.GONE, images.findViewById(R.id.err_view).getVisibility());
    }
}
