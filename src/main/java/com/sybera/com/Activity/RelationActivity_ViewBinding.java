/*
 * Looks up the arrow_back, rel, jj and relation_grid views in a source view and stores them in
 * RelationActivity's fields; unbind() sets those fields back to null. target stays set between the
 * two calls and guards against unbinding twice.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

public class RelationActivity_ViewBinding implements Unbinder {
  private RelationActivity target;

  @UiThread
  public RelationActivity_ViewBinding(RelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationActivity_ViewBinding(RelationActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    // A view of another class at relation_grid makes binding throw here.
    target.relationGrid = Utils.findRequiredViewAsType(source, R.id.relation_grid, "field 'relationGrid'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationActivity target = this.target;
    // Because target is cleared right after this check, a repeated unbind() throws here rather
    // than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.relationGrid = null;
  }
}
