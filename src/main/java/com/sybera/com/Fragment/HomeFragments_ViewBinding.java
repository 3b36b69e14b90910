/*
 * Binds the many view fields of HomeFragments to one inflated layout and releases them again. The
 * constructor resolves each field by resource id under the source view. Most are typed as layouts,
 * text views, image views or the MyGridView and MyScrollViewPager classes, and the lookup checks
 * each class. unbind empties the binding's own reference first, then nulls each field it assigned
 * in the constructor, in the same order. Construct the binding after the layout is inflated and
 * call unbind exactly once when the view goes away. Any id missing from the layout makes the
 * constructor throw before the fragment can use the fields.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyScrollViewPager;
import com.sybera.com.View.StatusBarHeightView;

public class HomeFragments_ViewBinding implements Unbinder {
  private HomeFragments target;

  /**
   * Must run on the UI thread, since it reads from the live view hierarchy rooted at source and
   * writes view references into the fragment's fields.
   */
  @UiThread
  public HomeFragments_ViewBinding(HomeFragments target, View source) {
    this.target = target;

    // Every lookup here is a required one: a missing id or a view of another class throws at once,
    // and the quoted field name in the call appears in the exception message.
    target.forgetArrow = Utils.findRequiredViewAsType(source, R.id.forget_arrow, "field 'forgetArrow'", ImageView.class);
    target.bell = Utils.findRequiredViewAsType(source, R.id.bell, "field 'bell'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // The field jj receives the app's own StatusBarHeightView class, so the view with this id in
    // the layout must be that class or a subclass.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    // The same home_banner id is also bound by HomeFragmentsNew_ViewBinding, where it is likewise
    // typed as MyScrollViewPager.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MyScrollViewPager.class);
    target.pointstop = Utils.findRequiredViewAsType(source, R.id.pointstop, "field 'pointstop'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchEdits = Utils.findRequiredViewAsType(source, R.id.search_edits, "field 'searchEdits'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.homeAss = Utils.findRequiredViewAsType(source, R.id.home_ass, "field 'homeAss'", ImageView.class);
    target.homeStation = Utils.findRequiredViewAsType(source, R.id.home_station, "field 'homeStation'", TextView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    // divid2 is looked up without a class check and stored as a plain View, so any view type with
    // this id is accepted.
    target.divid2 = Utils.findRequiredView(source, R.id.divid2, "field 'divid2'");
    target.bottomLiner = Utils.findRequiredViewAsType(source, R.id.bottom_liner, "field 'bottomLiner'", LinearLayout.class);
    // From here the lookups mostly alternate between a LinearLayout section and the MyGridView
    // that follows it, running gridOne through gridNine. A layout change to any one of these
    // sections needs its id kept here or the constructor throws.
    target.gridOne = Utils.findRequiredViewAsType(source, R.id.grid_one, "field 'gridOne'", MyGridView.class);
    target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
    target.bingliLayout = Utils.findRequiredViewAsType(source, R.id.bingli_layout, "field 'bingliLayout'", LinearLayout.class);
    target.gridTwo = Utils.findRequiredViewAsType(source, R.id.grid_two, "field 'gridTwo'", MyGridView.class);
    target.liner2 = Utils.findRequiredViewAsType(source, R.id.liner2, "field 'liner2'", LinearLayout.class);
    target.chaxunLiner = Utils.findRequiredViewAsType(source, R.id.chaxun_liner, "field 'chaxunLiner'", LinearLayout.class);
    target.gridThree = Utils.findRequiredViewAsType(source, R.id.grid_three, "field 'gridThree'", MyGridView.class);
    target.celiangLayout = Utils.findRequiredViewAsType(source, R.id.celiang_layout, "field 'celiangLayout'", LinearLayout.class);
    target.gridFour = Utils.findRequiredViewAsType(source, R.id.grid_four, "field 'gridFour'", MyGridView.class);
    target.yuyueLayout = Utils.findRequiredViewAsType(source, R.id.yuyue_layout, "field 'yuyueLayout'", LinearLayout.class);
    target.gridFive = Utils.findRequiredViewAsType(source, R.id.grid_five, "field 'gridFive'", MyGridView.class);
    target.chaxunLayout = Utils.findRequiredViewAsType(source, R.id.chaxun_layout, "field 'chaxunLayout'", LinearLayout.class);
    target.gridSix = Utils.findRequiredViewAsType(source, R.id.grid_six, "field 'gridSix'", MyGridView.class);
    target.yingyongLayout = Utils.findRequiredViewAsType(source, R.id.yingyong_layout, "field 'yingyongLayout'", LinearLayout.class);
    target.gridSeven = Utils.findRequiredViewAsType(source, R.id.grid_seven, "field 'gridSeven'", MyGridView.class);
    target.zhishiLayout = Utils.findRequiredViewAsType(source, R.id.zhishi_layout, "field 'zhishiLayout'", LinearLayout.class);
    target.gridEight = Utils.findRequiredViewAsType(source, R.id.grid_eight, "field 'gridEight'", MyGridView.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
    target.linermen = Utils.findRequiredViewAsType(source, R.id.linermen, "field 'linermen'", LinearLayout.class);
    // shangmenLayout and gridNine are the last pair bound, and they are also the last pair cleared
    // in unbind.
    target.shangmenLayout = Utils.findRequiredViewAsType(source, R.id.shangmen_layout, "field 'shangmenLayout'", LinearLayout.class);
    target.gridNine = Utils.findRequiredViewAsType(source, R.id.grid_nine, "field 'gridNine'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragments target = this.target;
    // Calling unbind twice reaches this check with target already null, and it throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so it no longer holds the fragment
    // even while the nulling below runs.
    this.target = null;

    // Each field set in the constructor is nulled so the fragment keeps no views after teardown.
    // Code in the fragment that runs after unbind must expect these fields to be null.
    target.forgetArrow = null;
    target.bell = null;
    target.rel = null;
    target.jj = null;
    target.homeBanner = null;
    target.pointstop = null;
    target.layout = null;
    target.searchEdit = null;
    target.searchEdits = null;
    target.searchLayout = null;
    target.homeAss = null;
    target.homeStation = null;
    target.liner = null;
    target.divid2 = null;
    target.bottomLiner = null;
    target.gridOne = null;
    target.liner1 = null;
    target.bingliLayout = null;
    target.gridTwo = null;
    target.liner2 = null;
    target.chaxunLiner = null;
    target.gridThree = null;
    target.celiangLayout = null;
    target.gridFour = null;
    target.yuyueLayout = null;
    target.gridFive = null;
    target.chaxunLayout = null;
    target.gridSix = null;
    target.yingyongLayout = null;
    target.gridSeven = null;
    target.zhishiLayout = null;
    target.gridEight = null;
    target.layoutOne = null;
    target.linermen = null;
    target.shangmenLayout = null;
    target.gridNine = null;
  }
}
