/*
 * Looks up each view that HeartDetailActivity needs by resource id, casts it to the field's
 * declared type and stores it on the activity, then clears those fields again on unbind. The
 * one-argument constructor uses the activity's window as the lookup root and delegates to the
 * two-argument one, which does all the binding. The binding keeps a reference to the target from
 * construction until unbind. Unbind can run only once and throws on a second call.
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

public class HeartDetailActivity_ViewBinding implements Unbinder {
  private HeartDetailActivity target;

  @UiThread
  public HeartDetailActivity_ViewBinding(HeartDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartDetailActivity_ViewBinding(HeartDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name is only used in that error message.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
    // This id comes from the hms_library R class rather than the app's own R, so the layout must
    // contain a view carrying that library id.
    target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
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

  @Override
  @CallSuper
  public void unbind() {
    HeartDetailActivity target = this.target;
    // A second call to unbind finds the target already null and fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the activity afterwards.
    this.target = null;

    // Setting every field to null stops the activity from keeping the view hierarchy alive after
    // unbinding.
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
