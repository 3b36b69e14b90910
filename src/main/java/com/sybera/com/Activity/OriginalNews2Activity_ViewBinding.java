/*
 * Connects nine view fields of OriginalNews2Activity to views looked up by id under a root view,
 * and unbind sets each one back to null, once. The one-argument constructor searches the activity
 * window's decor view, so the layout has to be set before it runs.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class OriginalNews2Activity_ViewBinding implements Unbinder {
  private OriginalNews2Activity target;

  @UiThread
  public OriginalNews2Activity_ViewBinding(OriginalNews2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginalNews2Activity_ViewBinding(OriginalNews2Activity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes it throw, with the
    // quoted text naming the field.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    // The search box and button come from the ids search_edit and serch_button, the same ids
    // OriginalActivity looks up with findViewById.
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
    target.llJigouContainer = Utils.findRequiredViewAsType(source, R.id.llJigouContainer, "field 'llJigouContainer'", RelativeLayout.class);
    // The field names do not follow the ids here: rvLeftJigou comes from father_recycle and
    // rvRightJigou from son_recycle, so renaming either id means changing these lines.
    target.rvLeftJigou = Utils.findRequiredViewAsType(source, R.id.father_recycle, "field 'rvLeftJigou'", RecyclerView.class);
    target.rvRightJigou = Utils.findRequiredViewAsType(source, R.id.son_recycle, "field 'rvRightJigou'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalNews2Activity target = this.target;
    // Clearing target on the first call makes any later unbind throw rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.recycle = null;
    target.errView = null;
    target.searchedit = null;
    target.searchButton = null;
    target.llJigouContainer = null;
    target.rvLeftJigou = null;
    target.rvRightJigou = null;
  }
}
