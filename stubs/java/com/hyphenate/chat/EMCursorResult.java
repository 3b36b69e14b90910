// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMCursorResult: one page of a
// paged answer and the cursor of the next page (null when there is none).
package com.hyphenate.chat;

public class EMCursorResult<T> {
    private final T data;
    private final String cursor;

    EMCursorResult(T data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public T getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
