package com.sybera.com.Fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

/**
 * Fills WenjuanFragment's @BindView fields (view, recycle) from wenjuan_fragment and clears them on unbind.
 */
public class WenjuanFragment_ViewBinding implements Unbinder {
  private WenjuanFragment target;

  @UiThread
  public WenjuanFragment_ViewBinding(WenjuanFragment target, View source) {
    this.target = target;

    // view is bound as a plain View, so any widget with this id is accepted. recycle must be a
    // ListView or binding throws.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenjuanFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.recycle = null;
  }
}
