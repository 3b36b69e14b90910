package com.hyphenate.chatdemo.section.chat.activity;

import static com.hyphenate.chatdemo.ChatTestSupport.clickRow;
import static com.hyphenate.chatdemo.ChatTestSupport.find;
import static com.sybera.com.AppStart.settle;
import static com.sybera.com.AppStart.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatdemo.ChatTestSupport;
import com.sybera.com.MainActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/** Chat with a doctor or a family member: text sent from one account reaches the other and is kept. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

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
     * Every screen built is kept here, so switchUser can close it before the next login.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The main screen's message tab, on the given page (0 conversations, 1 contacts, 2 doctors). */
    private MainActivity messageTab(int page) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        // settle() runs pending work before each click, so the click lands on a finished layout.
        settle();
        // icon2 is the tab that shows the message pages.
        main.findViewById(R.id.icon2).performClick();
        settle();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(page);
        settle();
        return main;
    }

    private ChatActivity open(Intent intent) {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** Another user logs in on this phone: the screens open so far are closed first. */
    private void switchUser(String phone, String password) throws Exception {
        for (ActivityController<?> controller : opened) {
            // Goes through pause, stop, destroy in order, so nothing from the previous user stays
            // alive into the next login.
            controller.pause().stop().destroy();
        }
        opened.clear();
        settle();
        ChatTestSupport.login(server, phone, password);
        settle();
    }

    private static void send(Activity chat, String text) {
        View root = chat.getWindow().getDecorView();
        // The first visible EditText in the window is taken as the message input.
        find(root, EditText.class, null).setText(text);
        find(root, Button.class, "发送").performClick();
        settle();
    }

    private static String lastText(String conversationId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                EMConversation.EMConversationType.Chat, false);
        return ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage();
    }

    @Test
    public void patientWritesToADoctorFromTheDoctorList() throws Exception {
        ChatTestSupport.login(server, "13800000000", "test1234");
        MainActivity main = messageTab(2);
        clickRow(main.getWindow().getDecorView(), "陈立新");
        // The click only records the intent; open() builds the screen from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("doc1001", intent.getStringExtra("conversationId"));
        // Chat type 1 with "isvisible" false is what the doctor list sends, and it hides 详情
        // (checked below).
        assertEquals(1, intent.getIntExtra("chatType", 0));
        assertFalse(intent.getBooleanExtra("isvisible", true));
        assertEquals(MyApplication.mSp.getString("accesstoken", ""), intent.getStringExtra("accesstoken"));

        ChatActivity chat = open(intent);
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("陈医生（家庭医生）")); // remark from the backend
        assertFalse(visibleTexts(chat.getWindow().getDecorView()).contains("详情"));
        send(chat, "医生您好，这几天血压偏高");
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("医生您好，这几天血压偏高"));

        // the doctor logs in and finds the message
        ChatTestSupport.loginIm("doc1001", "doc-password");
        // The patient's chat account is "im" followed by the phone.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("im13800000000",
                EMConversation.EMConversationType.Chat, false);
        assertEquals("医生您好，这几天血压偏高", lastText("im13800000000"));
        // One unread message, since the doctor has not opened the conversation.
        assertEquals(1, conversation.getUnreadMsgCount());
    }

    @Test
    public void familyMembersWriteToEachOther() throws Exception {
        // B is logged into chat only, to send the request before A logs in and accepts it.
        ChatTestSupport.loginIm("im13900000001", "13900000001123456");
        EMClient.getInstance().contactManager().addContact("im13800000000", "我是家人");
        ChatTestSupport.login(server, "13800000000", "test1234");
        EMClient.getInstance().contactManager().acceptInvitation("im13900000001");
        settle();

        // A writes from the contacts page
        MainActivity main = messageTab(1);
        clickRow(main.getWindow().getDecorView(), "im13900000001");
        ChatActivity chat = open(shadowOf(main).getNextStartedActivity());
        send(chat, "周末回家吃饭");

        // B (a family member with a health record) finds it on the conversations page and answers there
        server.store().rows("accounts").stream().filter(a -> "13900000001".equals(String.valueOf(a.get("phone"))))
                .forEach(a -> a.put("healthRecordId", "EHR0002"));
        switchUser("13900000001", "demo5678");
        main = messageTab(0);
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("周末回家吃饭"));
        // A conversation row is found by its last message.
        clickRow(main.getWindow().getDecorView(), "周末回家吃饭");
        chat = open(shadowOf(main).getNextStartedActivity());
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("周末回家吃饭"));
        send(chat, "好的，我带水果");

        // A sees the answer
        switchUser("13800000000", "test1234");
        main = messageTab(0);
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("好的，我带水果"));
        assertEquals("好的，我带水果", lastText("im13900000001"));
    }

    @Test
    public void chatNeedsALoginAndAnotherAccount() throws Exception {
        Intent toDoctor = new Intent().putExtra("chatType", 1).putExtra("conversationId", "doc1001");
        toDoctor.setClassName("com.sybera.com", ChatActivity.class.getName());
        // Without a login the chat closes at once with 请先登录.
        ChatActivity chat = open(toDoctor);
        assertTrue(chat.isFinishing());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        ChatTestSupport.login(server, "13800000000", "test1234");
        // A chat with one's own account is refused with 不能和自己聊天.
        Intent toSelf = new Intent(toDoctor).putExtra("conversationId", "im13800000000");
        chat = open(toSelf);
        assertTrue(chat.isFinishing());
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());

        // opened without "isvisible" (as from the contacts) the chat shows its details entry
        chat = open(new Intent(toDoctor));
        assertTrue(visibleTexts(chat.getWindow().getDecorView()).contains("详情"));
    }
}
