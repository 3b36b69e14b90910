/*
 * Fills the eight bound view fields of an OtherCheckActivity by resource id and sets them to null
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView, as the activity's ButterKnife.bind call does. A missing id, or a view of the
 * wrong class, makes binding fail at once.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherCheckActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private OtherCheckActivity target;

    @UiThread
    public OtherCheckActivity_ViewBinding(OtherCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherCheckActivity_ViewBinding(OtherCheckActivity target, View source) {
        this.target = target;

        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // This is the refresh layout the activity drives for both refresh and load more.
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
        target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherCheckActivity target = this.target;
        // The target is checked and cleared first, so a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.recycle = null;
        target.smart = null;
        target.noImage = null;
        target.errView = null;
    }
}
