package com.sybera.com.HomeInterface;

import android.view.View;

/**
 * Click callback for rows of the vertical lists; adapters pass the clicked view and the row
 * position (usually kept in the view's tag).
 */
public interface OnVerticalItemClicker {
    void onItemClicks(View view, int position);
}
