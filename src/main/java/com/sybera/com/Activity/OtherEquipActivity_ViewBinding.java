/*
 * Binds each annotated view field of OtherEquipActivity to its view by id and sets them all to
 * null on unbind.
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

public class OtherEquipActivity_ViewBinding implements Unbinder {
  private OtherEquipActivity target;

  @UiThread
  public OtherEquipActivity_ViewBinding(OtherEquipActivity target) {
    // Uses the window's decor view as root, so setContentView must run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherEquipActivity_ViewBinding(OtherEquipActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a mismatched view type throws, naming the quoted
    // field.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    // text_title is bound only here, since initview does not look it up again, so onCreate relies
    // on this binding for setText.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherEquipActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so this binding cannot
    // reach the activity afterwards.
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.listview = null;
    target.smart = null;
    target.noImage = null;
    target.errView = null;
    target.textTitle = null;
  }
}
