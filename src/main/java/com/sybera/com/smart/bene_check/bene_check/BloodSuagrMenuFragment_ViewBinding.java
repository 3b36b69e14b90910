/*
 * Finds the fragment's two buttons in a given view tree, stores them in the fragment's fields and
 * gives each one a listener that calls the fragment's onClick; unbind reverses all of this. The
 * views are also kept in fields of this class, so unbind can remove the listeners after the
 * fragment fields are cleared.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class BloodSuagrMenuFragment_ViewBinding implements Unbinder {
  private BloodSuagrMenuFragment target;

  /**
   * Kept apart from target.btnKfXt because unbind nulls that field before it removes the listener.
   */
  private View btnKfXtView;

  private View btnHeartView;

  @UiThread
  public BloodSuagrMenuFragment_ViewBinding(final BloodSuagrMenuFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.btn_kf_xt, "field 'btnKfXt' and method 'onClick'");
    target.btnKfXt = Utils.castView(view, R.id.btn_kf_xt, "field 'btnKfXt'", Button.class);
    btnKfXtView = view;
    view.setOnClickListener(new BloodSuagrMenuFragment_ViewBinding$1(target));
    view = Utils.findRequiredView(source, R.id.btn_heart, "field 'btnHeart' and method 'onClick'");
    target.btnHeart = Utils.castView(view, R.id.btn_heart, "field 'btnHeart'", Button.class);
    btnHeartView = view;
    view.setOnClickListener(new BloodSuagrMenuFragment_ViewBinding$2(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSuagrMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKfXt = null;
    target.btnHeart = null;

    // Removing the listeners stops a late click from calling onClick on a fragment whose views
    // were released.
    btnKfXtView.setOnClickListener(null);
    btnKfXtView = null;
    btnHeartView.setOnClickListener(null);
    btnHeartView = null;
  }
}
