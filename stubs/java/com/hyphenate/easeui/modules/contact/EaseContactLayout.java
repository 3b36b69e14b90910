// Stand-in for EaseUI's com.hyphenate.easeui.modules.contact.EaseContactLayout (Easemob's chat UI
// library, not served here): the contact list inside a pull-to-refresh; it loads the logged-in
// account's contacts from the chat SDK (EMContactManager) on loadDefaultData and on every refresh.
package com.hyphenate.easeui.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EaseContactLayout extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener {
    private final SwipeRefreshLayout refreshLayout;
    private final EaseContactListLayout contactList;

    public EaseContactLayout(Context context) {
        this(context, null);
    }

    public EaseContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshLayout = new SwipeRefreshLayout(context);
        contactList = new EaseContactListLayout(context);
        refreshLayout.addView(contactList, new SwipeRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(this);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EaseContactListLayout getContactList() {
        return contactList;
    }

    /** Reads the contacts from the chat server (off the UI thread) and shows them. */
    public void loadDefaultData() {
        new Thread(() -> {
            List<EaseUser> users = new ArrayList<>();
            if (EMClient.getInstance().isLoggedInBefore()) {
                try {
                    for (String username : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
                        users.add(new EaseUser(username));
                    }
                } catch (HyphenateException e) {
                    users.clear();
                }
            }
            post(() -> {
                contactList.setData(users);
                refreshLayout.setRefreshing(false);
            });
        }, "EaseContactLayout-load").start();
    }

    @Override
    public void onRefresh() {
        loadDefaultData();
    }
}
