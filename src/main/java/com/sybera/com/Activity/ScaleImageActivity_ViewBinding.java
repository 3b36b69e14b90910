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

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * Fills and clears the view fields of ScaleImageActivity for ButterKnife. A constructor looks up
 * each id under a source view, casts the view and stores it on the target, and unbind sets those
 * fields back to null. Each binding instance serves one target and can be unbound only once.
 */
public class ScaleImageActivity_ViewBinding implements Unbinder {
  private ScaleImageActivity target;

  @UiThread
  public ScaleImageActivity_ViewBinding(ScaleImageActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleImageActivity_ViewBinding(ScaleImageActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and the field name goes into the message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xyFrom = Utils.findRequiredViewAsType(source, R.id.xy_from, "field 'xyFrom'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // divide is declared as a plain View, so no cast is needed.
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.heart = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heart'", TextView.class);
    target.layouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'layouts'", RelativeLayout.class);
    target.scalImage = Utils.findRequiredViewAsType(source, R.id.scalImage, "field 'scalImage'", ImageView.class);
    target.imagelayout = Utils.findRequiredViewAsType(source, R.id.imagelayout, "field 'imagelayout'", LinearLayout.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleImageActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code that touches them gets a
    // NullPointerException.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.time = null;
    target.xyFrom = null;
    target.layout = null;
    target.divide = null;
    target.heart = null;
    target.layouts = null;
    target.scalImage = null;
    target.imagelayout = null;
    target.result = null;
  }
}
