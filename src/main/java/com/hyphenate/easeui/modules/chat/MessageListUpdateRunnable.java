/*
 * Wraps a layout, a message list and a type code into a Runnable, so that one of three list
 * display updates can be handed off and executed later. The stored list reference is passed to the
 * layout only when run() is called.
 */
package com.hyphenate.easeui.modules.chat;

import java.util.List;

public final class MessageListUpdateRunnable implements Runnable {
    public final int type;
    public final EaseChatMessageListLayout layout;
    public final List messages;

    public MessageListUpdateRunnable(EaseChatMessageListLayout easeChatMessageListLayout, List list, int i) {
        this.type = i;
        this.layout = easeChatMessageListLayout;
        this.messages = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        List list = this.messages;
        EaseChatMessageListLayout easeChatMessageListLayout = this.layout;
        // Type 0 calls showMessages and 1 calls showMoreMessages. Every other value, negatives
        // included, falls through to showNewMessages.
        switch (i) {
            case 0:
                EaseChatMessageListLayout.showMessages(easeChatMessageListLayout, list);
                return;
            case 1:
                EaseChatMessageListLayout.showMoreMessages(easeChatMessageListLayout, list);
                return;
            default:
                EaseChatMessageListLayout.showNewMessages(easeChatMessageListLayout, list);
                return;
        }
    }
}
