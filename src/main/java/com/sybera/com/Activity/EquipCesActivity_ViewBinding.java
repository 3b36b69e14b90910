/*
 * Binds the annotated view fields of EquipCesActivity to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument form searches any root it is given. Each lookup uses findRequiredViewAsType, which
 * throws when the id is missing or the view has another type, and names the quoted field in the
 * error.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipCesActivity_ViewBinding implements Unbinder {
  private EquipCesActivity target;

  @UiThread
  public EquipCesActivity_ViewBinding(EquipCesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipCesActivity_ViewBinding(EquipCesActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipCesActivity target = this.target;
    // A second unbind throws rather than passing quietly; target is cleared first so that any
    // later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views.
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.listview = null;
    target.smart = null;
    target.noImage = null;
    target.errView = null;
    target.textTitle = null;
  }
}
