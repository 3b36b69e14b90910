/*
 * Binds MyCenterFragment's view fields to its layout through ButterKnife. The constructor resolves
 * each id inside `source`, casts the view to the field's declared type, and writes it into the
 * fragment. A missing id makes `findRequiredViewAsType` throw, so the layout must define every one
 * of these ids. `unbind` releases the same set of fields and can be called only once per binding.
 * The field set matches MyCenterFragmentNew's binding except that `signLayout` is absent.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.CircleImageView;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by `unbind`, which turns any later `unbind` call into an exception.
   */
  private MyCenterFragment target;

  @UiThread
  public MyCenterFragment_ViewBinding(MyCenterFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    // The `name` view is looked up with an id from `com.example.hms_library.R`, not the app's own
    // R class.
    target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.healthCoin = Utils.findRequiredViewAsType(source, R.id.health_coin, "field 'healthCoin'", TextView.class);
    target.jiankangbiLayout = Utils.findRequiredViewAsType(source, R.id.jiankangbi_layout, "field 'jiankangbiLayout'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.wcLayout = Utils.findRequiredViewAsType(source, R.id.wc_layout, "field 'wcLayout'", RelativeLayout.class);
    target.chang = Utils.findRequiredViewAsType(source, R.id.chang, "field 'chang'", TextView.class);
    target.cpLayout = Utils.findRequiredViewAsType(source, R.id.cp_layout, "field 'cpLayout'", RelativeLayout.class);
    // `exitbutton` is cast to TextView, so its view in the layout must be a TextView or a
    // subclass.
    target.exitbutton = Utils.findRequiredViewAsType(source, R.id.exitbutton, "field 'exitbutton'", TextView.class);
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'aboutLayout'", RelativeLayout.class);
    target.zhuxiaoLayout = Utils.findRequiredViewAsType(source, R.id.zhuxiao_layout, "field 'zhuxiaoLayout'", RelativeLayout.class);
    target.saoyisaoLayout = Utils.findRequiredViewAsType(source, R.id.saoyisao_layout, "field 'saoyisaoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterFragment target = this.target;
    // Rejects a repeated unbind rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, one for one, so no view reference
    // outlives the binding.
    target.header = null;
    target.name = null;
    target.sign = null;
    target.headerLayout = null;
    target.healthCoin = null;
    target.jiankangbiLayout = null;
    target.text = null;
    target.image = null;
    target.wcLayout = null;
    target.chang = null;
    target.cpLayout = null;
    target.exitbutton = null;
    target.bind = null;
    target.aboutLayout = null;
    target.zhuxiaoLayout = null;
    target.saoyisaoLayout = null;
  }
}
