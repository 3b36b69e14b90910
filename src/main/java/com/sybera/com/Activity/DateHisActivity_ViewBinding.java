/*
 * Binds the four BindView fields of DateHisActivity to views found by id under a root view, and
 * unbind nulls the same four fields, throwing if it is called a second time.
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
import com.sybera.com.View.NoScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

public class DateHisActivity_ViewBinding implements Unbinder {
  private DateHisActivity target;

  /**
   * The two-argument constructor does the work; this one supplies the decor view, so it must
   * follow setContentView.
   */
  @UiThread
  public DateHisActivity_ViewBinding(DateHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateHisActivity_ViewBinding(DateHisActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // class.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.healthViewpager = Utils.findRequiredViewAsType(source, R.id.health_viewpager, "field 'healthViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.healthViewpager = null;
  }
}
