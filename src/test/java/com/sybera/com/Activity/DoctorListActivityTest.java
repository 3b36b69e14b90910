package com.sybera.com.Activity;

import static com.hyphenate.chatdemo.ChatTestSupport.clickRow;
import static com.hyphenate.chatdemo.ChatTestSupport.find;
import static com.sybera.com.AppStart.settle;
import static com.sybera.com.AppStart.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hyphenate.chatdemo.ChatTestSupport;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.sybera.com.MainActivity;
import com.sybera.com.Modle.DoctorListResponse;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/** Manual consultation (home tile 人工咨询): the doctor list, a doctor's details, and a chat with the doctor. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
        ChatTestSupport.agree();
        ChatTestSupport.login(server, "13800000000", "test1234");
    }

    @After
    public void tearDown() throws Exception {
        ChatTestSupport.stopServer(server);
    }

    private static Activity next(Activity from) {
        // This returns null when the screen started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the main screen's home tab: the 人工咨询 tile. */
    private static DoctorListActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View tile = find(main.getWindow().getDecorView(), TextView.class, "人工咨询");
        View item = tile;
        // Climbing stops at the tile's row in the home grid or recycler view.
        while (!(item.getParent() instanceof AdapterView) && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        // In an AdapterView a click on the row itself does not fire the item listener, so
        // performItemClick is needed. RecyclerView rows handle their own clicks.
        if (item.getParent() instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) item.getParent();
            int position = grid.getPositionForView(item);
            grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
        } else {
            item.performClick();
        }
        settle();
        return (DoctorListActivity) next(main);
    }

    private static void search(DoctorListActivity list, String name) {
        ((TextView) list.findViewById(R.id.search_edit)).setText(name);
        list.findViewById(R.id.serch_button).performClick();
        settle();
    }

    @Test
    public void doctorListDetailsAndConsultation() {
        DoctorListActivity list = openFromHome();
        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("人工咨询", "陈立新", "林雅", "周敏", "和平社区卫生服务站")));

        // The search matches part of a name: "周" keeps 周敏 and drops 陈立新.
        search(list, "周");
        texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.contains("周敏"));
        assertFalse(texts.contains("陈立新"));

        find(list.getWindow().getDecorView(), TextView.class, "详情").performClick();
        DoctorDetailActivity detail = (DoctorDetailActivity) next(list);
        // The detail screen gets the whole doctor object, and its imAccount becomes the chat's
        // conversationId.
        assertEquals("doc1003", ((DoctorListResponse.DataBean) detail.getIntent().getSerializableExtra("doctor")).getImAccount());
        texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("医生详情", "周敏", "长乐社区卫生服务站")));

        detail.findViewById(R.id.zixun).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("doc1003", chat.getStringExtra("conversationId"));

        // Tapping the row opens the chat directly, without going through the details screen.
        clickRow(list.getWindow().getDecorView(), "周敏");
        assertEquals("doc1003", shadowOf(list).getNextStartedActivity().getStringExtra("conversationId"));
    }

    @Test
    public void doctorWithoutChatAccountAndEmptySearch() {
        // This doctor has no chat account, so tapping the row shows a toast and starts nothing.
        Map<String, Object> offline = new LinkedHashMap<>();
        offline.put("fullName", "吴新");
        offline.put("imAccount", "");
        offline.put("siteName", "和平社区卫生服务站");
        offline.put("professionalTitle", "1");
        server.store().rows("doctors").add(offline);
        DoctorListActivity list = openFromHome();

        search(list, "吴新");
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("全科医生")); // title code 1
        clickRow(list.getWindow().getDecorView(), "吴新");
        settle();
        assertEquals("该医师未上线！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        search(list, "不存在的医生");
        assertFalse(visibleTexts(list.getWindow().getDecorView()).contains("吴新"));
        // A search with no results shows a toast naming the search text, and the earlier results
        // disappear.
        assertEquals("没有搜到\"不存在的医生\"相关医生", ShadowToast.getTextOfLatestToast());
    }
}
