/*
 * Connects a DateActivity to the views of its layout: the constructor finds each view by resource
 * id under a root view and writes it into the matching activity field, and unbind nulls those same
 * fields again. Binding must happen after the layout has been set, and each binding can be
 * released only once.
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

import com.haibin.calendarview.CalendarView;
import com.sybera.com.R;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class DateActivity_ViewBinding implements Unbinder {
  private DateActivity target;

  /**
   * Takes the window's decor view as the root, so every id is searched across the whole content
   * the activity has set; if run before setContentView, the first lookup finds nothing and throws.
   */
  @UiThread
  public DateActivity_ViewBinding(DateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateActivity_ViewBinding(DateActivity target, View source) {
    // Kept so that unbind can later clear the fields of this same instance.
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is not found under source or the
    // view is not of the given class; the quoted text names the field in that error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwu_text, "field 'fuwuText'", TextView.class);
    target.xiangmuLayout = Utils.findRequiredViewAsType(source, R.id.xiangmu_layout, "field 'xiangmuLayout'", LinearLayout.class);
    target.stationText = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationText'", TextView.class);
    target.orginationLayout = Utils.findRequiredViewAsType(source, R.id.orgination_layout, "field 'orginationLayout'", LinearLayout.class);
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctor_text, "field 'doctorText'", TextView.class);
    target.doctorLayout = Utils.findRequiredViewAsType(source, R.id.doctor_layout, "field 'doctorLayout'", LinearLayout.class);
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.organization_text, "field 'organizationText'", TextView.class);
    target.stationLayout = Utils.findRequiredViewAsType(source, R.id.station_layout, "field 'stationLayout'", LinearLayout.class);
    // view1 and view2 are fetched as plain View, so no class check is made for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.calendarView = null;
  }
}
