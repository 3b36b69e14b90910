/*
 * Finds each view that SignSuccessActivity marks with @BindView inside a root view and assigns it
 * to the matching field, and unbind sets those fields back to null. The one-argument constructor
 * uses the window's decor view as the root, so it only finds views once setContentView has run.
 * findRequiredViewAsType throws if an id is missing or has the wrong type, and its message names
 * the field.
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
import com.sybera.com.View.StatusBarHeightView;

public class SignSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. A null value here marks the bindings as already cleared.
   */
  private SignSuccessActivity target;

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.tex = Utils.findRequiredViewAsType(source, R.id.tex, "field 'tex'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.gohome = Utils.findRequiredViewAsType(source, R.id.gohome, "field 'gohome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSuccessActivity target = this.target;
    // A second unbind call fails loudly here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the bindings are
    // released.
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.tex = null;
    target.go = null;
    target.notice = null;
    target.gohome = null;
  }
}
