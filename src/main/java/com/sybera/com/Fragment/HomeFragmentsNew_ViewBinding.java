/*
 * Connects the view fields of HomeFragmentsNew to views in an inflated layout and later clears
 * them again. The constructor looks up each view by resource id under the given root and stores it
 * on the target fragment. unbind drops the binding's reference to the fragment and nulls every
 * field it set. Create one binding per inflated view and call unbind once when that view is torn
 * down, because a second call throws.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyScrollViewPager;

public class HomeFragmentsNew_ViewBinding implements Unbinder {
  private HomeFragmentsNew target;

  @UiThread
  public HomeFragmentsNew_ViewBinding(HomeFragmentsNew target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent under
    // source or the view is not of the requested class, so a layout without one of these ids fails
    // here.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MyScrollViewPager.class);
    target.jiayiqianyueLayout = Utils.findRequiredViewAsType(source, R.id.jiayiqianyue_layout, "field 'jiayiqianyueLayout'", RelativeLayout.class);
    target.jiankangdangan_layout = Utils.findRequiredViewAsType(source, R.id.jiankangdangan_layout, "field 'jiankangdangan_layout'", RelativeLayout.class);
    target.gridOneNew = Utils.findRequiredViewAsType(source, R.id.grid_one_new, "field 'gridOneNew'", MyGridView.class);
    target.gridJiankangguanli = Utils.findRequiredViewAsType(source, R.id.grid_jiankangguanli, "field 'gridJiankangguanli'", MyGridView.class);
    target.gridYuyuefuwu = Utils.findRequiredViewAsType(source, R.id.grid_yuyuefuwu, "field 'gridYuyuefuwu'", MyGridView.class);
    target.gridBianminfuwu = Utils.findRequiredViewAsType(source, R.id.grid_bianminfuwu, "field 'gridBianminfuwu'", MyGridView.class);
    target.gridZixunfankui = Utils.findRequiredViewAsType(source, R.id.grid_zixunfankui, "field 'gridZixunfankui'", MyGridView.class);
    target.qianyue_text = Utils.findRequiredViewAsType(source, R.id.qianyue_text, "field 'qianyue_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentsNew target = this.target;
    // A second call reaches this check with target already null and fails instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment before clearing its fields, so it holds no reference to
    // it afterwards.
    this.target = null;

    target.homeBanner = null;
    target.jiayiqianyueLayout = null;
    target.jiankangdangan_layout = null;
    target.gridOneNew = null;
    target.gridJiankangguanli = null;
    target.gridYuyuefuwu = null;
    target.gridBianminfuwu = null;
    target.gridZixunfankui = null;
    target.qianyue_text = null;
  }
}
