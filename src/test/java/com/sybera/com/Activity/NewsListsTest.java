package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sybera.com.AppStart;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Notices and health-knowledge lists (AnnouncementActivity) and the news detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsListsTest {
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

    private static AnnouncementActivity announcements(int name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("name", name);
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    private static String headline(ListView list, int position) {
        return ((NewsInfo.DataBean) list.getAdapter().getItem(position)).getHeadline();
    }

    @Test
    public void healthKnowledgeListOpensDetail() throws Exception {
        // name 4 is the 健康知识 list (the home copy HomeFragments opens it; the built home does not)
        AnnouncementActivity list = announcements(4);

        assertEquals("健康知识", ((TextView) list.findViewById(R.id.title)).getText().toString());
        ListView rows = list.findViewById(R.id.tzgg_listview);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("合理膳食：每天吃多少盐合适", headline(rows, 0));

        rows.performItemClick(null, 0, 0);
        NewsDetailActivity detail = StandInSession.follow(list, NewsDetailActivity.class);
        assertEquals("合理膳食：每天吃多少盐合适", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("2024-02-26 08:30", ((TextView) detail.findViewById(R.id.detail_time)).getText().toString());
        assertEquals("健康教育科", ((TextView) detail.findViewById(R.id.detail_type)).getText().toString());
    }

    @Test
    public void noticesListShowsOnlyPublishedNoticesAndSurveysOpenTheSurvey() {
        AnnouncementActivity notices = announcements(2);
        assertEquals("通知公告", ((TextView) notices.findViewById(R.id.title)).getText().toString());
        ListView rows = notices.findViewById(R.id.tzgg_listview);
        // 104 and 105 are published notices; 109 is a draft (postauditState 1)
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("清明假期门诊安排通知", headline(rows, 0));
        assertFalse(notices.mCustomDialog.isShowing());

        // type 1 holds the questionnaire (ctype 2), which opens the survey page instead of the detail
        AnnouncementActivity headlines = announcements(1);
        ListView headlineRows = headlines.findViewById(R.id.tzgg_listview);
        int survey = -1;
        for (int i = 0; i < headlineRows.getAdapter().getCount(); i++) {
            if ("高血压患者自我管理问卷".equals(headline(headlineRows, i))) survey = i;
        }
        headlineRows.performItemClick(null, survey, survey);
        Intent next = shadowOf(headlines).getNextStartedActivity();
        assertEquals(SurveyActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedLoadDismissesTheLoadingDialogAndSaysSo() {
        server.stop();
        AnnouncementActivity notices = announcements(4);
        assertFalse(notices.mCustomDialog.isShowing());
        assertEquals("网络繁忙，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) notices.findViewById(R.id.tzgg_listview)).getCount());
    }

    @Test
    public void detailTakesTheBundledItemAndSharesOnlyWithWeChatInstalled() {
        NewsInfo.DataBean item = new NewsInfo.DataBean();
        item.setHeadline("清明假期门诊安排通知");
        Bundle bundle = new Bundle();
        bundle.putSerializable("tzgg", item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("name", 2).putExtra("tzggbu", bundle);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertEquals("通知公告", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("清明假期门诊安排通知", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());

        detail.findViewById(R.id.ivRight).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(NewsDetailActivity.onBottomMenuItemClick(detail, null, "分享给好友", 0));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailWithoutNewsLeavesAndBannerDetailShowsTheBanner() {
        NewsDetailActivity empty = Robolectric.buildActivity(NewsDetailActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());

        NewsDetailActivitys banner = Robolectric.buildActivity(NewsDetailActivitys.class,
                new Intent(MyApplication.sAppContext, NewsDetailActivitys.class)
                        .putExtra("data", new com.sybera.com.Modle.HomeBannerInfo.DatasBean())).setup().get();
        assertFalse(banner.isFinishing());
        assertEquals(View.GONE, banner.findViewById(R.id.ivRight).getVisibility());
        assertNull(shadowOf(banner).getNextStartedActivity());
    }
}
