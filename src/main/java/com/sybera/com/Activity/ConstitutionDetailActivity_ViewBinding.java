/*
 * Binds the views of ConstitutionDetailActivity by id into its fields and clears them in unbind,
 * matching the BindView fields the activity declares. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches the view passed in. The target field
 * holds the activity until unbind.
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

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class ConstitutionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private ConstitutionDetailActivity target;

  @UiThread
  public ConstitutionDetailActivity_ViewBinding(ConstitutionDetailActivity target) {
    // setContentView must have run first, since the lookups search the installed layout under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstitutionDetailActivity_ViewBinding(ConstitutionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not the requested
    // class, naming the field in the message. A layout change that removes one of these ids
    // therefore fails when binding, not later when the field is used.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xyFrom = Utils.findRequiredViewAsType(source, R.id.xy_from, "field 'xyFrom'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // tizhi is bound as a TextView, and the activity writes the tzl value into it.
    target.tizhi = Utils.findRequiredViewAsType(source, R.id.tizhi, "field 'tizhi'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
    target.tzl = Utils.findRequiredViewAsType(source, R.id.tzl, "field 'tzl'", TextView.class);
    target.tsf = Utils.findRequiredViewAsType(source, R.id.tsf, "field 'tsf'", TextView.class);
    target.jcdxl = Utils.findRequiredViewAsType(source, R.id.jcdxl, "field 'jcdxl'", TextView.class);
    target.pxzfl = Utils.findRequiredViewAsType(source, R.id.pxzfl, "field 'pxzfl'", TextView.class);
    target.nzzf = Utils.findRequiredViewAsType(source, R.id.nzzf, "field 'nzzf'", TextView.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", TextView.class);
    target.dbz = Utils.findRequiredViewAsType(source, R.id.dbz, "field 'dbz'", TextView.class);
    target.jrl = Utils.findRequiredViewAsType(source, R.id.jrl, "field 'jrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstitutionDetailActivity target = this.target;
    // Stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object itself is still
    // referenced.
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.time = null;
    target.xyFrom = null;
    target.layout = null;
    target.tizhi = null;
    target.top = null;
    target.weight = null;
    target.bmi = null;
    target.tzl = null;
    target.tsf = null;
    target.jcdxl = null;
    target.pxzfl = null;
    target.nzzf = null;
    target.gl = null;
    target.dbz = null;
    target.jrl = null;
  }
}
