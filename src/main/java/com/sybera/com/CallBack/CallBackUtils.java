package com.sybera.com.CallBack;

/**
 * Holds the history lists registered for state changes and forwards a change to the one for its
 * category. A slot with nothing registered ignores the change.
 */
public class CallBackUtils {

    /**
     * Each slot holds one listener. A later set call replaces the earlier one, and passing null
     * clears it.
     */
    private static CancelBack cancelBack;
    private static CancelBack1 cancelBack1;
    private static CancelBack2 cancelBack2;
    private static CancelBack3 cancelBack3;
    private static CancelBack4 cancelBack4;
    private static HoleCallback holeCallback;

    public static void setCancelBack(CancelBack back) {
        cancelBack = back;
    }

    public static void setCancelBack1(CancelBack1 back) {
        cancelBack1 = back;
    }

    public static void setCancelBack2(CancelBack2 back) {
        cancelBack2 = back;
    }

    public static void setCancelBack3(CancelBack3 back) {
        cancelBack3 = back;
    }

    public static void setCancelBack4(CancelBack4 back) {
        cancelBack4 = back;
    }

    public static void setHoleCallback(HoleCallback callback) {
        holeCallback = callback;
    }

    /**
     * pos is passed through unchanged and not validated. With nothing registered, the call does
     * nothing.
     */
    public static void ChangeState(int pos) {
        if (cancelBack != null) {
            cancelBack.StateChange(pos);
        }
    }

    public static void ChangeState1(int pos) {
        if (cancelBack1 != null) {
            cancelBack1.StateChange1(pos);
        }
    }

    public static void ChangeState2(int pos) {
        if (cancelBack2 != null) {
            cancelBack2.StateChange2(pos);
        }
    }

    public static void ChangeState3(int pos) {
        if (cancelBack3 != null) {
            cancelBack3.StateChange3(pos);
        }
    }

    public static void ChangeState4(int pos) {
        if (cancelBack4 != null) {
            cancelBack4.StateChange4(pos);
        }
    }

    /**
     * Forwards to HoleCallback.DateChange only when a list has registered.
     */
    public static void DoholeCallback(int pos) {
        if (holeCallback != null) {
            holeCallback.DateChange(pos);
        }
    }
}
