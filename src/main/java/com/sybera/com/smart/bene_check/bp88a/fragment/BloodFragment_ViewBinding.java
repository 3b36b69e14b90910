/*
 * Binds the five view fields of a BloodFragment (a line chart, three text views and a list) from
 * its inflated view tree, and clears them again on unbind. The constructor looks up each view by
 * id and casts it. Unbind may run only once, and after it the fragment's fields are null.
 */
package com.sybera.com.smart.bene_check.bp88a.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sybera.com.R;

public class BloodFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings are already released.
   */
  private BloodFragment target;

  @UiThread
  public BloodFragment_ViewBinding(BloodFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the expected type; the quoted
    // text names the field in that error.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", LineChart.class);
    target.tvEmpName = Utils.findRequiredViewAsType(source, R.id.tv_emp_name, "field 'tvEmpName'", TextView.class);
    target.tvEmpData = Utils.findRequiredViewAsType(source, R.id.tv_emp_data, "field 'tvEmpData'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.tvEmpName = null;
    target.tvEmpData = null;
    target.tvResult = null;
    target.lvData = null;
  }
}
