/*
 * Binds BloodPressAndHeartActivity's left and detailsLayout fields to their views, and nulls them
 * again on unbind.
 */
package com.sybera.com.smart.bene_check.bp88a;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class BloodPressAndHeartActivity_ViewBinding implements Unbinder {
  private BloodPressAndHeartActivity target;

  @UiThread
  public BloodPressAndHeartActivity_ViewBinding(BloodPressAndHeartActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressAndHeartActivity_ViewBinding(BloodPressAndHeartActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a FrameLayout makes binding fail
    // instead of leaving the field null.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", FrameLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressAndHeartActivity target = this.target;
    // A second unbind throws, because the first unbind nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.detailsLayout = null;
  }
}
