/*
 * Connects the views of an OrigianNews2Activity to its fields and later releases them. The
 * constructor looks up each view by resource id under a root view and stores it on the target.
 * unbind() sets the same nine fields back to null. The target's layout must hold every id listed,
 * each of the stated type, or construction fails.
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

public class OrigianNews2Activity_ViewBinding implements Unbinder {
  private OrigianNews2Activity target;

  @UiThread
  public OrigianNews2Activity_ViewBinding(OrigianNews2Activity target) {
    // With only the activity given, the search root is the window's decor view, so the layout must
    // already be inflated (setContentView has run).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrigianNews2Activity_ViewBinding(OrigianNews2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
    target.llJigouContainer = Utils.findRequiredViewAsType(source, R.id.llJigouContainer, "field 'llJigouContainer'", RelativeLayout.class);
    target.rvLeftJigou = Utils.findRequiredViewAsType(source, R.id.father_recycle, "field 'rvLeftJigou'", RecyclerView.class);
    target.rvRightJigou = Utils.findRequiredViewAsType(source, R.id.son_recycle, "field 'rvRightJigou'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrigianNews2Activity target = this.target;
    // Clearing target first means a second unbind call fails here instead of nulling fields twice.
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
