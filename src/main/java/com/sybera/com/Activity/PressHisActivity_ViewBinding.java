/*
 * Connects PressHisActivity's annotated fields to views found under a root view, and nulls them
 * again on unbind(). The target field records whether the binding is live, so unbind() may run
 * only once.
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

public class PressHisActivity_ViewBinding implements Unbinder {
  private PressHisActivity target;

  @UiThread
  public PressHisActivity_ViewBinding(PressHisActivity target) {
    // Roots the search at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PressHisActivity_ViewBinding(PressHisActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // is not of the given class.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.pressList = Utils.findRequiredViewAsType(source, R.id.press_list, "field 'pressList'", ListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.hismart = Utils.findRequiredViewAsType(source, R.id.hismart, "field 'hismart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PressHisActivity target = this.target;
    // Rejects a second unbind() call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so the activity no longer holds the list,
    // the refresh layout or the other views.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.pressList = null;
    target.noImage = null;
    target.errView = null;
    target.hismart = null;
  }
}
