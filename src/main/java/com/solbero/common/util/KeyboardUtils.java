/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager obtained from the
 * view's context, and does nothing when that service is unavailable.
 */
package com.solbero.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具类
 * 提供隐藏、显示键盘的方法
 */
public class KeyboardUtils {

    /**
     * 隐藏键盘
     * @param view 任意一个View控件（通常是当前聚焦的控件）
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view's window token is used, so the view must be attached to a window; flag 0
            // asks for no special hide behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     * @param view 目标控件（通常是要聚焦的输入框）
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput acts on the view that holds focus, so focus is requested first.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 切换键盘状态
     * @param view 任意一个View控件
     */
    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggling is global and ignores the given view, which only supplies the context.
            imm.toggleSoftInput(0, 0);
        }
    }
}
