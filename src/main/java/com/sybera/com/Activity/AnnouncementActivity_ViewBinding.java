/*
 * Binds the six annotated view fields of an AnnouncementActivity to views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so setContentView must already have run, as it does before ButterKnife.bind in
 * onCreate. Each lookup throws if the id is missing or has the wrong type, naming the field in the
 * message.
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

public class AnnouncementActivity_ViewBinding implements Unbinder {
  private AnnouncementActivity target;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.tzgg_listview, "field 'listview'", ListView.class);
    target.listSmart = Utils.findRequiredViewAsType(source, R.id.list_smart_, "field 'listSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.listview = null;
    target.listSmart = null;
  }
}
