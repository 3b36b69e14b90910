package com.sybera.com.Activity;

import static com.sybera.com.Activity.InstitutionTestSupport.main;
import static com.sybera.com.Activity.InstitutionTestSupport.next;
import static com.sybera.com.Activity.InstitutionTestSupport.open;
import static com.sybera.com.Activity.InstitutionTestSupport.settleUntil;
import static com.sybera.com.Activity.InstitutionTestSupport.shown;
import static com.sybera.com.Activity.InstitutionTestSupport.started;
import static com.sybera.com.Activity.InstitutionTestSupport.text;
import static com.sybera.com.Activity.InstitutionTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.AppStart;
import com.sybera.com.Modle.MessageEvent;
import com.sybera.com.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/**
 * Team publicity from the home tile (teams, their members and the streets they serve), and the
 * team list by the organisation tree with its search, down to a team chosen for rating.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    private BackendServer server;
    private final List<MessageEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = InstitutionTestSupport.startApp();
    }

    @After
    public void tearDown() {
        server.stop();
        EventBus.getDefault().removeAllStickyEvents();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    private static View row(ListAdapter adapter, int position, android.view.ViewGroup parent) {
        return adapter.getView(position, null, parent);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            bind(adapter, holder, i);
            out.add(String.join(" ", texts(holder.itemView)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <VH extends RecyclerView.ViewHolder> void bind(RecyclerView.Adapter<VH> adapter, RecyclerView.ViewHolder holder, int i) {
        adapter.onBindViewHolder((VH) holder, i);
    }

    // ------------------------------------------------------------------ team publicity

    @Test
    public void publicityTileListsTeamsWithMembersAndStreets() throws Exception {
        DoctorTeamActivity teams = (DoctorTeamActivity) InstitutionTestSupport.tile(main(), R.id.grid_bianminfuwu, 1);
        settleUntil(() -> teams.holeList.getAdapter().getCount() == 3);
        assertEquals(3, teams.holeList.getAdapter().getCount());

        View first = row(teams.holeList.getAdapter(), 0, teams.holeList);
        assertEquals("和平家庭医生一队", text(first, R.id.team_name));
        assertEquals("和平社区卫生服务站", text(first, R.id.team_center));
        assertEquals("陈立新", text(first, R.id.captain_name));

        first.findViewById(R.id.team_detail).performClick();
        ListView members = first.findViewById(R.id.member_list);
        assertTrue(shown(first, R.id.member_list));
        ListAdapter memberAdapter = ((HeaderViewListAdapter) members.getAdapter()).getWrappedAdapter();
        assertEquals(3, memberAdapter.getCount());
        assertEquals(List.of("刘晓燕", "护师", "13700001002"), texts(row(memberAdapter, 1, members)));

        first.findViewById(R.id.team_station).performClick();
        ListView streets = first.findViewById(R.id.OrginList);
        assertTrue(shown(first, R.id.OrginList));
        ListAdapter streetAdapter = ((HeaderViewListAdapter) streets.getAdapter()).getWrappedAdapter();
        View street = row(streetAdapter, 0, streets);
        assertEquals("和平街道", text(street, R.id.list_name));

        street.findViewById(R.id.street_layout).performClick();
        StreetDetailActivity scope = (StreetDetailActivity) next(teams);
        assertEquals(List.of("和平小区", "东湖花园"), rows(scope.recycle));
    }

    @Test
    public void publicitySearchFiltersByTeamName() {
        DoctorTeamActivity teams = open(DoctorTeamActivity.class, new Intent());
        settleUntil(() -> teams.holeList.getAdapter().getCount() == 3);

        teams.searchEdit.setText("长乐");
        teams.serchButton.performClick();
        settleUntil(() -> teams.holeList.getAdapter().getCount() == 1);
        assertEquals("长乐健康守护队", text(row(teams.holeList.getAdapter(), 0, teams.holeList), R.id.team_name));

        teams.searchEdit.setText("不存在的团队");
        teams.serchButton.performClick();
        settleUntil(() -> teams.holeList.getAdapter().getCount() == 0);
        assertEquals(0, teams.holeList.getAdapter().getCount());
        assertFalse(shown(teams.getWindow().getDecorView(), R.id.err_view));
    }

    @Test
    public void streetScopeSplitsOnFullWidthCommas() {
        Intent intent = new Intent().putExtra("street", "甲小区， 乙小区，丙小区");
        assertEquals(List.of("甲小区", "乙小区", "丙小区"), rows(open(StreetDetailActivity.class, intent).recycle));
        assertEquals(List.of(), rows(open(StreetDetailActivity.class, new Intent()).recycle));
    }

    // ------------------------------------------------------------------ teams by organisation, for rating

    /** As the team-rating tab starts it: a sticky "choose a team" event, then the screen. */
    private TeamListNew2Activity chooseTeam() {
        EventBus.getDefault().postSticky(new MessageEvent(1));
        TeamListNew2Activity list = open(TeamListNew2Activity.class, new Intent(RuntimeEnvironment.getApplication(), TeamListNew2Activity.class));
        settleUntil(() -> rows(list.rvRightJigou).size() == 2);
        return list;
    }

    @Test
    public void organisationTreeLeadsToTheTeamChosenForRating() throws Exception {
        TeamListNew2Activity list = chooseTeam();
        assertEquals("选择团队", list.title.getText().toString());
        assertEquals(List.of("东城社区卫生服务中心", "西湖社区卫生服务中心"), rows(list.rvLeftJigou));
        assertEquals(List.of("和平社区卫生服务站", "长乐社区卫生服务站"), rows(list.rvRightJigou));

        InstitutionTestSupport.click(list.rvLeftJigou, 1);
        settleUntil(() -> rows(list.rvRightJigou).contains("湖滨社区卫生服务站"));
        assertEquals(List.of("湖滨社区卫生服务站", "北山社区卫生服务站"), rows(list.rvRightJigou));

        InstitutionTestSupport.click(list.rvRightJigou, 0);
        Intent intent = started(list);
        assertEquals("S0201", intent.getStringExtra("departUpCode"));
        TeamInfoListActivity info = open(TeamInfoListActivity.class, intent);
        settleUntil(() -> info.recycle.getAdapter().getItemCount() == 1);
        assertEquals("湖滨社区卫生服务站", info.titleText.getText().toString());
        assertEquals("西湖社区卫生服务中心", info.subtitleText.getText().toString());
        assertTrue(rows(info.recycle).get(0).contains("湖滨家庭医生团队"));

        // a refresh the server refuses keeps the rows, and a tap still picks the team shown
        List<Map<String, Object>> orgs = server.store().rows("orgs");
        Map<String, Object> station = orgs.stream().filter(o -> "S0201".equals(o.get("departCode"))).findFirst().get();
        orgs.remove(station);
        info.smart.autoRefresh();
        AppStart.settle();
        orgs.add(station);
        assertEquals(1, info.recycle.getAdapter().getItemCount());

        EventBus.getDefault().register(this);
        InstitutionTestSupport.click(info.recycle, 0);
        assertEquals(2, events.get(0).getType());
        assertEquals("3", String.valueOf(events.get(0).getMap().get("personid")));
        assertEquals("S0201", events.get(0).getMap().get("departcode"));
        assertEquals("湖滨家庭医生团队", events.get(0).getMap().get("nameValue"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void teamNameSearchListsTheStationsThatHaveSuchTeams() {
        TeamListNew2Activity list = chooseTeam();
        list.searchedit.setText("健康");
        list.searchButton.performClick();
        settleUntil(() -> list.recycle.getVisibility() == View.VISIBLE);
        assertEquals(List.of("长乐社区卫生服务站"), rows(list.recycle));
        assertFalse(list.llJigouContainer.getVisibility() == View.VISIBLE);

        InstitutionTestSupport.click(list.recycle, 0);
        assertEquals("S0102", started(list).getStringExtra("departUpCode"));

        list.searchedit.setText("");
        assertTrue(list.llJigouContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void teamRowsOfAStationExpandAndOnlyPickWhenChoosing() throws Exception {
        Intent intent = new Intent().putExtra("departUpCode", "S0101");
        TeamInfoListActivity info = open(TeamInfoListActivity.class, intent);
        settleUntil(() -> info.recycle.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder holder = info.recycle.getAdapter().createViewHolder(info.recycle, 0);
        bind(info.recycle.getAdapter(), holder, 0);
        View card = holder.itemView;

        card.findViewById(R.id.membersHeader).performClick();
        assertTrue(shown(card, R.id.membersList));
        assertEquals(3, ((RecyclerView) card.findViewById(R.id.membersList)).getAdapter().getItemCount());
        card.findViewById(R.id.communityHeader).performClick();
        assertTrue(shown(card, R.id.flexbox_layout));
        View community = ((android.view.ViewGroup) card.findViewById(R.id.flexbox_layout)).getChildAt(0);
        assertEquals("和平街道", ((TextView) community.findViewById(R.id.name)).getText().toString());
        community.performClick();
        assertEquals("和平小区，东湖花园", started(info).getStringExtra("street"));

        card.performClick();
        assertFalse(info.isFinishing());

        TeamInfoListActivity unknown = open(TeamInfoListActivity.class, new Intent().putExtra("departUpCode", "X9"));
        settleUntil(() -> unknown.errView.getVisibility() == View.VISIBLE);
        assertTrue(unknown.errView.getVisibility() == View.VISIBLE);
    }
}
