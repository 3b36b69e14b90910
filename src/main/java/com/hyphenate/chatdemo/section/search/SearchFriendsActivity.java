package com.hyphenate.chatdemo.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.section.base.BaseActivity;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.hyphenate.chatdemo.section.contact.adapter.ContactListAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DensityUtil;
import com.solbero.common.MyEaseUserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在好友中按名称或账号搜索，点击进入聊天
 */
public class SearchFriendsActivity extends BaseActivity {

    private final List<String> contacts = new ArrayList<>();
    private ContactListAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EaseTitleBar titleBar = new EaseTitleBar(this);
        titleBar.setTitle("搜索好友");
        titleBar.setOnBackPressListener(view -> finish());
        root.addView(titleBar);
        EditText query = new EditText(this);
        query.setHint("输入名称或账号");
        query.setSingleLine(true);
        LinearLayout.LayoutParams queryParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dip2px(this, 12);
        queryParams.setMargins(margin, margin, margin, margin);
        root.addView(query, queryParams);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactListAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter.setOnItemClickListener((view, position) -> {
            EaseUser user = adapter.getItem(position);
            if (user != null) {
                ChatActivity.actionStart(this, user.getUsername(), 1);
            }
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        new Thread(() -> {
            try {
                List<String> all = EMClient.getInstance().contactManager().getAllContactsFromServer();
                runOnUiThread(() -> {
                    contacts.clear();
                    contacts.addAll(all);
                    filter(query.getText().toString().trim());
                });
            } catch (HyphenateException e) {
                runOnUiThread(() -> filter(""));
            }
        }).start();
    }

    /** 名称（备注 / 昵称）或账号包含关键字的好友；关键字为空时为空列表 */
    private void filter(String keyword) {
        List<EaseUser> found = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (String username : contacts) {
                if (username.contains(keyword) || MyEaseUserUtil.getUserName(username).contains(keyword)) {
                    found.add(new EaseUser(username));
                }
            }
        }
        adapter.setData(found);
    }
}
