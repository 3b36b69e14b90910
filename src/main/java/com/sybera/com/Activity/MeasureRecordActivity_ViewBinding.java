/*
 * Binds MeasureRecordActivity's five annotated view fields to the views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so it
 * only finds the views after setContentView has run.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

public class MeasureRecordActivity_ViewBinding implements Unbinder {
  private MeasureRecordActivity target;

  @UiThread
  public MeasureRecordActivity_ViewBinding(MeasureRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureRecordActivity_ViewBinding(MeasureRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view has another type,
    // so the layout must contain all five ids with matching view classes.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureRecordActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.grid = null;
    target.title = null;
  }
}
