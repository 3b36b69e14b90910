/*
 * Looks up every view that the activity's @BindView fields name, checks each view's type and
 * stores it into the activity, then clears the same fields again on unbind. The binding holds the
 * activity in target from construction until unbind, and unbind may run only once.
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

public class UltrasoundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private UltrasoundDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set with
   * setContentView.
   */
  @UiThread
  public UltrasoundDetailActivity_ViewBinding(UltrasoundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UltrasoundDetailActivity_ViewBinding(UltrasoundDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error. The lookups run in field order, so
    // the first missing view stops the binding.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // jj must be a StatusBarHeightView or a subclass of it.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.updatetime = Utils.findRequiredViewAsType(source, R.id.updatetime, "field 'updatetime'", TextView.class);
    target.keshi = Utils.findRequiredViewAsType(source, R.id.keshi, "field 'keshi'", TextView.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.healthId = Utils.findRequiredViewAsType(source, R.id.health_id, "field 'healthId'", TextView.class);
    target.hospitalId = Utils.findRequiredViewAsType(source, R.id.hospital_id, "field 'hospitalId'", TextView.class);
    target.xId = Utils.findRequiredViewAsType(source, R.id.x_id, "field 'xId'", TextView.class);
    target.checkName = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'checkName'", TextView.class);
    target.checkPart = Utils.findRequiredViewAsType(source, R.id.check_part, "field 'checkPart'", TextView.class);
    target.bingName = Utils.findRequiredViewAsType(source, R.id.bing_name, "field 'bingName'", TextView.class);
    target.bingContent = Utils.findRequiredViewAsType(source, R.id.bing_content, "field 'bingContent'", TextView.class);
    target.zhenduan = Utils.findRequiredViewAsType(source, R.id.zhenduan, "field 'zhenduan'", TextView.class);
    target.zhenduanContent = Utils.findRequiredViewAsType(source, R.id.zhenduan_content, "field 'zhenduanContent'", TextView.class);
    target.xName = Utils.findRequiredViewAsType(source, R.id.x_name, "field 'xName'", TextView.class);
    target.xContent = Utils.findRequiredViewAsType(source, R.id.x_content, "field 'xContent'", TextView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.pian = Utils.findRequiredViewAsType(source, R.id.pian, "field 'pian'", TextView.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this, so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UltrasoundDetailActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later call hits the check above.
    this.target = null;

    // Every bound field is set back to null, so the activity keeps no references to its views
    // after unbinding.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.centerName = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.updatetime = null;
    target.keshi = null;
    target.doctor = null;
    target.healthId = null;
    target.hospitalId = null;
    target.xId = null;
    target.checkName = null;
    target.checkPart = null;
    target.bingName = null;
    target.bingContent = null;
    target.zhenduan = null;
    target.zhenduanContent = null;
    target.xName = null;
    target.xContent = null;
    target.doctorName = null;
    target.pian = null;
  }
}
