package com.sybera.com.Activity;

import android.view.View;
import android.widget.ExpandableListView;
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
 * ButterKnife binding of YuyueBaoctivity's @BindView fields (yuyue_activity).
 */
public class YuyueBaoctivity_ViewBinding implements Unbinder {
  private YuyueBaoctivity target;

  @UiThread
  public YuyueBaoctivity_ViewBinding(YuyueBaoctivity target) {
    // Looks the views up from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuyueBaoctivity_ViewBinding(YuyueBaoctivity target, View source) {
    this.target = target;
    // Throws if a view id is missing or has another type; the quoted field name appears in the
    // message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expandView, "field 'expandView'", ExpandableListView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueBaoctivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the check above.
    this.target = null;

    // Drops the view references so the activity's views are no longer held through its fields.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.expandView = null;
    target.text = null;
  }
}
