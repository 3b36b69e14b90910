/*
 * Binds ten view fields of DoctorListActivity to views found by id under a root view, and clears
 * them again in unbind. The one-argument constructor takes that root from the activity window's
 * decor view, so the activity's content view must already be set when it runs. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws if the id is absent or the view has another
 * type, naming the field in the message.
 */
package com.sybera.com.Activity;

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
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private DoctorListActivity target;

  @UiThread
  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    // Looking up from the decor view covers the whole window content, so every id below must be
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorListActivity_ViewBinding(DoctorListActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.doctorList = Utils.findRequiredViewAsType(source, R.id.doctor_list, "field 'doctorList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
    target.serchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'serchButton'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the fields below are then nulled so the activity
    // no longer holds these views.
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.doctorList = null;
    target.smartLayout = null;
    target.searchEdit = null;
    target.searchContent = null;
    target.serchButton = null;
    target.searchLayout = null;
  }
}
