package com.sybera.com.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.AppStart;
import com.sybera.com.CenterTestSupport;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.server.BackendServer;

/** Family members: the list with the member's records, adding (relation picker, UPDATE broadcast), removing, editing. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {

    /**
     * This account has a record and two seeded family members. 李芳 is member 501.
     */
    private static final String WITH_RECORD = "13800000000";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CenterTestSupport.startServer();
        CenterTestSupport.login(server, WITH_RECORD, "test1234");
    }

    @After
    public void tearDown() {
        CenterTestSupport.stopServer(server);
    }

    /**
     * The lookup is by name in the server's family table. It returns null once the row is gone,
     * and the removal checks rely on that.
     */
    private Map<String, Object> member(String name) {
        for (Map<String, Object> m : server.store().rows("family")) {
            if (name.equals(m.get("name"))) {
                return m;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes the next started intent off the queue, so two clicks need two calls.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks a relation the way the user does: the picker screen returns it to the screen that asked. */
    private static void pickRelation(Activity asking, int position) {
        // Under Robolectric the request is only recorded and nothing runs it. The picker is
        // therefore built from the recorded intent, and its result is fed back by hand. Without
        // receiveResult the asking screen never sees the chosen relation.
        ShadowActivity.IntentForResult request = shadowOf(asking).getNextStartedActivityForResult();
        assertEquals(RelationActivity.class.getName(), request.intent.getComponent().getClassName());
        RelationActivity picker = Robolectric.buildActivity(RelationActivity.class, request.intent).setup().get();
        GridView grid = picker.findViewById(R.id.relation_grid);
        // performItemClick needs a row view, so one is built with a null convertView.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(asking).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void membersWithTheirRecordsAreAddedAndRemoved() throws Exception {
        RelationListsActivity list = Robolectric.buildActivity(RelationListsActivity.class).setup().get();
        AppStart.settle();
        RecyclerView strip = list.findViewById(R.id.recycle);
        // The strip holds the user plus the two members. Entry 1 is 李芳.
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals("李芳", ((RelationModel.DatasBean) RelationListsActivity.getRelist().get(1)).getName());
        assertEquals(View.VISIBLE, list.findViewById(R.id.jt_layout).getVisibility());

        // the user's own records, then a member's with the member's extras
        list.findViewById(R.id.xueya_layout).performClick();
        // While the user's own entry is chosen, the tile opens EquipHisActivity for the user
        // rather than a member screen.
        Intent own = next(list);
        assertEquals(EquipHisActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("血压", own.getStringExtra("type"));
        // Choosing a member shows cancel_action and makes the tiles pass that member's extras.
        strip.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.cancel_action).getVisibility());
        list.findViewById(R.id.xueya_layout).performClick();
        Intent members = next(list);
        assertEquals(OtherEquipActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("501", members.getStringExtra("memberid"));
        // The measurement is added after the intent is taken but before OtherEquipActivity is
        // built, so the screen's load finds it. Its idCard is 李芳's.
        server.store().rows("measurements").add(new java.util.HashMap<>(Map.of("id", "9101", "idCard", "330100199203050028",
                "type", "1", "sbp", 118L, "dbp", 76L, "heartRate", 70L, "time", "2024-04-03 08:00:00", "dataSource", "1")));
        ListView hers = Robolectric.buildActivity(OtherEquipActivity.class, members).setup().get().findViewById(R.id.listview);
        AppStart.settle();
        assertEquals(1, hers.getAdapter().getCount());
        assertTrue(AppStart.visibleTexts(hers.getAdapter().getView(0, null, hers)).contains("118"));
        list.findViewById(R.id.jy_layout).performClick();
        Intent checks = next(list);
        assertEquals("330100199203050028", checks.getStringExtra("idcard"));
        assertEquals("李芳", checks.getStringExtra("name"));

        // add a member: relation from the picker, the list reloads on the UPDATE broadcast
        list.findViewById(R.id.adds).performClick();
        Intent addIntent = next(list);
        assertEquals("wo", addIntent.getStringExtra("name"));
        AddPersonActivity add = Robolectric.buildActivity(AddPersonActivity.class, addIntent).setup().get();
        add.findViewById(R.id.update).performClick();
        // The relation is checked before the other fields, so clicking with everything empty
        // yields this toast.
        assertEquals("请选择关系添加家庭成员！", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.relationship).performClick();
        pickRelation(add, 0);
        assertEquals("爸爸", text(add, R.id.relationship));
        type(add, R.id.name, "张建国");
        type(add, R.id.idcard, "330100195001010012");
        type(add, R.id.phone, "13800000009");
        add.findViewById(R.id.update).performClick();
        // This number differs from the accepted one below only in its final character. The screen
        // rejects it.
        assertEquals("请填写正确的身份证号！", ShadowToast.getTextOfLatestToast());
        // The screen accepts this number and the save reaches the server.
        type(add, R.id.idcard, "330100195001010011");
        add.findViewById(R.id.update).performClick();
        AppStart.settle();
        assertTrue(add.isFinishing());
        assertEquals("爸爸", member("张建国").get("personRelation"));
        ListView others = list.findViewById(R.id.person_list);
        // A member without a record goes to person_list below, not to the strip, so the strip
        // still holds 3 entries.
        assertEquals(1, others.getCount());
        assertEquals(3, strip.getAdapter().getItemCount());

        // remove the one without a record from the list below, then a member from the strip
        others.getAdapter().getView(0, null, others).findViewById(R.id.delete).performClick();
        AppStart.settle();
        assertNull(member("张建国"));
        assertEquals(0, others.getCount());
        // setSelect picks strip entry 1 directly instead of tapping it.
        RelationListsActivity.setSelect(list, 1);
        list.findViewById(R.id.cancel_action).performClick();
        AppStart.settle();
        assertNull(member("李芳"));
        // Removing 李芳 from the strip leaves the user and one member.
        assertEquals(2, strip.getAdapter().getItemCount());

        // removing the last entry leaves the user chosen: the tiles open the user's own records
        RelationListsActivity.setSelect(list, 1);
        list.findViewById(R.id.cancel_action).performClick();
        AppStart.settle();
        // Only the user's own entry is left. The tiles then go back to the user's screens.
        assertEquals(1, strip.getAdapter().getItemCount());
        list.findViewById(R.id.xueya_layout).performClick();
        assertEquals(EquipHisActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void aMembersDetailsAreEdited() {
        // The row is fetched before the edit. The checks below read this same map, which only
        // works if the server updates its stored row in place.
        Map<String, Object> row = member("李芳");
        RelationModel.DatasBean bean = new RelationModel.DatasBean();
        bean.setId("501");
        bean.setName("李芳");
        bean.setIdcard("330100199203050028");
        bean.setPhone("13800000002");
        bean.setPersonRelation("配偶");
        // The screen is filled from the bean extra, and the save is sent for the id extra.
        UpdataActivity edit = Robolectric.buildActivity(UpdataActivity.class,
                new Intent().putExtra("id", "501").putExtra("relation", bean)).setup().get();
        assertEquals("配偶", text(edit, R.id.relation));
        assertFalse(text(edit, R.id.age).isEmpty());

        // The number has only 7 digits, so the phone check rejects it before anything is sent.
        type(edit, R.id.phone, "1380000");
        edit.findViewById(R.id.update).performClick();
        assertEquals("手机号不正确！", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.phone, "13800000003");
        type(edit, R.id.name, "李芳芳");
        type(edit, R.id.relation, "妻子");
        edit.findViewById(R.id.update).performClick();
        AppStart.settle();
        assertTrue(edit.isFinishing());
        assertEquals("李芳芳", row.get("name"));
        assertEquals("13800000003", row.get("phone"));
        assertEquals("妻子", row.get("personRelation"));
    }

    @Test
    public void aMembersRelationIsChanged() {
        ChangeFamilyActivity change = Robolectric.buildActivity(ChangeFamilyActivity.class).setup().get();
        AppStart.settle();
        // Save stays disabled until a member is chosen from the list.
        assertFalse(change.findViewById(R.id.save).isEnabled());
        ListView members = change.findViewById(R.id.listview);
        assertEquals(2, members.getCount());
        // Position 1 is 张小宝. Choosing him fills the three fields below.
        members.performItemClick(members.getAdapter().getView(1, null, members), 1, 1);
        assertEquals("子女", text(change, R.id.guanxi));
        assertEquals("张小宝", text(change, R.id.chengyuan));
        assertEquals("330100201806010035", text(change, R.id.bings));

        change.findViewById(R.id.guanxi).performClick();
        // Picker position 2 is 儿子. Position 0 is 爸爸.
        pickRelation(change, 2);
        assertEquals("儿子", text(change, R.id.guanxi));
        change.findViewById(R.id.save).performClick();
        AppStart.settle();
        assertEquals("儿子", member("张小宝").get("personRelation"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        change.findViewById(R.id.add).performClick();
        Intent add = next(change);
        assertNotNull(add);
        assertEquals(AddPersonActivity.class.getName(), add.getComponent().getClassName());
    }
}
