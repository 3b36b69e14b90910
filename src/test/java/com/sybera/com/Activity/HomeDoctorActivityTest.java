package com.sybera.com.Activity;

import static com.sybera.com.Activity.InstitutionTestSupport.settleUntil;
import static com.sybera.com.Activity.InstitutionTestSupport.started;
import static com.sybera.com.Activity.InstitutionTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.BackendServer;

/** My family doctor: the signed team's members from the home tile, and a chat with one of them. */
@RunWith(RobolectricTestRunner.class)
public class HomeDoctorActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = InstitutionTestSupport.startApp();
        InstitutionTestSupport.logIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedResidentSeesTheTeamAndOpensAChatWithAMember() throws Exception {
        // The contract must be stored before the tile opens the screen, because the screen loads
        // the team as it opens.
        InstitutionTestSupport.signContract(server, 1);
        // Position 2 is the third tile of this grid.
        HomeDoctorActivity doctors = (HomeDoctorActivity) InstitutionTestSupport.tile(InstitutionTestSupport.main(), R.id.grid_bianminfuwu, 2);
        settleUntil(() -> doctors.listview.getAdapter() != null && doctors.listview.getAdapter().getCount() == 5);

        assertEquals("和平家庭医生一队", doctors.sta.getText().toString());
        ListAdapter rows = doctors.listview.getAdapter();
        assertEquals(5, rows.getCount()); // header, three members, footer
        // Position 0 is the header, so position 2 is the second member.
        View member = rows.getView(2, null, doctors.listview);
        assertEquals(List.of("刘晓燕", "护师"), texts(member));
        assertTrue(doctors.errView.getVisibility() != View.VISIBLE);

        member.findViewById(R.id.zixun).performClick();
        Intent chat = started(doctors);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13700001002", chat.getStringExtra("conversationId"));
        // The default 0 differs from the expected 1, so this only passes when the extra is
        // actually set.
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void withoutAContractTheScreenShowsNoDoctor() {
        // Opened directly, with no contract stored for the resident.
        HomeDoctorActivity doctors = InstitutionTestSupport.open(HomeDoctorActivity.class, new Intent());
        settleUntil(() -> doctors.errView.getVisibility() == View.VISIBLE);
        assertTrue(doctors.errView.getVisibility() == View.VISIBLE);
        // A count of 0 means not even header and footer rows are added.
        assertEquals(0, doctors.listview.getCount());
    }
}
