/*
 * Connects BloodMenuFragment's two buttons to its fields and routes clicks on both to its onClick
 * method. The constructor keeps each button view so that unbind can detach the listeners as well
 * as null the fragment's fields. Unbind can run only once.
 */
package com.sybera.com.smart.bene_check.bp88a.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class BloodMenuFragment_ViewBinding implements Unbinder {
  private BloodMenuFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View bloodView;

  private View heartView;

  @UiThread
  public BloodMenuFragment_ViewBinding(final BloodMenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_blood, "field 'btnBlood' and method 'onClick'");
    target.btnBlood = Utils.castView(view, R.id.btn_blood, "field 'btnBlood'", Button.class);
    bloodView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_heart, "field 'btnHeart' and method 'onClick'");
    target.btnHeart = Utils.castView(view, R.id.btn_heart, "field 'btnHeart'", Button.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBlood = null;
    target.btnHeart = null;

    // Removing the listeners drops the anonymous classes' references to target.
    bloodView.setOnClickListener(null);
    bloodView = null;
    heartView.setOnClickListener(null);
    heartView = null;
  }
}
