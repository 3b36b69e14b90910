/*
 * Links each annotated view field of TeamInfoListActivity to its view in the layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one looks up each id under the given root, casts it to the field's type and assigns
 * it. unbind nulls the same fields and can run only once.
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

public class TeamInfoListActivity_ViewBinding implements Unbinder {
    private TeamInfoListActivity target;

    @UiThread
    public TeamInfoListActivity_ViewBinding(TeamInfoListActivity target) {
        // Searches the whole window, so setContentView must have run first, as it does in onCreate
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamInfoListActivity_ViewBinding(TeamInfoListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitleText, "field 'subtitleText'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.jkzs_listview, "field 'recycle'", RecyclerView.class);
        target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
        target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamInfoListActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields stops this binder from holding on to
        // the activity.
        this.target = null;

        target.arrowBack = null;
        target.title = null;
        target.titleText = null;
        target.subtitleText = null;
        target.rel = null;
        target.jj = null;
        target.recycle = null;
        target.noImage = null;
        target.errView = null;
        target.smart = null;
    }
}
