// Stand-in for EaseUI's com.hyphenate.easeui.model.EaseEvent (Easemob's chat UI library, not served
// here): an event posted on the chat event bus (what happened, and to which kind of thing).
package com.hyphenate.easeui.model;

import java.io.Serializable;

public class EaseEvent implements Serializable {

    /**
     * The library's TYPE also has group, chat room, conversation and other kinds; only these two
     * exist here.
     */
    public enum TYPE {CONTACT, MESSAGE}

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }
}
