/*
 * Copies the seven views of a StationListActivity layout into that activity's fields, checking
 * each one's type, and clears them again on unbind(). The constructor must run after the content
 * view is set, and unbind() may be called only once.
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

public class StationListActivity_ViewBinding implements Unbinder {
  private StationListActivity target;

  @UiThread
  public StationListActivity_ViewBinding(StationListActivity target) {
    // Searches from the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationListActivity_ViewBinding(StationListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type. The quoted text names the field
    // in that error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expandView, "field 'expandView'", ListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationListActivity target = this.target;
    // A second unbind() throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.expandView = null;
    target.noImage = null;
    target.errView = null;
  }
}
