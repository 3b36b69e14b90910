/*
 * Binds TeamListNew2Activity's eight annotated view fields by looking each id up under a root view
 * and casting it to the field's type. unbind nulls all of them and rejects a second call.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class TeamListNew2Activity_ViewBinding implements Unbinder {
  private TeamListNew2Activity target;

  @UiThread
  public TeamListNew2Activity_ViewBinding(TeamListNew2Activity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListNew2Activity_ViewBinding(TeamListNew2Activity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field name appears in the message.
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
    TeamListNew2Activity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
