// Part of the stand-in for EaseUI's contact list (Easemob's chat UI library, not served here): one
// row of the list, an avatar and a name, built in code.
package com.hyphenate.easeui.modules.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;

final class EaseContactRowView extends LinearLayout {
    final EaseImageView avatar;
    final TextView name;

    EaseContactRowView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight((int) (58 * density));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (58 * density)));
        avatar = new EaseImageView(context);
        avatar.setBackgroundColor(Color.parseColor("#DDDDDD"));
        int size = (int) (40 * density);
        addView(avatar, new LayoutParams(size, size));
        name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setSingleLine(true);
        LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        nameParams.leftMargin = (int) (12 * density);
        addView(name, nameParams);
    }
}
