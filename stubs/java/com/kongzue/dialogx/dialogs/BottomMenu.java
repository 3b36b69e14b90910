// Stand-in for DialogX's com.kongzue.dialogx.dialogs.BottomMenu: a menu sheet at the bottom of the
// current activity (tracked by DialogX.init) with one row per menu text, optional icons and a
// cancel button. Built in code as a plain Dialog.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public class BottomMenu {
    private static final int TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);

    private CharSequence[] menus = new CharSequence[0];
    private int[] iconResIds = new int[0];
    private boolean autoTintIcon = true;
    private OnMenuItemClickListener<BottomMenu> onMenuItemClickListener;
    private CharSequence cancelText;
    private Dialog dialog;

    public static BottomMenu build() {
        return new BottomMenu();
    }

    public BottomMenu setMenus(String... menus) {
        this.menus = menus == null ? new CharSequence[0] : menus.clone();
        return this;
    }

    public BottomMenu setIconResIds(int... resIds) {
        this.iconResIds = resIds == null ? new int[0] : resIds.clone();
        return this;
    }

    public BottomMenu setAutoTintIconInLightOrDarkMode(boolean autoTint) {
        this.autoTintIcon = autoTint;
        return this;
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener<BottomMenu> listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    public BottomMenu setCancelButton(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public BottomMenu show() {
        Activity activity = DialogX.getTopActivity();
        if (activity == null) {
            Log.e("DialogX", "BottomMenu.show: no activity (DialogX.init not called or no activity alive)");
            return this;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildContent(activity));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private View buildContent(Activity activity) {
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadii(new float[]{12 * dp, 12 * dp, 12 * dp, 12 * dp, 0, 0, 0, 0});
        root.setBackground(bg);
        root.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        for (int i = 0; i < menus.length; i++) {
            final int index = i;
            final CharSequence text = menus[i];
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (20 * dp), 0, (int) (20 * dp), 0);
            row.setMinimumHeight((int) (52 * dp));
            if (i < iconResIds.length && iconResIds[i] != 0) {
                ImageView icon = new ImageView(activity);
                Drawable d = activity.getDrawable(iconResIds[i]);
                if (d != null && autoTintIcon) {
                    d = d.mutate();
                    d.setColorFilter(TEXT_COLOR, PorterDuff.Mode.SRC_IN);
                }
                icon.setImageDrawable(d);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp));
                lp.rightMargin = (int) (12 * dp);
                row.addView(icon, lp);
            }
            TextView tv = new TextView(activity);
            tv.setText(text);
            tv.setTextColor(TEXT_COLOR);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.setOnClickListener(v -> {
                boolean keepOpen = onMenuItemClickListener != null
                        && onMenuItemClickListener.onClick(BottomMenu.this, text, index);
                if (!keepOpen) {
                    dismiss();
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (cancelText != null) {
            View divider = new View(activity);
            divider.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * dp)));
            TextView cancel = new TextView(activity);
            cancel.setText(cancelText);
            cancel.setTextColor(TEXT_COLOR);
            cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            cancel.setGravity(Gravity.CENTER);
            cancel.setMinimumHeight((int) (52 * dp));
            cancel.setOnClickListener(v -> dismiss());
            root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }
}
