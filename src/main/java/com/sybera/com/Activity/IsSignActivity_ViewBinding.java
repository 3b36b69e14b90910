package com.sybera.com.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * Binds the views of IsSignActivity (the fields its @BindView lines name) by id; every lookup is
 * required, so a layout without one of these ids fails at bind time.
 */
public class IsSignActivity_ViewBinding implements Unbinder {
  private IsSignActivity target;

  @UiThread
  public IsSignActivity_ViewBinding(IsSignActivity target) {
    // Looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsSignActivity_ViewBinding(IsSignActivity target, View source) {
    this.target = target;

    // This layout uses the id arrowBack, not arrow_back. A field is found by its id, so the id
    // must match the layout.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // The view with id jj must be a StatusBarHeightView or binding throws.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsSignActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.report = null;
    target.back = null;
    target.notice = null;
  }
}
