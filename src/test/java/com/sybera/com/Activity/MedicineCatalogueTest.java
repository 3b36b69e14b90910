package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.MedicinevModle;
import com.sybera.com.R;
import com.sybera.com.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The medicine catalogue (home tile 药品信息, needs login and a health record) and a medicine's detail. */
@RunWith(RobolectricTestRunner.class)
public class MedicineCatalogueTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        StandInSession.connect(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MedicineActivity openCatalogue() throws Exception {
        MainActivity main = StandInSession.startMain();
        ((GridView) main.findViewById(R.id.grid_bianminfuwu)).performItemClick(null, 3, 3);
        return StandInSession.follow(main, MedicineActivity.class);
    }

    private static String name(ListView list, int position) {
        return ((MedicinevModle.DataBean) list.getAdapter().getItem(position)).getName();
    }

    @Test
    public void catalogueSearchesAndOpensAMedicine() throws Exception {
        StandInSession.login("13800000000", "test1234");
        MedicineActivity catalogue = openCatalogue();
        ListView list = catalogue.findViewById(R.id.team);
        assertEquals(5, list.getAdapter().getCount());

        ((TextView) catalogue.findViewById(R.id.search_edit)).setText("硝苯");
        catalogue.findViewById(R.id.serch_button).performClick();
        AppStart.settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("硝苯地平缓释片", name(list, 0));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("【硝苯地平】硝苯地平缓释片20mg*30片/盒", ((TextView) row.findViewById(R.id.content)).getText().toString());

        list.performItemClick(null, 0, 0);
        MedicineDetailActivity detail = StandInSession.follow(catalogue, MedicineDetailActivity.class);
        assertEquals("¥ 18.00", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        assertEquals("【硝苯地平】硝苯地平缓释片20mg*30片/盒", ((TextView) detail.findViewById(R.id.introduce)).getText().toString());
        assertEquals("口服，一次20mg，一日2次", ((TextView) detail.findViewById(R.id.jixing)).getText().toString());
        assertEquals("心血管用药", ((TextView) detail.findViewById(R.id.xfeiyong)).getText().toString());
    }

    @Test
    public void searchByPinyinCodeAndEmptyResultShowsTheErrorView() throws Exception {
        StandInSession.login("13800000000", "test1234");
        MedicineActivity catalogue = openCatalogue();
        ListView list = catalogue.findViewById(R.id.team);

        ((TextView) catalogue.findViewById(R.id.search_edit)).setText("ejsg");
        catalogue.findViewById(R.id.serch_button).performClick();
        AppStart.settle();
        assertEquals("二甲双胍片", name(list, 0));

        ((TextView) catalogue.findViewById(R.id.search_edit)).setText("没有这种药");
        catalogue.findViewById(R.id.serch_button).performClick();
        AppStart.settle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, catalogue.findViewById(R.id.err_view).getVisibility());
    }

    @Test
    public void searchWithoutTextAsksForAName() throws Exception {
        StandInSession.login("13800000000", "test1234");
        MedicineActivity catalogue = openCatalogue();
        ((TextView) catalogue.findViewById(R.id.search_edit)).setText("");
        AppStart.settle();
        catalogue.findViewById(R.id.serch_button).performClick();
        assertEquals("请输入药品名称查询", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestsAreSentToLogin() throws Exception {
        MainActivity main = StandInSession.startMain();
        ((GridView) main.findViewById(R.id.grid_bianminfuwu)).performItemClick(null, 3, 3);
        StandInSession.follow(main, LoginActivity.class);
    }
}
