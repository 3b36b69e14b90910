/*
 * Binds SurveyActivity2's four view fields to their layout views by ID and clears them again on
 * unbind.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class SurveyActivity2_ViewBinding implements Unbinder {
    private SurveyActivity2 target;

    @UiThread
    public SurveyActivity2_ViewBinding(SurveyActivity2 target) {
        // Binds against the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurveyActivity2_ViewBinding(SurveyActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has a different type, and
        // the quoted field name appears in that error.
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyActivity2 target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jj = null;
        target.webview = null;
        target.arrowBack = null;
        target.rel = null;
    }
}
