/*
 * Looks up each view that ChengDetailActivity binds, by resource id, and stores it in the matching
 * field of that activity, then clears those fields again in unbind. One constructor uses the
 * activity window's decor view as the search root. The other takes any root view, so the same
 * lookups work on a supplied view tree. The target field holds the activity between binding and
 * unbinding and is the only state.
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

public class ChengDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the bindings as
   * cleared.
   */
  private ChengDetailActivity target;

  @UiThread
  public ChengDetailActivity_ViewBinding(ChengDetailActivity target) {
    // Every view inflated by setContentView lives under the decor view, so setContentView must
    // already have run before this constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengDetailActivity_ViewBinding(ChengDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. A missing id or
    // a wrong type throws, with the quoted field name in the message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // The view with id jj must really be a StatusBarHeightView in the layout, or the cast fails at
    // bind time.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xyFrom = Utils.findRequiredViewAsType(source, R.id.xy_from, "field 'xyFrom'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.xinlv = Utils.findRequiredViewAsType(source, R.id.xinlv, "field 'xinlv'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.zfl = Utils.findRequiredViewAsType(source, R.id.zfl, "field 'zfl'", TextView.class);
    target.jrl = Utils.findRequiredViewAsType(source, R.id.jrl, "field 'jrl'", TextView.class);
    target.tsf = Utils.findRequiredViewAsType(source, R.id.tsf, "field 'tsf'", TextView.class);
    target.tnsf = Utils.findRequiredViewAsType(source, R.id.tnsf, "field 'tnsf'", TextView.class);
    target.tz = Utils.findRequiredViewAsType(source, R.id.tz, "field 'tz'", TextView.class);
    target.fat = Utils.findRequiredViewAsType(source, R.id.fat, "field 'fat'", TextView.class);
    target.nzdj = Utils.findRequiredViewAsType(source, R.id.nzdj, "field 'nzdj'", TextView.class);
    target.jcdx = Utils.findRequiredViewAsType(source, R.id.jcdx, "field 'jcdx'", TextView.class);
    target.jcage = Utils.findRequiredViewAsType(source, R.id.jcage, "field 'jcage'", TextView.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", LinearLayout.class);
    target.jrpj = Utils.findRequiredViewAsType(source, R.id.jrpj, "field 'jrpj'", TextView.class);
    target.jcdxpj = Utils.findRequiredViewAsType(source, R.id.jcdxpj, "field 'jcdxpj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding no longer refers to the activity, then each
    // field is nulled so the activity lets go of its views.
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.time = null;
    target.xyFrom = null;
    target.layout = null;
    target.xinlv = null;
    target.top = null;
    target.weight = null;
    target.zfl = null;
    target.jrl = null;
    target.tsf = null;
    target.tnsf = null;
    target.tz = null;
    target.fat = null;
    target.nzdj = null;
    target.jcdx = null;
    target.jcage = null;
    target.gl = null;
    target.down = null;
    target.jrpj = null;
    target.jcdxpj = null;
  }
}
