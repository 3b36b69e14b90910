/*
 * Click listener for the btn_heart button that passes each click to the fragment's onClick.
 * DebouncingOnClickListener filters repeated clicks before doClick runs.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodSuagrMenuFragment_ViewBinding$2 extends DebouncingOnClickListener {
  public final BloodSuagrMenuFragment val$target;

  public BloodSuagrMenuFragment_ViewBinding$2(BloodSuagrMenuFragment target) {
    this.val$target = target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onClick(p0);
  }
}
