/*
 * Connects RelationListsActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root view. Each field is set with
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has another type.
 * unbind nulls every field set here and works only once: a second call throws. The jt_layout and
 * cancel_action views are not bound here; onCreate looks them up itself.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class RelationListsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private RelationListsActivity target;

    @UiThread
    public RelationListsActivity_ViewBinding(RelationListsActivity target) {
        // The decor view holds the whole window content, so this works only after setContentView,
        // as onCreate does it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelationListsActivity_ViewBinding(RelationListsActivity target, View source) {
        this.target = target;

        // The quoted field description appears in the exception message when a lookup fails.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.personList = Utils.findRequiredViewAsType(source, R.id.person_list, "field 'personList'", MyListView.class);
        target.xueyaLayout = Utils.findRequiredViewAsType(source, R.id.xueya_layout, "field 'xueyaLayout'", RelativeLayout.class);
        target.xyLayout = Utils.findRequiredViewAsType(source, R.id.xy_layout, "field 'xyLayout'", RelativeLayout.class);
        target.xtLayout = Utils.findRequiredViewAsType(source, R.id.xt_layout, "field 'xtLayout'", RelativeLayout.class);
        target.tzLayout = Utils.findRequiredViewAsType(source, R.id.tz_layout, "field 'tzLayout'", RelativeLayout.class);
        target.twLayout = Utils.findRequiredViewAsType(source, R.id.tw_layout, "field 'twLayout'", RelativeLayout.class);
        target.adds = Utils.findRequiredViewAsType(source, R.id.adds, "field 'adds'", CircleImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", RelativeLayout.class);
        target.dzLayout = Utils.findRequiredViewAsType(source, R.id.dz_layout, "field 'dzLayout'", RelativeLayout.class);
        target.jyLayout = Utils.findRequiredViewAsType(source, R.id.jy_layout, "field 'jyLayout'", RelativeLayout.class);
        target.fzLayout = Utils.findRequiredViewAsType(source, R.id.fz_layout, "field 'fzLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelationListsActivity target = this.target;
        // Fails on a second call instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.recycle = null;
        target.personList = null;
        target.xueyaLayout = null;
        target.xyLayout = null;
        target.xtLayout = null;
        target.tzLayout = null;
        target.twLayout = null;
        target.adds = null;
        target.layout = null;
        target.clLayout = null;
        target.dzLayout = null;
        target.jyLayout = null;
        target.fzLayout = null;
    }
}
