/*
 * Binds the twelve BindView fields of DoctorBanActivity to views found by id under a root view,
 * and unbind nulls the same twelve fields and refuses a second call.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.R;
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

public class DoctorBanActivity_ViewBinding implements Unbinder {
  private DoctorBanActivity target;

  /**
   * Uses the decor view as the search root, so it must be called after the activity's content view
   * has been set.
   */
  @UiThread
  public DoctorBanActivity_ViewBinding(DoctorBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorBanActivity_ViewBinding(DoctorBanActivity target, View source) {
    // Kept so that unbind clears the fields of this same activity.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class, naming the field in the message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.arrowClose = Utils.findRequiredViewAsType(source, R.id.arrow_close, "field 'arrowClose'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.arrIcon = Utils.findRequiredViewAsType(source, R.id.arr_icon, "field 'arrIcon'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.arrIcon1 = Utils.findRequiredViewAsType(source, R.id.arr_icon1, "field 'arrIcon1'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    // The view under health_tab must be a material TabLayout, and health_viewpager a
    // NoScrollViewPager, or binding fails here.
    target.healthTab = Utils.findRequiredViewAsType(source, R.id.health_tab, "field 'healthTab'", TabLayout.class);
    target.healthViewpager = Utils.findRequiredViewAsType(source, R.id.health_viewpager, "field 'healthViewpager'", NoScrollViewPager.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorBanActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so activity code that touches them later
    // gets null.
    target.arrowBack = null;
    target.arrowClose = null;
    target.rel = null;
    target.jj = null;
    target.text = null;
    target.arrIcon = null;
    target.text1 = null;
    target.arrIcon1 = null;
    target.layout2 = null;
    target.healthTab = null;
    target.healthViewpager = null;
    target.total = null;
  }
}
