// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.exceptions.HyphenateException: what a
// synchronous call on the in-memory chat server throws, with an EMError code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
