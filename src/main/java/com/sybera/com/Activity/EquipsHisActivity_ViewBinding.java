/*
 * Binds EquipsHisActivity's annotated view fields to the views with matching ids under a root
 * view. unbind nulls them again. The constructors fill all eight fields in one pass. unbind clears
 * the fields and the stored target, so it can succeed only once per binding.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipsHisActivity_ViewBinding implements Unbinder {
    private EquipsHisActivity target;

    @UiThread
    public EquipsHisActivity_ViewBinding(EquipsHisActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run when
        // the binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipsHisActivity_ViewBinding(EquipsHisActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type. The
        // quoted field name is used in the resulting error message.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
        target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipsHisActivity target = this.target;
        // target was nulled by the first call, so a repeated unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowBack = null;
        target.rel = null;
        target.jj = null;
        target.listview = null;
        target.smart = null;
        target.noImage = null;
        target.errView = null;
        target.textTitle = null;
    }
}
