/*
 * Binds the activity's view fields in the ButterKnife manner. The constructor looks up each id in
 * a view tree, which defaults to the window's decor view, and assigns the typed view to the
 * matching field of SeachDeviceBaseActivity. unbind later sets all those fields back to null and
 * can run only once.
 */
package com.sybera.com.smart.bene_check.bp88a;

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

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class SeachDeviceBaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  private SeachDeviceBaseActivity target;

  @UiThread
  public SeachDeviceBaseActivity_ViewBinding(SeachDeviceBaseActivity target) {
    // The default source is the decor view, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachDeviceBaseActivity_ViewBinding(SeachDeviceBaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.imgSearchWaiting1 = Utils.findRequiredViewAsType(source, R.id.img_search_waiting_1, "field 'imgSearchWaiting1'", ImageView.class);
    target.tex = Utils.findRequiredViewAsType(source, R.id.tex, "field 'tex'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.btnResetScan = Utils.findRequiredViewAsType(source, R.id.btn_reset_scan, "field 'btnResetScan'", Button.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.rlSearchStep1 = Utils.findRequiredViewAsType(source, R.id.rl_search_step_1, "field 'rlSearchStep1'", RelativeLayout.class);
    target.activitySeachDeviceBase = Utils.findRequiredViewAsType(source, R.id.activity_seach_device_base, "field 'activitySeachDeviceBase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachDeviceBaseActivity target = this.target;
    // A second unbind finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the same binding cannot clear the fields twice.
    this.target = null;

    // Each bound field is nulled so the activity no longer holds its views; code running after
    // unbind must not touch them.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.imgSearchWaiting1 = null;
    target.tex = null;
    target.layout = null;
    target.loading = null;
    target.tishi = null;
    target.btnResetScan = null;
    target.search = null;
    target.re = null;
    target.bottom = null;
    target.bottomLayout = null;
    target.rlSearchStep1 = null;
    target.activitySeachDeviceBase = null;
  }
}
