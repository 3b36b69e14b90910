package com.hyphenate.chatdemo.section.contact.fragment;

import static com.hyphenate.chatdemo.ChatTestSupport.clickRow;
import static com.hyphenate.chatdemo.ChatTestSupport.find;
import static com.sybera.com.AppStart.settle;
import static com.sybera.com.AppStart.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.ChatTestSupport;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.hyphenate.chatdemo.section.contact.activity.AddContactActivity;
import com.hyphenate.chatdemo.section.contact.activity.ContactDetailActivity;
import com.hyphenate.chatdemo.section.contact.activity.GroupContactManageActivity;
import com.hyphenate.chatdemo.section.message.SystemMsgsActivity;
import com.hyphenate.chatdemo.section.search.SearchFriendsActivity;
import com.sybera.com.MainActivity;
import com.sybera.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/** The contacts page of the message tab: add a family member by phone, requests, search, groups, delete. */
@RunWith(RobolectricTestRunner.class)
public class MyContactListFragmentTest {

    private BackendServer server;
    /**
     * Every screen built is kept here, so switchUser can close it before the next login.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ChatTestSupport.startServer();
        ChatTestSupport.agree();
        // the family member has a health record too, so both can use the message tab
        server.store().rows("accounts").stream().filter(a -> "13900000001".equals(String.valueOf(a.get("phone"))))
                .forEach(a -> a.put("healthRecordId", "EHR0002"));
    }

    @After
    public void tearDown() throws Exception {
        ChatTestSupport.stopServer(server);
    }

    private void switchUser(String phone, String password) throws Exception {
        for (ActivityController<?> controller : opened) {
            // Goes through pause, stop, destroy in order, so the screens of the old user are gone
            // before the next login.
            controller.pause().stop().destroy();
        }
        opened.clear();
        settle();
        ChatTestSupport.login(server, phone, password);
        settle();
    }

    private MainActivity contactsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        settle();
        main.findViewById(R.id.icon2).performClick();
        settle();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        return main;
    }

    /** Builds the activity that from started last; checks its class. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target class first, so a wrong screen fails here rather than inside setup().
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    private static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void type(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), EditText.class, null).setText(text);
        settle();
    }

    @Test
    public void addAFamilyMemberByPhone() throws Exception {
        switchUser("13800000000", "test1234");
        MainActivity main = contactsPage();
        // With no contacts yet, the page shows the 暂无好友 placeholder beside its fixed rows.
        assertTrue(texts(main).containsAll(List.of("新的好友", "申请与通知", "群聊", "暂无好友")));

        clickRow(main.getWindow().getDecorView(), "新的好友");
        AddContactActivity add = next(main, AddContactActivity.class);
        type(add, "13900000001");
        find(add.getWindow().getDecorView(), Button.class, "搜索").performClick();
        settle();
        // A phone search shows the "im" account and the role 居民.
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("im13900000001", "居民")));
        Button addButton = find(add.getWindow().getDecorView(), Button.class, "添加");
        addButton.performClick();
        settle();
        // Once the request is sent the button reads 已添加 and is disabled, so the request cannot be
        // sent twice.
        assertEquals("已添加", addButton.getText().toString());
        assertFalse(addButton.isEnabled());
        assertEquals("好友申请已发送", ShadowToast.getTextOfLatestToast());
        clickRow(add.getWindow().getDecorView(), "im13900000001");
        ContactDetailActivity detail = next(add, ContactDetailActivity.class);
        assertTrue(texts(detail).contains("账号：im13900000001"));

        // the member answers in 申请与通知: 同意 makes them contacts on both sides
        switchUser("13900000001", "demo5678");
        // B now has A's request waiting in 申请与通知.
        SystemMsgsActivity requests = requests();
        find(requests.getWindow().getDecorView(), Button.class, "同意").performClick();
        settle();
        // startsWith, because the status text goes on after 您已同意.
        assertTrue(texts(requests).toString(), texts(requests).stream().anyMatch(t -> t.startsWith("您已同意")));
        // After 同意, B's contacts list shows A.
        assertTrue(texts(contactsPage()).contains("im13800000000"));
        switchUser("13800000000", "test1234");
        main = contactsPage();
        assertTrue(texts(main).contains("im13900000001"));
        clickRow(main.getWindow().getDecorView(), "申请与通知");
        SystemMsgsActivity notices = next(main, SystemMsgsActivity.class);
        // A is told the request was accepted.
        assertTrue(texts(notices).toString(), texts(notices).contains("对方已同意您的好友申请"));

        // search a friend and write to them
        main.findViewById(R.id.tv_search).performClick();
        SearchFriendsActivity search = next(main, SearchFriendsActivity.class);
        // The partial phone "1390" matches exactly one friend.
        type(search, "1390");
        androidx.recyclerview.widget.RecyclerView found = find(search.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class, null);
        assertEquals(1, found.getAdapter().getItemCount());
        // Tapping the result starts a chat with that friend's account as the conversationId.
        found.getChildAt(0).performClick();
        assertEquals("im13900000001", shadowOf(search).getNextStartedActivity().getStringExtra("conversationId"));

        clickRow(main.getWindow().getDecorView(), "群聊");
        assertTrue(texts(next(main, GroupContactManageActivity.class)).contains("群组"));
    }

    /** The contacts page of whoever is logged in, then its 申请与通知, where a request waits with 同意 and 拒绝. */
    private SystemMsgsActivity requests() {
        MainActivity main = contactsPage();
        // requests() expects that neither account lists the other yet.
        assertFalse(texts(main).contains("im13800000000") || texts(main).contains("im13900000001"));
        clickRow(main.getWindow().getDecorView(), "申请与通知");
        SystemMsgsActivity requests = next(main, SystemMsgsActivity.class);
        assertTrue(texts(requests).toString(), texts(requests).containsAll(List.of("同意", "拒绝")));
        return requests;
    }

