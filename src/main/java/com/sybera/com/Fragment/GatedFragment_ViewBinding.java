/*
 * Connects GatedFragment's annotated fields to views in the inflated layout for ButterKnife. The
 * constructor looks up each view by id in the given root and assigns it, cast to the declared
 * type, straight into the fragment's package-visible fields. Binding fails with an exception if a
 * required view is missing or has another type. unbind reverses this by setting every field to
 * null.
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
import com.sybera.com.View.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GatedFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks this binding as already released.
   */
  private GatedFragment target;

  @UiThread
  public GatedFragment_ViewBinding(GatedFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'homeSearchLayout'", LinearLayout.class);
    target.chaxun = Utils.findRequiredViewAsType(source, R.id.chaxun, "field 'chaxun'", TextView.class);
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'homeLayout'", LinearLayout.class);
    target.gateType = Utils.findRequiredViewAsType(source, R.id.gate_type, "field 'gateType'", TextView.class);
    target.gateName = Utils.findRequiredViewAsType(source, R.id.gate_name, "field 'gateName'", TextView.class);
    target.gatePhone = Utils.findRequiredViewAsType(source, R.id.gate_phone, "field 'gatePhone'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.MyList = Utils.findRequiredViewAsType(source, R.id.MyList, "field 'MyList'", MyListView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatedFragment target = this.target;
    // A second unbind throws, so GatedFragment must call unbind exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later use such as a late request callback would hit a null
    // view, which is why GatedFragment cancels its requests before unbinding.
    target.searchEdit = null;
    target.homeSearchLayout = null;
    target.chaxun = null;
    target.homeLayout = null;
    target.gateType = null;
    target.gateName = null;
    target.gatePhone = null;
    target.headerLayout = null;
    target.MyList = null;
    target.smart = null;
    target.noImage = null;
    target.errView = null;
  }
}
