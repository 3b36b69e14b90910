/*
 * Binds the HomeFragmentsNew2 layout views into the fragment's fields in the Butter Knife Unbinder
 * form, and clears them in unbind, which can run only once because it nulls target first.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyScrollViewPager;

public class HomeFragmentsNew2_ViewBinding implements Unbinder {
  private HomeFragmentsNew2 target;

  @UiThread
  public HomeFragmentsNew2_ViewBinding(HomeFragmentsNew2 target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MyScrollViewPager.class);
    target.jiayiqianyueLayout = Utils.findRequiredViewAsType(source, R.id.jiayiqianyue_layout, "field 'jiayiqianyueLayout'", LinearLayout.class);
    target.gridOneNew = Utils.findRequiredViewAsType(source, R.id.grid_one_new, "field 'gridOneNew'", MyGridView.class);
    target.gridYuyuefuwu = Utils.findRequiredViewAsType(source, R.id.grid_yuyuefuwu, "field 'gridYuyuefuwu'", MyGridView.class);
    target.gridBianminfuwu = Utils.findRequiredViewAsType(source, R.id.grid_bianminfuwu, "field 'gridBianminfuwu'", MyGridView.class);
    target.gridJksh = Utils.findRequiredViewAsType(source, R.id.grid_jksh, "field 'gridJksh'", MyGridView.class);
    target.gridZixunfankui = Utils.findRequiredViewAsType(source, R.id.grid_zixunfankui, "field 'gridZixunfankui'", MyGridView.class);
    target.qianyue_text = Utils.findRequiredViewAsType(source, R.id.qianyue_text, "field 'qianyue_text'", TextView.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", LinearLayout.class);
    target.jiankangdangan_layout = Utils.findRequiredViewAsType(source, R.id.jiankangdangan_layout, "field 'jiankangdangan_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    HomeFragmentsNew2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the view hierarchy.
    target.homeBanner = null;
    target.jiayiqianyueLayout = null;
    target.gridOneNew = null;
    target.gridYuyuefuwu = null;
    target.gridBianminfuwu = null;
    target.gridJksh = null;
    target.gridZixunfankui = null;
    target.qianyue_text = null;
    target.bannerIndicator = null;
    target.jiankangdangan_layout = null;
  }
}
