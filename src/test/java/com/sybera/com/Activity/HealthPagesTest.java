package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.AppStart;
import com.sybera.com.MainActivity;
import com.sybera.com.Fragment.NotificationFragment;
import com.sybera.com.R;
import com.sybera.com.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** The health pages by news type, a single type's page, and the video list. */
@RunWith(RobolectricTestRunner.class)
public class HealthPagesTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets its own server, and StandInSession points the app at it.
        server = BackendServer.start(0);
        StandInSession.connect(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lays the list out so RecyclerView binds its rows, and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // Both sizes are exact, so the list lays out on a 1080×1920 area and rows outside it stay
        // unbound. A position past that height gives null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void healthKnowledgeTileHasATabPerNewsTypeAndOpensItems() throws Exception {
        MainActivity main = StandInSession.startMain();
        ((GridView) main.findViewById(R.id.grid_jksh)).performItemClick(null, 6, 6);
        HealthKnowledgeActivity page = StandInSession.follow(main, HealthKnowledgeActivity.class);

        TabLayout tabs = page.findViewById(R.id.health_tab);
        // There is one tab per news type: 4 types give 4 tabs. Tab 0 is 健康头条 and tab 3 is 健康知识.
        assertEquals(4, tabs.getTabCount());
        assertEquals("健康头条", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.main_tv)).getText().toString());
        assertEquals("健康知识", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.main_tv)).getText().toString());

        ViewPager pager = page.findViewById(R.id.health_viewpager);
        // Pager child 0 is the first tab's page, which lists 健康头条.
        RecyclerView first = pager.getChildAt(0).findViewById(R.id.jkzs_listview);
        assertEquals(3, first.getAdapter().getItemCount());
        View top = row(first, 0);
        assertEquals("春季流感高发，这些防护要点请收好", ((TextView) top.findViewById(R.id.text_list_title)).getText().toString());
        assertEquals("2024-03-10", ((TextView) top.findViewById(R.id.timetext)).getText().toString());

        top.performClick();
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Row 2 opens SurveyActivity2 instead of NewsDetailActivity, so rows in one list can lead
        // to different screens.
        row(first, 2).performClick();
        assertEquals(SurveyActivity2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knowledgePageListsTheTypeItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeActivity.class)
                .putExtra("type", "3").putExtra("name", "社管动态");
        KnowledgeActivity page = Robolectric.buildActivity(KnowledgeActivity.class, intent).setup().get();
        AppStart.settle();

        assertEquals("社管动态", ((TextView) page.findViewById(R.id.title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.jkzs_listview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.err_view).getVisibility());
        // newsType trims spaces (" 3 " → 3) and gives 0 for text that is not a number.
        assertEquals(3, KnowledgeActivity.newsType(" 3 "));
        assertEquals(0, KnowledgeActivity.newsType("社管"));
    }

    @Test
    public void emptyTypeShowsTheErrorViewWhichRetries() {
        // Type 9 has no items and no name extra. The title falls back to 健康知识 and the error view
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeActivity.class).putExtra("type", "9");
        KnowledgeActivity page = Robolectric.buildActivity(KnowledgeActivity.class, intent).setup().get();
        AppStart.settle();
        assertEquals("健康知识", ((TextView) page.findViewById(R.id.title)).getText().toString());
        View err = page.findViewById(R.id.err_view);
        assertEquals(View.VISIBLE, err.getVisibility());
        // A retry on an empty type finds nothing again, so the error view stays.
        err.performClick();
        AppStart.settle();
        assertEquals(View.VISIBLE, err.getVisibility());
    }

    @Test
    public void notificationPageListsNotices() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment's view at once, so settle() can run its load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotificationFragment()).commitNow();
        AppStart.settle();
        RecyclerView list = host.findViewById(R.id.tzgg_listview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("清明假期门诊安排通知", ((TextView) row(list, 0).findViewById(R.id.text_list_title)).getText().toString());
    }

    @Test
    public void videoTileListsVideosAndPlaysOne() throws Exception {
        MainActivity main = StandInSession.startMain();
        ((GridView) main.findViewById(R.id.grid_jksh)).performItemClick(null, 5, 5);
        VideoListActivity videos = StandInSession.follow(main, VideoListActivity.class);

        ListView list = videos.findViewById(R.id.video_list);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("八段锦教学", ((TextView) first.findViewById(R.id.video_title)).getText().toString());
        assertEquals("2024-01-10", ((TextView) first.findViewById(R.id.video_intruction)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertTrue(play.getData().toString().startsWith(server.baseUrl()));
    }

    @Test
    public void videoListWithoutServerShowsTheErrorView() {
        // The server is stopped before the screen opens, so the list load fails.
        server.stop();
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        AppStart.settle();
        assertEquals(View.VISIBLE, videos.findViewById(R.id.err_view).getVisibility());
    }
}
