/*
 * Binds the views of a HomeFragment layout into the fragment's fields and releases them again, in
 * the Butter Knife Unbinder form. The constructor looks up each id inside source and assigns the
 * view to its field, and unbind sets every one of those fields back to null. The binding holds the
 * fragment in target from construction until unbind, and unbind may be called only once.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", ImageView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // view and homeAss are bound as plain View, with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.gra = Utils.findRequiredViewAsType(source, R.id.gra, "field 'gra'", ImageView.class);
    target.gateLin = Utils.findRequiredViewAsType(source, R.id.gate_lin, "field 'gateLin'", LinearLayout.class);
    target.homeStation = Utils.findRequiredViewAsType(source, R.id.home_station, "field 'homeStation'", TextView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.healthButton = Utils.findRequiredViewAsType(source, R.id.health_button, "field 'healthButton'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyScrollViewPager.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.forgetArrow = Utils.findRequiredViewAsType(source, R.id.forget_arrow, "field 'forgetArrow'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MyScrollViewPager.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.pointstop = Utils.findRequiredViewAsType(source, R.id.pointstop, "field 'pointstop'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.homeAss = Utils.findRequiredView(source, R.id.home_ass, "field 'homeAss'");
    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.noNet = Utils.findRequiredViewAsType(source, R.id.no_net, "field 'noNet'", TextView.class);
    target.noLocation = Utils.findRequiredViewAsType(source, R.id.no_location, "field 'noLocation'", TextView.class);
    target.bottomLiner = Utils.findRequiredViewAsType(source, R.id.bottom_liner, "field 'bottomLiner'", LinearLayout.class);
    target.searchEdits = Utils.findRequiredViewAsType(source, R.id.search_edits, "field 'searchEdits'", TextView.class);
    target.bell = Utils.findRequiredViewAsType(source, R.id.bell, "field 'bell'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be collected while the
    // fragment object itself may live on.
    target.jj = null;
    target.text = null;
    target.recycle = null;
    target.view = null;
    target.gra = null;
    target.gateLin = null;
    target.homeStation = null;
    target.liner = null;
    target.healthButton = null;
    target.viewpager = null;
    target.header = null;
    target.forgetArrow = null;
    target.rel = null;
    target.points = null;
    target.homeBanner = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.pointstop = null;
    target.layout = null;
    target.homeAss = null;
    target.moreText = null;
    target.nodata = null;
    target.noNet = null;
    target.noLocation = null;
    target.bottomLiner = null;
    target.searchEdits = null;
    target.bell = null;
    target.gridview = null;
  }
}
