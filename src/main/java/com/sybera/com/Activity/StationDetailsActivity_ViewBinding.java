package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyFitimage;
import com.sybera.com.View.StatusBarHeightView;

/**
 * ButterKnife binding of StationDetailsActivity's @BindView fields (jigou_detail).
 */
public class StationDetailsActivity_ViewBinding implements Unbinder {
  private StationDetailsActivity target;

  @UiThread
  public StationDetailsActivity_ViewBinding(StationDetailsActivity target) {
    // Binds against the decor view, so every id below must exist in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDetailsActivity_ViewBinding(StationDetailsActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MyFitimage.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.rl_biaotou = Utils.findRequiredViewAsType(source, R.id.rl_biaotou, "field 'rl_biaotou'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object can only be unbound once.
    this.target = null;

    // Nulling the fields lets the views be released with the activity.
    target.jj = null;
    target.arrowBack = null;
    target.rel = null;
    target.homeBanner = null;
    target.recycle = null;
    target.rl_biaotou = null;
    target.content = null;
    target.tip = null;
    target.title = null;
  }
}
