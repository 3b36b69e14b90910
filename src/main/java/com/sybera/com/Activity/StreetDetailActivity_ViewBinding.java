/*
 * Copies the four views of a StreetDetailActivity layout into that activity's fields, checking
 * each one's type, and clears them on unbind(). After unbind() the binding keeps no reference to
 * the activity.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class StreetDetailActivity_ViewBinding implements Unbinder {
  private StreetDetailActivity target;

  @UiThread
  public StreetDetailActivity_ViewBinding(StreetDetailActivity target) {
    // The decor view is the search root, so the content view must be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreetDetailActivity_ViewBinding(StreetDetailActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    // The RecyclerView must exist under the recycle id, or binding throws.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreetDetailActivity target = this.target;
    // Calling unbind() again after the bindings are cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.recycle = null;
  }
}
