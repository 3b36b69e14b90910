package com.sybera.com.HomeInterface;

/**
 * SwitchLayout 切换到新页面时回调，position 为页面下标
 */
public interface OnViewChangeListener {
    void onViewChange(int position);
}
