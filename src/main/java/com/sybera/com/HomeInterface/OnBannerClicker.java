package com.sybera.com.HomeInterface;

import android.view.View;

/**
 * Click callback for the home banner pages; the banner adapter passes the clicked image and its
 * page position.
 */
public interface OnBannerClicker {
    void onImageclick(View view, int position);
}
