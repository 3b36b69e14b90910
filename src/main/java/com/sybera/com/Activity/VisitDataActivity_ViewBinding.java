/*
 * Binds each view field of VisitDataActivity to the view with its resource id under a root view,
 * checking that the view exists and has the expected class. Construction does all the lookups at
 * once. unbind later sets every one of those fields back to null and detaches the binding. It can
 * run only once per binding.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class VisitDataActivity_ViewBinding implements Unbinder {
  private VisitDataActivity target;

  @UiThread
  public VisitDataActivity_ViewBinding(VisitDataActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole layout that was
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDataActivity_ViewBinding(VisitDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted field text names the field in that error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwu_text, "field 'fuwuText'", TextView.class);
    target.xiangmuLayout = Utils.findRequiredViewAsType(source, R.id.xiangmu_layout, "field 'xiangmuLayout'", LinearLayout.class);
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctor_text, "field 'doctorText'", TextView.class);
    target.doctorLayout = Utils.findRequiredViewAsType(source, R.id.doctor_layout, "field 'doctorLayout'", LinearLayout.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.orginationLayout = Utils.findRequiredViewAsType(source, R.id.orgination_layout, "field 'orginationLayout'", LinearLayout.class);
    target.stationText = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationText'", TextView.class);
    target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.organization_layout, "field 'organizationLayout'", LinearLayout.class);
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.organization_text, "field 'organizationText'", TextView.class);
    target.stationLayout = Utils.findRequiredViewAsType(source, R.id.station_layout, "field 'stationLayout'", LinearLayout.class);
    // view1, view2 and view3 are plain View fields, so no type check is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.addcontact = Utils.findRequiredViewAsType(source, R.id.addcontact, "field 'addcontact'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", LinearLayout.class);
    target.dateLeft = Utils.findRequiredViewAsType(source, R.id.date_left, "field 'dateLeft'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.dateRight = Utils.findRequiredViewAsType(source, R.id.date_right, "field 'dateRight'", ImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDataActivity target = this.target;
    // A second unbind finds target null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    // Each field bound in the constructor is reset here, so the activity keeps no references to
    // its views after unbinding.
    target.arrowBack = null;
    target.mainTitle = null;
    target.rel = null;
    target.jj = null;
    target.fuwuText = null;
    target.xiangmuLayout = null;
    target.doctorText = null;
    target.doctorLayout = null;
    target.timeText = null;
    target.orginationLayout = null;
    target.stationText = null;
    target.organizationLayout = null;
    target.organizationText = null;
    target.stationLayout = null;
    target.view1 = null;
    target.view2 = null;
    target.listview = null;
    target.addcontact = null;
    target.tvMonth = null;
    target.picker = null;
    target.dateLeft = null;
    target.calendarView = null;
    target.dateRight = null;
    target.view3 = null;
    target.grid = null;
    target.layout = null;
    target.date = null;
  }
}
