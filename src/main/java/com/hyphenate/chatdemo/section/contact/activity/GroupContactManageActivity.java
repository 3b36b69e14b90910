package com.hyphenate.chatdemo.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chatdemo.section.base.BaseActivity;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.util.DensityUtil;

import java.util.List;

/**
 * 我加入的群组，点击进入群聊
 */
public class GroupContactManageActivity extends BaseActivity {

    private GroupAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GroupContactManageActivity.class);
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
        titleBar.setTitle("群组");
        titleBar.setOnBackPressListener(view -> finish());
        root.addView(titleBar);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        adapter.setOnItemClickListener((view, position) -> {
            EMGroup group = adapter.getItem(position);
            if (group != null) {
                ChatActivity.actionStart(this, group.getGroupId(), 2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(() -> {
            EMClient.getInstance().groupManager().loadAllGroups();
            List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
            runOnUiThread(() -> adapter.setData(groups));
        }).start();
    }

    private static final class GroupAdapter extends EaseBaseRecyclerViewAdapter<EMGroup> {
        @Override
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            int padding = DensityUtil.dip2px(parent.getContext(), 16);
            row.setPadding(padding, 0, padding, 0);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(parent.getContext(), 58)));
            return new GroupViewHolder(row);
        }
    }

    private static final class GroupViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMGroup> {
        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void setData(EMGroup group, int position) {
            ((TextView) itemView).setText(group.getGroupName() + "（" + group.getMemberCount() + "人）");
        }
    }
}
