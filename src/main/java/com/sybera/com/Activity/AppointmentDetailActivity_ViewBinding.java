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
 * ButterKnife binding of AppointmentDetailActivity's @BindView fields (yuyue_detail).
 */
public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private AppointmentDetailActivity target;

  @UiThread
  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // The quoted field name appears in that message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.stationText = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationText'", TextView.class);
    target.stationLayout = Utils.findRequiredViewAsType(source, R.id.station_layout, "field 'stationLayout'", LinearLayout.class);
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctor_text, "field 'doctorText'", TextView.class);
    target.doctorLayout = Utils.findRequiredViewAsType(source, R.id.doctor_layout, "field 'doctorLayout'", LinearLayout.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwu_text, "field 'fuwuText'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.organization_text, "field 'organizationText'", TextView.class);
    target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.organization_layout, "field 'organizationLayout'", LinearLayout.class);
    target.orginationLayout = Utils.findRequiredViewAsType(source, R.id.orgination_layout, "field 'orginationLayout'", LinearLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    // doctotLayout and keshiLayout are TextViews despite their names; the casts follow the layout.
    target.doctotLayout = Utils.findRequiredViewAsType(source, R.id.doctot_layout, "field 'doctotLayout'", TextView.class);
    target.jigou = Utils.findRequiredViewAsType(source, R.id.jigou, "field 'jigou'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.jigouname = Utils.findRequiredViewAsType(source, R.id.jigouname, "field 'jigouname'", TextView.class);
    // This id comes from the hms_library module's R, so the yuyue_detail layout must contain a
    // view with that id.
    target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.xiangmuLayout = Utils.findRequiredViewAsType(source, R.id.xiangmu_layout, "field 'xiangmuLayout'", LinearLayout.class);
    target.jiuzhentype = Utils.findRequiredViewAsType(source, R.id.jiuzhentype, "field 'jiuzhentype'", TextView.class);
    target.jigouLayout = Utils.findRequiredViewAsType(source, R.id.jigou_layout, "field 'jigouLayout'", LinearLayout.class);
    target.keshiLayout = Utils.findRequiredViewAsType(source, R.id.keshi_layout, "field 'keshiLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds the views. The list must match the
    // assignments above.
    target.arrowBack = null;
    target.stationText = null;
    target.stationLayout = null;
    target.doctorText = null;
    target.doctorLayout = null;
    target.timeText = null;
    target.dateText = null;
    target.fuwuText = null;
    target.state = null;
    target.organizationText = null;
    target.organizationLayout = null;
    target.orginationLayout = null;
    target.rel = null;
    target.cancle = null;
    target.doctotLayout = null;
    target.jigou = null;
    target.text = null;
    target.jigouname = null;
    target.name = null;
    target.jj = null;
    target.xiangmuLayout = null;
    target.jiuzhentype = null;
    target.jigouLayout = null;
    target.keshiLayout = null;
  }
}
