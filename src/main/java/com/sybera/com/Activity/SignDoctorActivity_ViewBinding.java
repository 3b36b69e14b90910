/*
 * Fills SignDoctorActivity's seven view fields by looking up their ids under a root view, and
 * nulls the same seven fields in unbind. It holds the activity only between construction and the
 * first unbind, and a second unbind throws.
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

import es.voghdev.pdfviewpager.library.PDFViewPager;

/**
 * Implements ButterKnife's Unbinder; whoever creates it calls unbind once to release the views.
 */
public class SignDoctorActivity_ViewBinding implements Unbinder {
  private SignDoctorActivity target;

  /**
   * 以 Activity 的 DecorView 作为根视图进行绑定
   */
  @UiThread
  public SignDoctorActivity_ViewBinding(SignDoctorActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target 要绑定视图的 SignDoctorActivity 实例
   * @param source 用于查找视图的根视图
   */
  @UiThread
  public SignDoctorActivity_ViewBinding(SignDoctorActivity target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, when the id is missing or the view is not of the
    // given class. The pdfViewPager found here is the layout's pager, separate from the one the
    // activity builds in code with the same id.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
  }

  /**
   * 解绑视图和字段
   */
  @Override
  @CallSuper
  public void unbind() {
    SignDoctorActivity target = this.target;
    // Null means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.pdfViewPager = null;
    target.remotePdfRoot = null;
    target.sign = null;
    target.tvPageNum = null;
  }
}
