/*
 * Connects HomeDoctorActivity's fields to the views in its layout. Each view is found by resource
 * id and cast to the field's type, and unbind sets those fields back to null. The one-argument
 * constructor searches from the activity's decor view and hands off to the two-argument one. The
 * target is held until unbind, which may be called only once.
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

public class HomeDoctorActivity_ViewBinding implements Unbinder {
  private HomeDoctorActivity target;

  @UiThread
  public HomeDoctorActivity_ViewBinding(HomeDoctorActivity target) {
    // Searching from the decor view reaches every view in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDoctorActivity_ViewBinding(HomeDoctorActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view's class does not match; the quoted field name only
    // labels the error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.ima = Utils.findRequiredViewAsType(source, R.id.ima, "field 'ima'", ImageView.class);
    target.sta = Utils.findRequiredViewAsType(source, R.id.sta, "field 'sta'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDoctorActivity target = this.target;
    // A repeated unbind sees the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference means the activity no longer holds its layout after unbinding.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.lay = null;
    target.listview = null;
    target.noImage = null;
    target.errView = null;
    target.swipeLayout = null;
    target.ima = null;
    target.sta = null;
    target.end = null;
  }
}
