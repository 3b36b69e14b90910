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
 * ButterKnife binding of OrigianNewsActivity's @BindView fields (origiannew_activity).
 */
public class OrigianNewsActivity_ViewBinding implements Unbinder {
  private OrigianNewsActivity target;

  /**
   * Binds against the activity's window decor view, so it must run after setContentView has
   * installed the layout.
   */
  @UiThread
  public OrigianNewsActivity_ViewBinding(OrigianNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrigianNewsActivity_ViewBinding(OrigianNewsActivity target, View source) {
    this.target = target;
    // Each lookup is required: a missing id or a view of another class fails here, naming the
    // field in the message.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListView'", ExpandableListView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.searchLayou = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayou'", LinearLayout.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before the fields, so a second unbind finds null and throws instead
    // of passing silently.
    OrigianNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; adding a binding needs a matching line
    // in both places.
    target.jj = null;
    target.noImage = null;
    target.rel = null;
    target.expandableListView = null;
    target.recycle = null;
    target.title = null;
    target.arrowBack = null;
    target.errView = null;
    target.searchLayou = null;
    target.searchedit = null;
    target.searchButton = null;
  }
}
