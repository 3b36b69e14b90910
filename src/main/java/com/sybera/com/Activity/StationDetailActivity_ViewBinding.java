/*
 * Copies the views of a StationDetailActivity layout into that activity's fields, and later clears
 * them again. The two-argument constructor looks up each view by resource id under a root view,
 * checks its type, and assigns it to a field. unbind() drops the activity reference first and then
 * nulls every field. Several ids differ from the field names they fill: text fills tvStationIntro,
 * text2 fills tvDoctorList, text3 fills tvRegisterRule, detail fills tvAddress and left_ fills
 * leftNav. A change to the layout ids must be matched here.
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
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

public class StationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value means the bindings have already been
   * cleared.
   */
  private StationDetailActivity target;

  @UiThread
  public StationDetailActivity_ViewBinding(StationDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDetailActivity_ViewBinding(StationDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not an ImageView. The quoted text
    // names the field in that error message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.stationImage = Utils.findRequiredViewAsType(source, R.id.station_image, "field 'stationImage'", CircleImageView.class);
    target.stationTitle = Utils.findRequiredViewAsType(source, R.id.station_title, "field 'stationTitle'", TextView.class);
    target.stationType = Utils.findRequiredViewAsType(source, R.id.station_type, "field 'stationType'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.callIcon = Utils.findRequiredViewAsType(source, R.id.call_icon, "field 'callIcon'", ImageView.class);
    // Binds as a plain View with no type check, so any view with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.leftNav = Utils.findRequiredViewAsType(source, R.id.left_, "field 'leftNav'", ImageView.class);
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.shu = Utils.findRequiredView(source, R.id.shu, "field 'shu'");
    // The layout id is text, not a name derived from the field; text2 and text3 below follow the
    // same pattern.
    target.tvStationIntro = Utils.findRequiredViewAsType(source, R.id.text, "field 'tvStationIntro'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1_, "field 'icon1'", ImageView.class);
    target.shu1 = Utils.findRequiredView(source, R.id.shu1, "field 'shu1'");
    target.tvDoctorList = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tvDoctorList'", TextView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2_, "field 'icon2'", ImageView.class);
    target.tvRegisterRule = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tvRegisterRule'", TextView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3_, "field 'icon3'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.detail, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailActivity target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later call hits the check above.
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.stationImage = null;
    target.stationTitle = null;
    target.stationType = null;
    target.left = null;
    target.callIcon = null;
    target.view = null;
    target.leftNav = null;
    target.divide = null;
    target.shu = null;
    target.tvStationIntro = null;
    target.icon1 = null;
    target.shu1 = null;
    target.tvDoctorList = null;
    target.icon2 = null;
    target.tvRegisterRule = null;
    target.icon3 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.gridView = null;
    target.tvAddress = null;
  }
}
