package com.sybera.com.smart.bene_check.bp88a;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

/**
 * Binds the views of BloodPressListActivity by id (the binding butterknife generates for its @BindView fields).
 */
public class BloodPressListActivity_ViewBinding implements Unbinder {
  private BloodPressListActivity target;

  @UiThread
  public BloodPressListActivity_ViewBinding(BloodPressListActivity target) {
    // Without an explicit source, views are looked up from the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressListActivity_ViewBinding(BloodPressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or is of another view
    // type, so the layout must keep all seven.
    target.tex = Utils.findRequiredViewAsType(source, R.id.tex, "field 'tex'", TextView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.deviceGrid = Utils.findRequiredViewAsType(source, R.id.device_grid, "field 'deviceGrid'", MyGridView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressListActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind is caught by the check above.
    this.target = null;

    target.tex = null;
    target.arrowBack = null;
    target.text = null;
    target.title = null;
    target.rel = null;
    target.deviceGrid = null;
    target.jj = null;
  }
}
