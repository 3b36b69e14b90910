/*
 * Looks up the views of RelationListActivity's screen by resource id inside a source view and
 * stores them in the activity's fields; unbind() later sets the same fields to null. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set. target holds the activity between the two calls and is cleared first in unbind(), which
 * makes a second unbind() throw.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class RelationListActivity_ViewBinding implements Unbinder {
  private RelationListActivity target;

  @UiThread
  public RelationListActivity_ViewBinding(RelationListActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, covering
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationListActivity_ViewBinding(RelationListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at the first failing line, with the quoted
    // field named in the message, so no later field is bound.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    // personList must be a MyListView and grid a MyGridView; a view of any other class at these
    // ids makes binding throw.
    target.personList = Utils.findRequiredViewAsType(source, R.id.person_list, "field 'personList'", MyListView.class);
    target.jtLayout = Utils.findRequiredViewAsType(source, R.id.jt_layout, "field 'jtLayout'", RelativeLayout.class);
    target.xueyaLayout = Utils.findRequiredViewAsType(source, R.id.xueya_layout, "field 'xueyaLayout'", RelativeLayout.class);
    target.xyLayout = Utils.findRequiredViewAsType(source, R.id.xy_layout, "field 'xyLayout'", RelativeLayout.class);
    target.xtLayout = Utils.findRequiredViewAsType(source, R.id.xt_layout, "field 'xtLayout'", RelativeLayout.class);
    target.tzLayout = Utils.findRequiredViewAsType(source, R.id.tz_layout, "field 'tzLayout'", RelativeLayout.class);
    target.twLayout = Utils.findRequiredViewAsType(source, R.id.tw_layout, "field 'twLayout'", RelativeLayout.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields after unbind() sees null rather than a view.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.add = null;
    target.personList = null;
    target.jtLayout = null;
    target.xueyaLayout = null;
    target.xyLayout = null;
    target.xtLayout = null;
    target.tzLayout = null;
    target.twLayout = null;
    target.grid = null;
  }
}