    @Test
    public void refusedRequestMakesNoContacts() throws Exception {
        // B sends the request from chat alone, before A logs in.
        ChatTestSupport.loginIm("im13900000001", "13900000001123456");
        EMClient.getInstance().contactManager().addContact("im13800000000", "我是家人");
        switchUser("13800000000", "test1234");
        SystemMsgsActivity requests = requests();
        find(requests.getWindow().getDecorView(), Button.class, "拒绝").performClick();
        settle();
        assertTrue(texts(requests).toString(), texts(requests).stream().anyMatch(t -> t.startsWith("您已拒绝好友申请")));
        // After a refusal neither side lists the other.
        assertFalse(texts(contactsPage()).contains("im13900000001"));
        switchUser("13900000001", "demo5678");
        assertFalse(texts(contactsPage()).contains("im13800000000"));
    }

    @Test
    public void searchWithoutPhoneAndDeleteAContact() throws Exception {
        ChatTestSupport.loginIm("im13900000001", "13900000001123456");
        // A request may carry an empty reason.
        EMClient.getInstance().contactManager().addContact("im13800000000", "");
        switchUser("13800000000", "test1234");
        EMClient.getInstance().contactManager().acceptInvitation("im13900000001");
        MainActivity main = contactsPage();

        clickRow(main.getWindow().getDecorView(), "新的好友");
        AddContactActivity add = next(main, AddContactActivity.class);
        // An empty phone is stopped with 请输入对方手机号 before any search.
        find(add.getWindow().getDecorView(), Button.class, "搜索").performClick();
        settle();
        assertEquals("请输入对方手机号", ShadowToast.getTextOfLatestToast());
        type(add, "13700000000");
        find(add.getWindow().getDecorView(), Button.class, "搜索").performClick();
        settle();
        // A phone with no account gives 未找到该用户.
        assertEquals("未找到该用户", ShadowToast.getTextOfLatestToast());

        // long press: confirm, then the list (pulled down again) no longer holds the contact
        MyContactListFragment contacts = (MyContactListFragment) main.getSupportFragmentManager()
                .findFragmentByTag("tab_message").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyContactListFragment).findFirst().get();
        View row = find(main.getWindow().getDecorView(), android.widget.TextView.class, "im13900000001");
        // Climbs from the label to the RecyclerView's direct child, the row that takes the long
        // press.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该联系人吗?", ((android.widget.TextView) dialog.findViewById(R.id.textsign)).getText().toString());
        // tv_bind is the dialog's confirm button.
        dialog.findViewById(R.id.tv_bind).performClick();
        settle();
        // The contact is gone on the chat server at once, but the page drops it only after a
        // pull-down refresh.
        assertFalse(EMClient.getInstance().contactManager().getAllContactsFromServer().contains("im13900000001"));
        contacts.contactLayout.onRefresh();
        settle();
        assertFalse(texts(main).contains("im13900000001"));
    }
}
