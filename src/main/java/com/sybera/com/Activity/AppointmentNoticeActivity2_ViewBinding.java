/*
 * Generated ButterKnife binding for AppointmentNoticeActivity2. The constructor looks up all eight
 * annotated views under the source view by id and type and stores each in the activity's field,
 * throwing if any is missing or of the wrong class. unbind nulls those fields and the stored
 * target, and a second call throws.
 */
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

public class AppointmentNoticeActivity2_ViewBinding implements Unbinder {
  private AppointmentNoticeActivity2 target;

  @UiThread
  public AppointmentNoticeActivity2_ViewBinding(AppointmentNoticeActivity2 target) {
    // Defaults the search root to the window's decor view, which covers the layout set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentNoticeActivity2_ViewBinding(AppointmentNoticeActivity2 target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception thrown when the view is absent or not an
    // ImageView.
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
    AppointmentNoticeActivity2 target = this.target;
    // Guards against a double unbind, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer refers to the activity once
    // unbind returns.
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity's view references all
    // become null after unbinding.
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
