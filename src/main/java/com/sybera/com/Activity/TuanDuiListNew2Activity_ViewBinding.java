/*
 * Binds the views of TuanDuiListNew2Activity by id and clears them again. Each of the eight fields
 * is looked up in the given root view and cast, failing at bind time if the id is missing or the
 * type differs; unbind nulls those fields and may run only once.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class TuanDuiListNew2Activity_ViewBinding implements Unbinder {
  private TuanDuiListNew2Activity target;

  @UiThread
  public TuanDuiListNew2Activity_ViewBinding(TuanDuiListNew2Activity target) {
    // The one-argument form uses the window's decor view as the root, so it only finds views after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanDuiListNew2Activity_ViewBinding(TuanDuiListNew2Activity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view is missing or of
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
    target.llJigouContainer = Utils.findRequiredViewAsType(source, R.id.llJigouContainer, "field 'llJigouContainer'", RelativeLayout.class);
    target.rvLeftJigou = Utils.findRequiredViewAsType(source, R.id.father_recycle, "field 'rvLeftJigou'", RecyclerView.class);
    target.rvRightJigou = Utils.findRequiredViewAsType(source, R.id.son_recycle, "field 'rvRightJigou'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanDuiListNew2Activity target = this.target;
    // A second unbind throws; nulling target first means the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycle = null;
    target.errView = null;
    target.searchedit = null;
    target.searchButton = null;
    target.llJigouContainer = null;
    target.rvLeftJigou = null;
    target.rvRightJigou = null;
  }
}
