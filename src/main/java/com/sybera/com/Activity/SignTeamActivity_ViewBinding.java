/*
 * Finds each of SignTeamActivity's thirteen @BindView views inside a root view and assigns it to
 * the matching field. unbind sets all of them back to null. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView. The activity attaches its
 * own click and list listeners after binding, because nothing is attached here.
 * findRequiredViewAsType throws if any id is missing from the layout or has the wrong view type,
 * and its message names the field.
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

public class SignTeamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. The null value is how unbind detects a second
   * call.
   */
  private SignTeamActivity target;

  @UiThread
  public SignTeamActivity_ViewBinding(SignTeamActivity target) {
    // Uses the decor view so every view in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignTeamActivity_ViewBinding(SignTeamActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.holeList = Utils.findRequiredViewAsType(source, R.id.hole_list, "field 'holeList'", ListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    // The refresh layout's listeners are set by the activity after this assignment. Binding only
    // provides the reference.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
    target.serchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'serchButton'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTeamActivity target = this.target;
    // Calling unbind twice fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. Any use of them after
    // unbind would hit null.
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
    target.other = null;
    target.layout = null;
  }
}
