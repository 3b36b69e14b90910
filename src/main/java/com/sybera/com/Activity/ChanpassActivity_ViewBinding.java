/*
 * Connects the seven view fields of ChanpassActivity to their views and later clears them.
 * Construction looks up each ID under one root view and assigns the result straight into the
 * activity's fields, so the activity's layout must already be set. unbind then drops the activity
 * reference and nulls every field, and it may run only once.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class ChanpassActivity_ViewBinding implements Unbinder {
    private ChanpassActivity target;

    @UiThread
    public ChanpassActivity_ViewBinding(ChanpassActivity target) {
        // With only the activity given, lookups run against the window's decor view, so every ID
        // in the content layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChanpassActivity_ViewBinding(ChanpassActivity target, View source) {
        this.target = target;

        target.forgetArrow = Utils.findRequiredViewAsType(source, R.id.forget_arrow, "field 'forgetArrow'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
        target.editPassward = Utils.findRequiredViewAsType(source, R.id.edit_passward, "field 'editPassward'", EditText.class);
        target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanpassActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgetArrow = null;
        target.rel = null;
        target.jj = null;
        target.loginEye = null;
        target.editPassward = null;
        target.relayout = null;
        target.button = null;
    }
}
