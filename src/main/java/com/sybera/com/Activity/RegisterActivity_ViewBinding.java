/*
 * Connects a RegisterActivity to the views of its registration screen and later releases them. The
 * constructor looks up each view by resource id inside a source view and stores it in the matching
 * activity field, so those fields are usable only after construction. unbind() then sets every one
 * of those fields back to null. Between the two calls the instance keeps the activity in target,
 * and that reference also records whether unbind() has already run.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads null here as a sign that bindings
   * were already cleared.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is absent from source or the view is not
    // of the given class, and the quoted field name appears in the message. A layout missing any
    // of these views stops binding at that line.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.arrowClose = Utils.findRequiredViewAsType(source, R.id.arrow_close, "field 'arrowClose'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.phoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phoneIcon'", ImageView.class);
    target.registPhone = Utils.findRequiredViewAsType(source, R.id.regist_phone, "field 'registPhone'", EditText.class);
    target.registLayout = Utils.findRequiredViewAsType(source, R.id.regist_layout, "field 'registLayout'", RelativeLayout.class);
    // view, view3 and view1 are fetched with findRequiredView and kept as plain View, so only
    // their presence is checked, not their class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.codeimage = Utils.findRequiredViewAsType(source, R.id.codeimage, "field 'codeimage'", ImageView.class);
    target.registCode = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'registCode'", EditText.class);
    target.smscodeText = Utils.findRequiredViewAsType(source, R.id.smscode_text, "field 'smscodeText'", TextView.class);
    target.smscodeLayout = Utils.findRequiredViewAsType(source, R.id.smscode_layout, "field 'smscodeLayout'", ConstraintLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.password_icon, "field 'passwordIcon'", ImageView.class);
    target.registPassword = Utils.findRequiredViewAsType(source, R.id.regist_password, "field 'registPassword'", EditText.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.registButton = Utils.findRequiredViewAsType(source, R.id.regist_button, "field 'registButton'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.textSign = Utils.findRequiredViewAsType(source, R.id.textSign, "field 'textSign'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields below can still be nulled
    // after this instance stops referring to the activity.
    RegisterActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to these views, so any later use of these fields sees null
    // rather than a view.
    target.arrowBack = null;
    target.arrowClose = null;
    target.rel = null;
    target.jj = null;
    target.text = null;
    target.text2 = null;
    target.topLayout = null;
    target.phoneIcon = null;
    target.registPhone = null;
    target.registLayout = null;
    target.view = null;
    target.codeimage = null;
    target.registCode = null;
    target.smscodeText = null;
    target.smscodeLayout = null;
    target.view3 = null;
    target.passwordIcon = null;
    target.registPassword = null;
    target.relayout = null;
    target.view1 = null;
    target.registButton = null;
    target.checkbox = null;
    target.textSign = null;
    target.layout = null;
  }
}
