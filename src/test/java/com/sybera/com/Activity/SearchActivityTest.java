package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sybera.com.AppStart;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubs.server.BackendServer;

/**
 * Search from the home tab: the "content" the home search box passes is searched at once with
 * getSearch, and a result opens the news detail (or the questionnaire for type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppStart.pointAppAt(server);
        // These fields are static, so services built during an earlier test outlive it. Clearing
        // them after pointAppAt drops any that were built against another test's server.
        for (String name : new String[]{"retrofitService", "ceshiRetrofitService", "smallProgramRetrofitService"}) {
            Field f = NetBaseUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // MyApplication sets OkDownload's process-wide singleton; the next test's application sets it again
        Field okDownload = com.liulishuo.okdownload.OkDownload.class.getDeclaredField("singleton");
        okDownload.setAccessible(true);
        okDownload.set(null, null);
    }

    /**
     * Opens the screen the way the home search box does, with the term passed as "content". The
     * settle lets the getSearch answer arrive before the list is read.
     */
    private SearchActivity search(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("content", content);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    @Test
    public void contentFromTheHomeIsSearchedAndAResultOpensItsDetail() {
        SearchActivity activity = search("流感");
        ListView list = activity.findViewById(R.id.list);
        // The backend's data holds exactly one match for this term.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole result item as the serializable "data" extra.
        assertEquals("春季流感高发，这些防护要点请收好", ((NewsInfo.DataBean) detail.getSerializableExtra("data")).getHeadline());
    }

    @Test
    public void questionnaireResultOpensTheSurveyAndNoMatchShowsTheEmptyView() {
        SearchActivity activity = search("问卷");
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(null, 0, 0);
        assertEquals(SurveyActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = search("没有这样的内容");
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        // With no match the list stays empty and err_view is shown in its place.
        assertTrue(activity.findViewById(R.id.err_view).getVisibility() == View.VISIBLE);
    }
}
