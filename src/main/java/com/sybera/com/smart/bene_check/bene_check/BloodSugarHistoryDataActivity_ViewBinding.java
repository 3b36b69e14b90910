/*
 * Finds the left and details frame containers in a view tree, stores them in the activity's fields
 * and clears them in unbind, which may run only once.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class BloodSugarHistoryDataActivity_ViewBinding implements Unbinder {
  private BloodSugarHistoryDataActivity target;

  @UiThread
  public BloodSugarHistoryDataActivity_ViewBinding(BloodSugarHistoryDataActivity target) {
    // Searches from the window decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarHistoryDataActivity_ViewBinding(BloodSugarHistoryDataActivity target,
      View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not a FrameLayout.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", FrameLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarHistoryDataActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.detailsLayout = null;
  }
}
