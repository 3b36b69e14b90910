/*
 * Looks up six views in AppointmentRegisterActivity's layout by id, stores them in that activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Each lookup fails
 * during construction if the id is absent or the view has a different class.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class AppointmentRegisterActivity_ViewBinding implements Unbinder {
  private AppointmentRegisterActivity target;

  @UiThread
  public AppointmentRegisterActivity_ViewBinding(AppointmentRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRegisterActivity_ViewBinding(AppointmentRegisterActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expandView, "field 'expandView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRegisterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once. The target reference is cleared before its fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.text = null;
    target.expandView = null;
  }
}
