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
 * ButterKnife binding of AppointmentNoticeActivity's @BindView fields (yuyue_notice).
 */
public class AppointmentNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private AppointmentNoticeActivity target;

  @UiThread
  public AppointmentNoticeActivity_ViewBinding(AppointmentNoticeActivity target) {
    // Needs the content view already set, since the views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentNoticeActivity_ViewBinding(AppointmentNoticeActivity target, View source) {
    this.target = target;
    // Throws if an id is missing from yuyue_notice or has another view class.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.layoutbutton = Utils.findRequiredViewAsType(source, R.id.layoutbutton, "field 'layoutbutton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentNoticeActivity target = this.target;
    // A second unbind fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.notice = null;
    target.cancle = null;
    target.ok = null;
    target.layoutbutton = null;
  }
}
