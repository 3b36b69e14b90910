package com.sybera.com.Fragment;

import static com.sybera.com.AppStart.settle;
import static com.sybera.com.AppStart.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatdemo.ChatTestSupport;
import com.sybera.com.Activity.LoginActivity;
import com.sybera.com.MainActivity;
import com.sybera.com.R;
import com.sybera.com.View.NotifaRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendServer;

/** The message tab of the main screen: its three pages and what it shows without a login or a record. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Started before each test and stopped after it, so data the tests add does not carry over.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
        ChatTestSupport.agree();
    }

    @After
    public void tearDown() throws Exception {
        ChatTestSupport.stopServer(server);
    }

    /**
     * Clicking icon2 selects the message tab. The lookup uses the tag "tab_message" and returns
     * null if the tab was added under another tag.
     */
    private static MessageFragment openMessageTab(MainActivity main) {
        main.findViewById(R.id.icon2).performClick();
        settle();
        return (MessageFragment) main.getSupportFragmentManager().findFragmentByTag("tab_message");
    }

    @Test
    public void loggedInUserSeesConversationsContactsAndDoctors() throws Exception {
        // a family member writes while the user is away; the message waits on the chat server
        ChatTestSupport.loginIm("im13900000001", "13900000001123456");
        // The message is sent from a second chat account before the user logs in, so it waits as
        // an offline message.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("饭后记得吃药", "im13800000000"));
        ChatTestSupport.login(server, "13800000000", "test1234");
        // Settling here finishes the login before MainActivity reads it during setup.
        settle();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The badge comes from the offline message alone; the message tab has not been opened yet.
        assertTrue("unread badge", ((NotifaRadioButton) main.findViewById(R.id.icon2)).showDot);
        MessageFragment tab = openMessageTab(main);
        View view = tab.getView();
        assertEquals(View.GONE, view.findViewById(R.id.kong_view).getVisibility());
        TabLayout tabs = view.findViewById(R.id.layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("会话", tabs.getTabAt(0).getText().toString());
        assertEquals("通讯录", tabs.getTabAt(1).getText().toString());
        assertEquals("问医生", tabs.getTabAt(2).getText().toString());

        // Text from all three pages is expected, so every page has loaded its data, not only the
        // selected one.
        List<String> texts = visibleTexts(view);
        assertTrue(texts.toString(), texts.contains("饭后记得吃药"));            // conversations
        assertTrue(texts.toString(), texts.contains("新的好友"));                // contacts header
        assertTrue(texts.toString(), texts.contains("陈立新"));                  // doctors from the backend
        // The conversations page is selected when the tab first opens.
        assertEquals(tab.getCurrentFragment().getClass().getSimpleName(), "ConversationListFragment");
    }

    @Test
    public void withoutLoginTheTabAsksToLogIn() throws Exception {
        // No login is performed, so the tab shows its logged-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View view = openMessageTab(main).getView();
        TextView empty = view.findViewById(R.id.kong_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("您未登录，点击登录", empty.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.layout_xiaoxi).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.scan).getVisibility());
        assertFalse(((NotifaRadioButton) main.findViewById(R.id.icon2)).showDot);

        // Opening the tab without a login shows a prompt. Confirming it starts LoginActivity and
        // closes the prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void userWithoutHealthRecordCannotConsult() throws Exception {
        // This account is logged in but has no health record.
        ChatTestSupport.login(server, "13900000001", "demo5678");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View view = openMessageTab(main).getView();
        TextView empty = view.findViewById(R.id.kong_view);
        assertEquals("您还没有健康档案，暂无法使用咨询", empty.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.layout_xiaoxi).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is null if no dialog has been shown, so the check accepts either no
        // dialog or a hidden one.
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
