/*
 * Binds eleven views of AppointmentRegisterNewActivity's layout into that activity's fields by id,
 * and releases them on unbind. This is the counterpart of the activity's @BindView fields, and
 * ButterKnife.bind in onCreate uses it. The lookups run in the constructor, so each listed id must
 * exist in the given root with the declared class, or construction fails.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class AppointmentRegisterNewActivity_ViewBinding implements Unbinder {
  private AppointmentRegisterNewActivity target;

  @UiThread
  public AppointmentRegisterNewActivity_ViewBinding(AppointmentRegisterNewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRegisterNewActivity_ViewBinding(AppointmentRegisterNewActivity target, View source) {
    // Each later assignment writes directly into a field of the activity, which is why those
    // fields are not private.
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llJigouContainer, "field 'llContainer'", RelativeLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.father_recycle, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.son_recycle, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRegisterNewActivity target = this.target;
    // A second unbind throws, so each binding is cleared only once. After this the activity's view
    // fields are null, and code that touches them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.errView = null;
    target.searchedit = null;
    target.searchButton = null;
    target.recycle = null;
    target.llContainer = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
