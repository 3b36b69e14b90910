/*
 * Wraps a layout, a list position and a type code into a Runnable, so that a scroll, refresh or
 * move to that position can be deferred and executed later by a static method on the layout.
 */
package com.hyphenate.easeui.modules.chat;

public final class PositionRunnable implements Runnable {
    public final int type;
    public final EaseChatMessageListLayout layout;
    public final int position;

    /**
     * Position comes before type here, and both are int, so swapped arguments still compile and
     * silently pick the wrong action.
     */
    public PositionRunnable(EaseChatMessageListLayout easeChatMessageListLayout, int position, int type) {
        this.type = type;
        this.layout = easeChatMessageListLayout;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        int i2 = this.position;
        EaseChatMessageListLayout easeChatMessageListLayout = this.layout;
        // Type 0 scrolls, 1 refreshes and any other value moves to the stored position.
        switch (i) {
            case 0:
                EaseChatMessageListLayout.scrollToPosition(easeChatMessageListLayout, i2);
                return;
            case 1:
                EaseChatMessageListLayout.refreshToPosition(easeChatMessageListLayout, i2);
                return;
            default:
                EaseChatMessageListLayout.moveToPosition(easeChatMessageListLayout, i2);
                return;
        }
    }
}
