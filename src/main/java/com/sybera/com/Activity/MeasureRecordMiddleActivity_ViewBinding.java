/*
 * Binds MeasureRecordMiddleActivity's back arrow and three entry layouts by id, and nulls them on
 * unbind. A missing or mistyped view makes the constructor throw, and the one-argument form looks
 * inside the activity's decor view.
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

public class MeasureRecordMiddleActivity_ViewBinding implements Unbinder {
  private MeasureRecordMiddleActivity target;

  @UiThread
  public MeasureRecordMiddleActivity_ViewBinding(MeasureRecordMiddleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureRecordMiddleActivity_ViewBinding(MeasureRecordMiddleActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'arrowBack'", ImageView.class);
    target.jkjc_layout = Utils.findRequiredViewAsType(source, R.id.jkjc_layout, "field 'jkjc_layout'", RelativeLayout.class);
    target.shouhuan_layout = Utils.findRequiredViewAsType(source, R.id.shouhuan_layout, "field 'shouhuan_layout'", RelativeLayout.class);
    target.ai_layout = Utils.findRequiredViewAsType(source, R.id.ai_layout, "field 'ai_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureRecordMiddleActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.jkjc_layout = null;
    target.shouhuan_layout = null;
    target.ai_layout = null;
  }
}
