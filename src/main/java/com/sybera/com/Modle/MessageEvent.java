package com.sybera.com.Modle;

import java.util.Map;

/**
 * EventBus 消息: type, message, map
 */
public class MessageEvent {

    private int type;
    private String message;
    /**
     * map stays null with the one- and two-argument constructors, and getMap returns the passed
     * map itself.
     */
    private Map<String, Object> map;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public MessageEvent(int type, String message, Map<String, Object> map) {
        this.type = type;
        this.message = message;
        this.map = map;
    }

    public int getType() {
        return type;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
