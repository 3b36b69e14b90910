/*
 * Looks up fifteen views of BloodSugarChioceActivity in a view tree, checks their types, stores
 * them in its fields and nulls all of them again in unbind. The one-argument constructor searches
 * the activity's decor view. A missing id or a mismatched class stops the bind with an exception
 * naming the field, so layout edits must keep every id and class listed here. A second unbind
 * throws because the first one clears target.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class BloodSugarChioceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; its null state marks a binding that was already released.
   */
  private BloodSugarChioceActivity target;

  @UiThread
  public BloodSugarChioceActivity_ViewBinding(BloodSugarChioceActivity target) {
    // Because the root is the decor view, setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarChioceActivity_ViewBinding(BloodSugarChioceActivity target, View source) {
    this.target = target;

    // The buttons are cast to Button, so the layout views must be Button or a subclass of it.
    target.btnKfXt = Utils.findRequiredViewAsType(source, R.id.btn_kf_xt, "field 'btnKfXt'", Button.class);
    target.btnChXt = Utils.findRequiredViewAsType(source, R.id.btn_ch_xt, "field 'btnChXt'", Button.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.tvContext1 = Utils.findRequiredViewAsType(source, R.id.tv_context_1, "field 'tvContext1'", TextView.class);
    target.tvContext2 = Utils.findRequiredViewAsType(source, R.id.tv_context_2, "field 'tvContext2'", TextView.class);
    target.tvContext3 = Utils.findRequiredViewAsType(source, R.id.tv_context_3, "field 'tvContext3'", TextView.class);
    target.tvContext4 = Utils.findRequiredViewAsType(source, R.id.tv_context_4, "field 'tvContext4'", TextView.class);
    target.tvContext5 = Utils.findRequiredViewAsType(source, R.id.tv_context_5, "field 'tvContext5'", TextView.class);
    target.tvContext6 = Utils.findRequiredViewAsType(source, R.id.tv_context_6, "field 'tvContext6'", TextView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    // layout is cast to LinearLayout to match the activity field, so a different container class
    // in the layout makes this cast fail.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.sch = Utils.findRequiredViewAsType(source, R.id.sch, "field 'sch'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarChioceActivity target = this.target;
    // Stops a second unbind, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.btnKfXt = null;
    target.btnChXt = null;
    target.tvXy = null;
    target.tvContext1 = null;
    target.tvContext2 = null;
    target.tvContext3 = null;
    target.tvContext4 = null;
    target.tvContext5 = null;
    target.tvContext6 = null;
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.layout = null;
    target.sch = null;
  }
}
