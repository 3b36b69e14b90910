/*
 * Connects a DateEveryActivity to the views of its layout: the constructor finds each view by
 * resource id under a root view and assigns it to the matching activity field, covering text rows,
 * layouts, a list, a calendar, a grid and a button. unbind reverses this by nulling each field the
 * constructor assigned and dropping its own reference to the activity. The lookups work only once
 * the layout exists, and a binding can be released just once.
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

public class DateEveryActivity_ViewBinding implements Unbinder {
  private DateEveryActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched in everything the activity has
   * set as content; this must follow setContentView.
   */
  @UiThread
  public DateEveryActivity_ViewBinding(DateEveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateEveryActivity_ViewBinding(DateEveryActivity target, View source) {
    // Stored so that unbind can clear the fields of this same activity.
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, with
    // the quoted field name in the message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwu_text, "field 'fuwuText'", TextView.class);
    target.xiangmuLayout = Utils.findRequiredViewAsType(source, R.id.xiangmu_layout, "field 'xiangmuLayout'", LinearLayout.class);
    target.stationText = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationText'", TextView.class);
    target.orginationLayout = Utils.findRequiredViewAsType(source, R.id.orgination_layout, "field 'orginationLayout'", LinearLayout.class);
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctor_text, "field 'doctorText'", TextView.class);
    target.doctorLayout = Utils.findRequiredViewAsType(source, R.id.doctor_layout, "field 'doctorLayout'", LinearLayout.class);
    // organizationText, orginationLayout and, further down, organizationLayout use three distinct
    // ids, and each must exist in the layout or binding fails.
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.organization_text, "field 'organizationText'", TextView.class);
    target.stationLayout = Utils.findRequiredViewAsType(source, R.id.station_layout, "field 'stationLayout'", LinearLayout.class);
    // view1, view2 and view3 are fetched as plain View with no class check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", LinearLayout.class);
    // The view under this id must be a com.haibin.calendarview CalendarView, or the typed lookup
    // throws.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.dateLeft = Utils.findRequiredViewAsType(source, R.id.date_left, "field 'dateLeft'", ImageView.class);
    target.dateRight = Utils.findRequiredViewAsType(source, R.id.date_right, "field 'dateRight'", ImageView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.organization_layout, "field 'organizationLayout'", LinearLayout.class);
    target.addcontact = Utils.findRequiredViewAsType(source, R.id.addcontact, "field 'addcontact'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", Button.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateEveryActivity target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of these views through the binding,
    // so code that reads them afterwards gets null.
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.fuwuText = null;
    target.xiangmuLayout = null;
    target.stationText = null;
    target.orginationLayout = null;
    target.doctorText = null;
    target.doctorLayout = null;
    target.organizationText = null;
    target.stationLayout = null;
    target.view1 = null;
    target.view2 = null;
    target.listview = null;
    target.tvMonth = null;
    target.picker = null;
    target.calendarView = null;
    target.dateLeft = null;
    target.dateRight = null;
    target.timeText = null;
    target.organizationLayout = null;
    target.addcontact = null;
    target.grid = null;
    target.view3 = null;
    target.date = null;
    target.mainTitle = null;
    target.layout = null;
  }
}
