/*
 * Looks up the activity's left and details_layout frames, assigns them to its fields, and nulls
 * them again on unbind.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class FatWeightItemActivity_ViewBinding implements Unbinder {
  private FatWeightItemActivity target;

  @UiThread
  public FatWeightItemActivity_ViewBinding(FatWeightItemActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FatWeightItemActivity_ViewBinding(FatWeightItemActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either id is missing or is not a FrameLayout.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", FrameLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FatWeightItemActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.detailsLayout = null;
  }
}
