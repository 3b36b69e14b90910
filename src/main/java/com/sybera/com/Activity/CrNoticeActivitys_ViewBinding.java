package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * ButterKnife binding of CrNoticeActivitys's @BindView fields (yuyue_jiezhong).
 */
public class CrNoticeActivitys_ViewBinding implements Unbinder {
  private CrNoticeActivitys target;

  @UiThread
  public CrNoticeActivitys_ViewBinding(CrNoticeActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrNoticeActivitys_ViewBinding(CrNoticeActivitys target, View source) {
    this.target = target;
    // The field is statusBar but the id is R.id.jj. The error message names the field, not the id.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.jj, "field 'statusBar'", StatusBarHeightView.class);
    target.layoutbutton = Utils.findRequiredViewAsType(source, R.id.layoutbutton, "field 'layoutbutton'", LinearLayout.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // The field is arrowBack but the id is R.id.iv_icon_center. The layout must have an ImageView
    // with that id.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.iv_icon_center, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrNoticeActivitys target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding is spent even if a later line
    // throws.
    this.target = null;

    target.statusBar = null;
    target.layoutbutton = null;
    target.cancle = null;
    target.ok = null;
    target.rel = null;
    target.arrowBack = null;
    target.title = null;
  }
}
