/*
 * Assigns the activity's annotated view fields from views found in a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity's decor view as that source.
 * Each lookup finds a view by id and casts it to the expected type, passing the quoted field name
 * for the error text.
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

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Searches the activity's whole window hierarchy, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    // Every field is required, so a missing id or a view of another type fails here rather than
    // later in onCreate.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.zhongxin = Utils.findRequiredViewAsType(source, R.id.zhongxin, "field 'zhongxin'", LinearLayout.class);
    target.keshi = Utils.findRequiredViewAsType(source, R.id.keshi, "field 'keshi'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
    target.shijianduan = Utils.findRequiredViewAsType(source, R.id.shijianduan, "field 'shijianduan'", LinearLayout.class);
    target.dateButton = Utils.findRequiredViewAsType(source, R.id.date_button, "field 'dateButton'", TextView.class);
    target.textZx = Utils.findRequiredViewAsType(source, R.id.text_zx, "field 'textZx'", TextView.class);
    target.textKs = Utils.findRequiredViewAsType(source, R.id.text_ks, "field 'textKs'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textTimetemp = Utils.findRequiredViewAsType(source, R.id.text_timetemp, "field 'textTimetemp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    // Allows only one unbind; clearing target first makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to the activity's views.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.zhongxin = null;
    target.keshi = null;
    target.time = null;
    target.shijianduan = null;
    target.dateButton = null;
    target.textZx = null;
    target.textKs = null;
    target.textTime = null;
    target.textTimetemp = null;
  }
}
