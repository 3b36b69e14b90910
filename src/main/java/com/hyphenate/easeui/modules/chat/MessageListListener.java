/*
 * Adapts EaseChatMessageListLayout to two callback interfaces, so one object can be registered
 * both as a SwipeRefreshLayout refresh listener and as an item click listener. Each callback just
 * forwards to a static method on the layout. It passes the layout given at construction, plus the
 * clicked view and position where there is one.
 */
package com.hyphenate.easeui.modules.chat;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.easeui.interfaces.OnItemClickListener;

public final class MessageListListener implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    public final EaseChatMessageListLayout layout;

    public MessageListListener(EaseChatMessageListLayout easeChatMessageListLayout) {
        this.layout = easeChatMessageListLayout;
    }

    @Override // com.hyphenate.easeui.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i) {
        EaseChatMessageListLayout.onItemClicked(this.layout, view, i);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        EaseChatMessageListLayout.onRefreshTriggered(this.layout);
    }
}
