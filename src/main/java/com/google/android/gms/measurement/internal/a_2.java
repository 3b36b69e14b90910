package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * R8 outline class of the app (not part of Google Play services): view code shared by many call
 * sites (input reading, backgrounds and text colours from resources) that the shrinker moved here.
 */
public final class a_2 {
    private a_2() {
    }

    /** The input's text without leading and trailing blanks. */
    public static String j(EditText editText) {
        // Leading and trailing whitespace is dropped.
        return editText.getText().toString().trim();
    }

    /** Sets the drawable resource as the view's background. */
    public static void r(Context context, int drawableRes, View view) {
        // The drawable is loaded without a theme.
        view.setBackground(context.getResources().getDrawable(drawableRes));
    }

    /** Sets the colour resource as the text colour. */
    public static void y(Context context, int colorRes, TextView textView) {
        // The colour is read without a theme, so theme attributes in a colour state list are not
        // resolved.
        textView.setTextColor(context.getResources().getColor(colorRes));
    }
}
