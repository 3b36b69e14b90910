// Part of the RxTools stand-in (com.vondear.rxtools dialogs): builds the small card layout that
// RxDialogSure and RxDialogSureCancel share, in code (the library's own layouts are not in the app).
package com.vondear.rxtools.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RxDialogViews {
    private RxDialogViews() {
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        card.setBackground(bg);
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    static TextView title(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setPadding(dp(context, 16), dp(context, 18), dp(context, 16), 0);
        return tv;
    }

    static TextView content(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.rgb(0x55, 0x55, 0x55));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(dp(context, 20), dp(context, 14), dp(context, 20), dp(context, 18));
        tv.setMaxHeight(dp(context, 360));
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        return tv;
    }

    static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.rgb(0x2F, 0x8C, 0xF5));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setMinHeight(dp(context, 48));
        tv.setClickable(true);
        return tv;
    }

    static View divider(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.rgb(0xE5, 0xE5, 0xE5));
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(context, 0.5f))));
        return v;
    }

    static View verticalDivider(Context context) {
        View v = new View(context);
        v.setBackgroundColor(Color.rgb(0xE5, 0xE5, 0xE5));
        v.setLayoutParams(new LinearLayout.LayoutParams(Math.max(1, dp(context, 0.5f)), ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /** The card takes 80% of the screen width. */
    static void sizeWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
