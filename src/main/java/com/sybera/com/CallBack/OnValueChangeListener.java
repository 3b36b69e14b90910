package com.sybera.com.CallBack;

/**
 * Callback for ruler-style pickers: receives the value the ruler now points at.
 */
public interface OnValueChangeListener {
    /**
     * Called when the pointed value changes; value is what the ruler now indicates.
     */
    void onValueChange(int value);
}
