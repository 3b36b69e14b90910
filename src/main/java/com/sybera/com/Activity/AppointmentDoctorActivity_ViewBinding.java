package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * ButterKnife binding of AppointmentDoctorActivity's @BindView fields (yuyue_doctor).
 */
public class AppointmentDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private AppointmentDoctorActivity target;

  @UiThread
  public AppointmentDoctorActivity_ViewBinding(AppointmentDoctorActivity target) {
    // Looks the views up under the activity's whole window, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDoctorActivity_ViewBinding(AppointmentDoctorActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.healthViewpager = Utils.findRequiredViewAsType(source, R.id.health_viewpager, "field 'healthViewpager'", ViewPager.class);
    target.arrLeft = Utils.findRequiredViewAsType(source, R.id.arr_left, "field 'arrLeft'", TextView.class);
    target.arrRight = Utils.findRequiredViewAsType(source, R.id.arr_right, "field 'arrRight'", TextView.class);
    target.tex = Utils.findRequiredViewAsType(source, R.id.tex, "field 'tex'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.textKs = Utils.findRequiredViewAsType(source, R.id.text_ks, "field 'textKs'", TextView.class);
    target.textZx = Utils.findRequiredViewAsType(source, R.id.text_zx, "field 'textZx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDoctorActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the bound views.
    target.title = null;
    target.recycle = null;
    target.arrowBack = null;
    target.healthViewpager = null;
    target.arrLeft = null;
    target.arrRight = null;
    target.tex = null;
    target.rel = null;
    target.jj = null;
    target.textKs = null;
    target.textZx = null;
  }
}
