/*
 * Connects MyCenterFragmentNew's view fields to the views in its layout, using ButterKnife. The
 * constructor finds each view by id inside `source` and assigns it, cast to the field's type, into
 * the fragment. `findRequiredViewAsType` throws when an id is absent, so the layout must contain
 * every id listed here. `unbind` is the counterpart: it may run only once, and it nulls exactly
 * the fields set here. Any field added to one method needs a matching line in the other.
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

public class MyCenterFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and `unbind`; `unbind` uses it both to reach the fields and
   * to detect a repeated call.
   */
  private MyCenterFragmentNew target;

  @UiThread
  public MyCenterFragmentNew_ViewBinding(MyCenterFragmentNew target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    // This id comes from `com.example.hms_library.R` rather than the app's own R. The name view
    // must therefore carry that library's `name` id in the layout.
    target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    // `signLayout` is bound here but not in MyCenterFragment's binding; the two layouts differ in
    // this view.
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", RelativeLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.healthCoin = Utils.findRequiredViewAsType(source, R.id.health_coin, "field 'healthCoin'", TextView.class);
    target.jiankangbiLayout = Utils.findRequiredViewAsType(source, R.id.jiankangbi_layout, "field 'jiankangbiLayout'", RelativeLayout.class);
    target.zhuxiaoLayout = Utils.findRequiredViewAsType(source, R.id.zhuxiao_layout, "field 'zhuxiaoLayout'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.wcLayout = Utils.findRequiredViewAsType(source, R.id.wc_layout, "field 'wcLayout'", RelativeLayout.class);
    target.chang = Utils.findRequiredViewAsType(source, R.id.chang, "field 'chang'", TextView.class);
    target.cpLayout = Utils.findRequiredViewAsType(source, R.id.cp_layout, "field 'cpLayout'", RelativeLayout.class);
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'aboutLayout'", RelativeLayout.class);
    target.saoyisaoLayout = Utils.findRequiredViewAsType(source, R.id.saoyisao_layout, "field 'saoyisaoLayout'", RelativeLayout.class);
    // `exitbutton` is bound as a TextView, so the view with this id must be a TextView or a
    // subclass of it.
    target.exitbutton = Utils.findRequiredViewAsType(source, R.id.exitbutton, "field 'exitbutton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterFragmentNew target = this.target;
    // Throws on a second call instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments mirror the constructor field for field, so the fragment holds no views
    // once unbinding is done.
    target.header = null;
    target.name = null;
    target.sign = null;
    target.signLayout = null;
    target.headerLayout = null;
    target.healthCoin = null;
    target.jiankangbiLayout = null;
    target.zhuxiaoLayout = null;
    target.text = null;
    target.image = null;
    target.wcLayout = null;
    target.chang = null;
    target.cpLayout = null;
    target.bind = null;
    target.aboutLayout = null;
    target.saoyisaoLayout = null;
    target.exitbutton = null;
  }
}
