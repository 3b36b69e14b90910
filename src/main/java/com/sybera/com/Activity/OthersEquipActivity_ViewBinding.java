/*
 * Assigns each of OthersEquipActivity's eight ButterKnife fields by looking up a required view by
 * id under a root view, and unbind later sets all eight back to null. Each lookup throws when a
 * view is missing or is of the wrong class, and the description string names the field in that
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

import cn.jpush.client.android.R;

import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OthersEquipActivity_ViewBinding implements Unbinder {
  private OthersEquipActivity target;

  @UiThread
  public OthersEquipActivity_ViewBinding(OthersEquipActivity target) {
    // With no root view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersEquipActivity_ViewBinding(OthersEquipActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, com.sybera.com.R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, com.sybera.com.R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.listview = Utils.findRequiredViewAsType(source, com.sybera.com.R.id.listview, "field 'listview'", ListView.class);
    target.smart = Utils.findRequiredViewAsType(source, com.sybera.com.R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, com.sybera.com.R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, com.sybera.com.R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersEquipActivity target = this.target;
    // The target is taken once and then nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.textTitle = null;
    target.rel = null;
    target.jj = null;
    target.listview = null;
    target.smart = null;
    target.noImage = null;
    target.errView = null;
  }
}
