/*
 * Connects OriginalActivity's seven annotated view fields to views looked up by id under a root
 * view, and unbind sets those fields back to null. The one-argument constructor uses the activity
 * window's decor view as the root, so it has to run after setContentView, which is the order
 * ButterKnife.bind follows in onCreate. Other views such as the search bar are looked up by the
 * activity itself.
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

public class OriginalActivity_ViewBinding implements Unbinder {
  private OriginalActivity target;

  @UiThread
  public OriginalActivity_ViewBinding(OriginalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginalActivity_ViewBinding(OriginalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view has another type; the
    // quoted text names the field in that error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.recycle = null;
    target.noImage = null;
    target.errView = null;
  }
}
