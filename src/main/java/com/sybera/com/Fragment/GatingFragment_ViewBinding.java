/*
 * Binds the six view fields that GatingFragment marks with @BindView, filling each one from the
 * inflated layout by id. It sets them back to null on unbind.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.sybera.com.R;

public class GatingFragment_ViewBinding implements Unbinder {
  private GatingFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type, so a layout mismatch shows up at bind time.
   */
  @UiThread
  public GatingFragment_ViewBinding(GatingFragment target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.bottomLiner = Utils.findRequiredViewAsType(source, R.id.bottom_liner, "field 'bottomLiner'", LinearLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  /**
   * Works once only: target is nulled before the fields are, so a second call finds it null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GatingFragment target = this.target;
    if (target == null) {
	  throw new IllegalStateException("Bindings already cleared.");
	}
    this.target = null;

    target.map = null;
    target.doctor = null;
    target.phone = null;
    target.bottomLiner = null;
    target.noImage = null;
    target.errView = null;
  }
}
