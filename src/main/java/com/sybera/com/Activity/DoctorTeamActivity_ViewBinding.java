/*
 * Binds eleven view fields of DoctorTeamActivity, among them the team list, the error view, the
 * refresh layout and the search controls, to views found by id under a root view, and clears them
 * in unbind. The one-argument constructor takes that root from the activity window's decor view,
 * so setContentView must already have run. Each lookup throws if the id is missing or the view has
 * another type, with the field name in the message.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DoctorTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which sets it to null so that a repeat call can be
   * detected.
   */
  private DoctorTeamActivity target;

  @UiThread
  public DoctorTeamActivity_ViewBinding(DoctorTeamActivity target) {
    // The decor view covers the whole window content, so every id below must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorTeamActivity_ViewBinding(DoctorTeamActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.holeList = Utils.findRequiredViewAsType(source, R.id.hole_list, "field 'holeList'", ListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
    target.serchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'serchButton'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorTeamActivity target = this.target;
    // Calling unbind twice throws rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views from the activity; the activity must not use
    // them after unbind.
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.holeList = null;
    target.noImage = null;
    target.errView = null;
    target.smart = null;
    target.searchEdit = null;
    target.searchContent = null;
    target.serchButton = null;
    target.searchLayout = null;
  }
}
