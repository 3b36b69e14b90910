package com.sybera.com.CallBack;

/**
 * Callback that tells the appointment-history list that the row at a position changed.
 */
public interface HoleCallback {
    /**
     * data is the position of the changed row in the list.
     */
    void DateChange(int data);
}
