/*
 * Generated ButterKnife binding for AppointmentHistoryActivity. The constructor looks up each
 * annotated view by id under the source view and assigns it to the activity's field. unbind clears
 * those fields and the stored target, and rejects a second call.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

public class AppointmentHistoryActivity_ViewBinding implements Unbinder {
  private AppointmentHistoryActivity target;

  @UiThread
  public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not an ImageView; the quoted field
    // name only labels that error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.healthTab = Utils.findRequiredViewAsType(source, R.id.health_tab, "field 'healthTab'", TabLayout.class);
    target.healthViewpager = Utils.findRequiredViewAsType(source, R.id.health_viewpager, "field 'healthViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentHistoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.healthTab = null;
    target.healthViewpager = null;
  }
}
