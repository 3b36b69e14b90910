/*
 * Connects MessageFragment's view fields to the views in its inflated layout. The constructor
 * looks up each view by resource id in `source` and stores it, cast to the field's type, in the
 * fragment. ButterKnife's `Utils.findRequiredViewAsType` throws if an id is missing from the
 * layout, so every view listed here must exist there. `unbind` later sets the same fields back to
 * null.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until `unbind`; null means the bindings are already
   * cleared.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.kong_view, "field 'emptyView'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_xiaoxi, "field 'layoutContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'ivScan'", ImageView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel, "field 'relTitle'", RelativeLayout.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.jj, "field 'statusBarView'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second `unbind` call fails here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object keeps no link to the
    // fragment afterwards.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.emptyView = null;
    target.ivBack = null;
    target.layoutContent = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.relTitle = null;
    target.statusBarView = null;
  }
}
