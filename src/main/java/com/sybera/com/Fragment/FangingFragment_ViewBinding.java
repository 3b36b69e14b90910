/*
 * Binds and releases FangingFragment's views: the constructor finds each required view in the
 * inflated layout by id and assigns it to the matching fragment field, and unbind sets those same
 * six fields back to null.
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

public class FangingFragment_ViewBinding implements Unbinder {
  private FangingFragment target;

  @UiThread
  public FangingFragment_ViewBinding(FangingFragment target, View source) {
    this.target = target;

    // Throws if an id is not found in source, and the quoted field name appears in that error
    // message.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.bottomLiner = Utils.findRequiredViewAsType(source, R.id.bottom_liner, "field 'bottomLiner'", LinearLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangingFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.doctor = null;
    target.phone = null;
    target.bottomLiner = null;
    target.noImage = null;
    target.errView = null;
  }
}
