/*
 * ButterKnife binding for MyImageActivity's single field imageviewHeadBig, a ZoomImageView looked
 * up by id imageview_head_big; the lookup throws if the view is missing or of another type. The
 * one-argument constructor searches the window's decor view.
 */
package com.sybera.com.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.widgt.ZoomImageView;

public class MyImageActivity_ViewBinding implements Unbinder {
  private MyImageActivity target;

  @UiThread
  public MyImageActivity_ViewBinding(MyImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyImageActivity_ViewBinding(MyImageActivity target, View source) {
    this.target = target;

    target.imageviewHeadBig = Utils.findRequiredViewAsType(source, R.id.imageview_head_big, "field 'imageviewHeadBig'", ZoomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageActivity target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewHeadBig = null;
  }
}
