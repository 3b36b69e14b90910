/*
 * Binds each view of TuanDuiListNewActivity by looking up its id under a root view and storing it,
 * checked against the expected type, in the activity's field. unbind sets every one of those
 * fields back to null and refuses a second call. The constructors must run after the layout is
 * set, or the lookups will not find the views.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ExpandableListView;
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
import com.sybera.com.View.StatusBarHeightView;

/**
 * Holds the activity until unbind, which uses it to know whether the bindings were already
 * cleared.
 */
public class TuanDuiListNewActivity_ViewBinding implements Unbinder {
  private TuanDuiListNewActivity target;

  @UiThread
  public TuanDuiListNewActivity_ViewBinding(TuanDuiListNewActivity target) {
    // Uses the window's decor view as the root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanDuiListNewActivity_ViewBinding(TuanDuiListNewActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has the wrong type; the quoted field name is used in
    // that error message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListView'", ExpandableListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.searchLayou = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayou'", LinearLayout.class);
    // Bound as a TextView; the activity calls only TextView methods on it.
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TuanDuiListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call throws right away.
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.recycle = null;
    target.expandableListView = null;
    target.noImage = null;
    target.errView = null;
    target.searchLayou = null;
    target.searchedit = null;
    target.searchButton = null;
  }
}
