/*
 * Wires the views of an ElectricDetailActivity screen into that activity's fields and later clears
 * them, using ButterKnife's Unbinder contract. Construction looks up each view by resource id
 * under a root view and assigns it straight into the activity. unbind() reverses that by nulling
 * every field it assigned. The two must be paired: bind once, unbind at most once.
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
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class ElectricDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs. Null afterwards, which is what marks the
   * bindings as cleared.
   */
  private ElectricDetailActivity target;

  /**
   * Convenience entry point that uses the window's decor view as the search root, so every id
   * below must exist somewhere in the activity's whole view hierarchy. The window must already
   * have content, typically after setContentView.
   */
  @UiThread
  public ElectricDetailActivity_ViewBinding(ElectricDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so lookups can be confined to any view tree. Every lookup below is
   * required, so the first missing id or wrong view type aborts binding with an exception naming
   * the field.
   */
  @UiThread
  public ElectricDetailActivity_ViewBinding(ElectricDetailActivity target, View source) {
    this.target = target;

    // The quoted field description is used only to build the error message when this lookup fails.
    // It has no effect on a successful bind.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
    // Uses the untyped lookup, so the field receives a plain View with no class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // This id comes from the R class of com.example.hms_library rather than this app's R, so the
    // layout must contain a view carrying that library id.
    target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.jiuzhen = Utils.findRequiredViewAsType(source, R.id.jiuzhen, "field 'jiuzhen'", TextView.class);
    target.pian = Utils.findRequiredViewAsType(source, R.id.pian, "field 'pian'", TextView.class);
    target.xId = Utils.findRequiredViewAsType(source, R.id.x_id, "field 'xId'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.zhusu = Utils.findRequiredViewAsType(source, R.id.zhusu, "field 'zhusu'", TextView.class);
    target.xianbing = Utils.findRequiredViewAsType(source, R.id.xianbing, "field 'xianbing'", TextView.class);
    target.maibo = Utils.findRequiredViewAsType(source, R.id.maibo, "field 'maibo'", TextView.class);
    // Binds the custom MyListView type. findRequiredViewAsType fails if the view under this id is
    // a different class.
    target.fuzhu = Utils.findRequiredViewAsType(source, R.id.fuzhu, "field 'fuzhu'", MyListView.class);
    target.checkName = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'checkName'", TextView.class);
    target.zhenduan1 = Utils.findRequiredViewAsType(source, R.id.zhenduan1, "field 'zhenduan1'", TextView.class);
    target.yaowu = Utils.findRequiredViewAsType(source, R.id.yaowu, "field 'yaowu'", MyListView.class);
    target.xueya = Utils.findRequiredViewAsType(source, R.id.xueya, "field 'xueya'", TextView.class);
    target.emtyview = Utils.findRequiredViewAsType(source, R.id.emtyview, "field 'emtyview'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.layouter = Utils.findRequiredViewAsType(source, R.id.layouter, "field 'layouter'", LinearLayout.class);
    target.imageBig = Utils.findRequiredViewAsType(source, R.id.image_big, "field 'imageBig'", ImageView.class);
    target.shenghua = Utils.findRequiredViewAsType(source, R.id.shenghua, "field 'shenghua'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricDetailActivity target = this.target;
    // A second call sees the null left by the first call and throws, so unbinding twice is treated
    // as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its own hold on the activity as
    // well.
    this.target = null;

    // Each view field assigned in the constructor is nulled here. A field added to one list must
    // also be added to the other, or it keeps its view after unbinding.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.centerName = null;
    target.view = null;
    target.name = null;
    target.layout = null;
    target.sex = null;
    target.layout1 = null;
    target.birthday = null;
    target.layout2 = null;
    target.jiuzhen = null;
    target.pian = null;
    target.xId = null;
    target.imageBack = null;
    target.zhusu = null;
    target.xianbing = null;
    target.maibo = null;
    target.fuzhu = null;
    target.checkName = null;
    target.zhenduan1 = null;
    target.yaowu = null;
    target.xueya = null;
    target.emtyview = null;
    target.textView2 = null;
    target.doctor = null;
    target.layouter = null;
    target.imageBig = null;
    target.shenghua = null;
    target.textRight = null;
  }
}
