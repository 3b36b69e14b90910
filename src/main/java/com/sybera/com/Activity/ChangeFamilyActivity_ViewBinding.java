/*
 * Wires the views of ChangeFamilyActivity: the constructor looks up eleven views by id under a
 * root view and stores each in the matching activity field, and unbind sets those same eleven
 * fields back to null. The stored target also acts as a guard, so an instance can be unbound only
 * once.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class ChangeFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared.
   */
  private ChangeFamilyActivity target;

  @UiThread
  public ChangeFamilyActivity_ViewBinding(ChangeFamilyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFamilyActivity_ViewBinding(ChangeFamilyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted text names
    // the field in that error message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.guanxi = Utils.findRequiredViewAsType(source, R.id.guanxi, "field 'guanxi'", TextView.class);
    target.chengyuan = Utils.findRequiredViewAsType(source, R.id.chengyuan, "field 'chengyuan'", EditText.class);
    target.bings = Utils.findRequiredViewAsType(source, R.id.bings, "field 'bings'", TextView.class);
    target.bing = Utils.findRequiredViewAsType(source, R.id.bing, "field 'bing'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFamilyActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.save = null;
    target.rel = null;
    target.jj = null;
    target.guanxi = null;
    target.chengyuan = null;
    target.bings = null;
    target.bing = null;
    target.listview = null;
    target.add = null;
  }
}
