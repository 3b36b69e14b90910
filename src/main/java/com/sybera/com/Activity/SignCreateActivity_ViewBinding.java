/*
 * Looks up each view that SignCreateActivity's layout declares, by resource id, under a root view
 * and stores it in the activity's matching field. unbind later sets those same fields back to
 * null. A binder is meant to be built after the activity's content view is set, so that the ids
 * can be found, and unbound once. It keeps the target only between those two calls, and unbind
 * checks that state.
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
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object calls unbind to release the
 * view references it wrote into the target.
 */
public class SignCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private SignCreateActivity target;

  /**
   * 以 Activity 的 DecorView 作为根视图进行绑定
   */
  @UiThread
  public SignCreateActivity_ViewBinding(SignCreateActivity target) {
    // Searches the whole window, so every bound id must be somewhere in the activity's current
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target 要绑定视图的 SignCreateActivity 实例
   * @param source 用于查找视图的根视图
   */
  @UiThread
  public SignCreateActivity_ViewBinding(SignCreateActivity target, View source) {
    // Each lookup below throws if its id is absent or the view has another type, and the quoted
    // field description names the culprit. The first missing view therefore stops the binding of
    // every field after it.
    this.target = target;

    // 绑定箭头图标
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    // 绑定相对布局
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // 绑定自定义布局
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    // 绑定横幅图
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // 绑定个人头像
    target.personHeader = Utils.findRequiredViewAsType(source, R.id.person_header, "field 'personHeader'", CircleImageView.class);
    // 绑定名字文本框
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // 绑定团队文本框
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // 绑定布局
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // 绑定职业文本框
    target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", TextView.class);
    // 绑定头部布局
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    // 绑定电话文本框
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // 绑定状态文本框
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // 绑定时间文本框
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // 绑定合同文本框
    target.hetong = Utils.findRequiredViewAsType(source, R.id.hetong, "field 'hetong'", TextView.class);
    // 绑定介绍文本框
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    // 绑定签名按钮文本框1
    target.buttonSign = Utils.findRequiredViewAsType(source, R.id.button_sign, "field 'buttonSign'", TextView.class);
    // 绑定签名按钮文本框2
    target.buttonSign1 = Utils.findRequiredViewAsType(source, R.id.button_sign1, "field 'buttonSign1'", TextView.class);
    // 绑定简介文本框
    target.introductions = Utils.findRequiredViewAsType(source, R.id.introductions, "field 'introductions'", TextView.class);
    // 绑定自定义列表视图
    target.mylist = Utils.findRequiredViewAsType(source, R.id.mylist, "field 'mylist'", MyListView.class);
    // 绑定团队队长文本框
    target.team_capten = Utils.findRequiredViewAsType(source, R.id.team_capten, "field 'team_capten'", TextView.class);
  }

  /**
   * 解绑所有视图和字段
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be nulled before the views are released.
    SignCreateActivity target = this.target;
    // A second call finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder itself no longer refers to the activity.
    this.target = null;

    // 解绑箭头图标
    target.arrowBack = null;
    // 解绑相对布局
    target.rel = null;
    // 解绑自定义布局
    target.jj = null;
    // 解绑横幅图
    target.banner = null;
    // 解绑个人头像
    target.personHeader = null;
    // 解绑名字文本框
    target.name = null;
    // 解绑团队文本框
    target.team = null;
    // 解绑布局
    target.layout = null;
    // 解绑职业文本框
    target.pro = null;
    // 解绑头部布局
    target.head = null;
    // 解绑电话文本框
    target.phone = null;
    // 解绑状态文本框
    target.status = null;
    // 解绑时间文本框
    target.time = null;
    // 解绑合同文本框
    target.hetong = null;
    // 解绑介绍文本框
    target.introduction = null;
    // 解绑签名按钮文本框1
    target.buttonSign = null;
    // 解绑签名按钮文本框2
    target.buttonSign1 = null;
    // 解绑简介文本框
    target.introductions = null;
    // 解绑自定义列表视图
    target.mylist = null;
    // 解绑团队队长文本框
    target.team_capten = null;
  }
}
