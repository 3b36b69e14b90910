package com.sybera.com.HomeInterface;

import android.view.View;

/**
 * Click callback for grid and horizontal items; adapters pass the clicked view and the item
 * position (usually kept in the view's tag).
 */
public interface OnGridViewItemClicker {
    void onItemClick(View view, int position);
}
