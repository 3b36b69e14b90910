/*
 * Binds the blood-pressure activity's view fields to views looked up by id under a root view, and
 * sends clicks on the history button to the activity's onClick. The one-argument constructor
 * passes the window's decor view as that root. Each lookup fails with an exception if its id is
 * absent or the view has the wrong type. unbind later clears the same fields and the listener, and
 * works only once per binding.
 */
package com.sybera.com.smart.bene_check.bp88a;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class BP88ABloodPressActivity_ViewBinding implements Unbinder {
  private BP88ABloodPressActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View btnOpenXyHisoryView;

  @UiThread
  public BP88ABloodPressActivity_ViewBinding(BP88ABloodPressActivity target) {
    // The decor view is the window's root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BP88ABloodPressActivity_ViewBinding(final BP88ABloodPressActivity target, View source) {
    this.target = target;

    View view;
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.imgAnim = Utils.findRequiredViewAsType(source, R.id.imgAnim, "field 'imgAnim'", ImageView.class);
    target.tvSsy = Utils.findRequiredViewAsType(source, R.id.tv_ssy, "field 'tvSsy'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.imgAnim1 = Utils.findRequiredViewAsType(source, R.id.imgAnim1, "field 'imgAnim1'", ImageView.class);
    target.tvSzy = Utils.findRequiredViewAsType(source, R.id.tv_szy, "field 'tvSzy'", TextView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    target.llMeature = Utils.findRequiredViewAsType(source, R.id.ll_meature, "field 'llMeature'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_xy_hisory, "field 'btnOpenXyHisory' and method 'onClick'");
    target.btnOpenXyHisory = Utils.castView(view, R.id.btn_open_xy_hisory, "field 'btnOpenXyHisory'", Button.class);
    btnOpenXyHisoryView = view;
    // The debouncing listener drops further clicks until the first one has been handled on the
    // main thread, so rapid double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BP88ABloodPressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the check above.
    this.target = null;

    target.tvUnit = null;
    target.imgAnim = null;
    target.tvSsy = null;
    target.textView5 = null;
    target.imgAnim1 = null;
    target.tvSzy = null;
    target.textView51 = null;
    target.llMeature = null;
    target.tvResult = null;
    target.tvDeviceState = null;
    target.btnOpenXyHisory = null;

    // Without this the listener would keep the activity reachable from the view.
    btnOpenXyHisoryView.setOnClickListener(null);
    btnOpenXyHisoryView = null;
  }
}
