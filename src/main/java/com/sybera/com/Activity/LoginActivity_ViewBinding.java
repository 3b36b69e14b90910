package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

/**
 * ButterKnife binding of LoginActivity's @BindView fields (login_activity).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;
    // Views are found by layout id, not field name. The ids here are spelled vercode_inpu and
    // edit_passward, and forgetButton binds forget_text, so these constants must match
    // login_activity exactly.
    target.vercodeInput = Utils.findRequiredViewAsType(source, R.id.vercode_inpu, "field 'vercodeInput'", EditText.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_passward, "field 'editPassword'", EditText.class);
    target.vercodeImg = Utils.findRequiredViewAsType(source, R.id.vercode_img, "field 'vercodeImg'", ImageView.class);
    // forgetButton, loginButton and registButton are bound as TextView. A Button in the layout
    // still passes, since Button extends TextView.
    target.forgetButton = Utils.findRequiredViewAsType(source, R.id.forget_text, "field 'forgetButton'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", TextView.class);
    target.registButton = Utils.findRequiredViewAsType(source, R.id.regist_button, "field 'registButton'", TextView.class);
    // jj, view and view1 are bound as plain View, so any view type with that id is accepted.
    target.jj = Utils.findRequiredView(source, R.id.jj, "field 'jj'");
    target.imageLoginLayout = Utils.findRequiredViewAsType(source, R.id.image_login_layout, "field 'imageLoginLayout'", RelativeLayout.class);
    target.chuceLayout = Utils.findRequiredViewAsType(source, R.id.chuce_layout, "field 'chuceLayout'", RelativeLayout.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.wxLogin = Utils.findRequiredViewAsType(source, R.id.wxLogin, "field 'wxLogin'", ImageView.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.vercode = Utils.findRequiredViewAsType(source, R.id.vercode, "field 'vercode'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.vercodeIm = Utils.findRequiredViewAsType(source, R.id.vercode_im, "field 'vercodeIm'", ImageView.class);
    target.textlayout = Utils.findRequiredViewAsType(source, R.id.textlayout, "field 'textlayout'", LinearLayout.class);
    target.changeLoginText = Utils.findRequiredViewAsType(source, R.id.change_login_text, "field 'changeLoginText'", TextView.class);
    // The sms_ views sit in the same layout as the password views. Every lookup is required, so
    // none may be removed from login_activity while its field is still bound.
    target.smsEditPhone = Utils.findRequiredViewAsType(source, R.id.sms_edit_phone, "field 'smsEditPhone'", EditText.class);
    target.smsDuanxinVercodeInput = Utils.findRequiredViewAsType(source, R.id.sms_duanxin_vercode_inpu, "field 'smsDuanxinVercodeInput'", EditText.class);
    target.smsVercodeInput = Utils.findRequiredViewAsType(source, R.id.sms_vercode_inpu, "field 'smsVercodeInput'", EditText.class);
    target.smsVercodeImg = Utils.findRequiredViewAsType(source, R.id.sms_vercode_img, "field 'smsVercodeImg'", ImageView.class);
    target.smsDaunxinVercodeTv = Utils.findRequiredViewAsType(source, R.id.sms_daunxin_vercode_tv, "field 'smsDaunxinVercodeTv'", TextView.class);
    target.smsEditPassword = Utils.findRequiredViewAsType(source, R.id.sms_edit_passward, "field 'smsEditPassword'", EditText.class);
    target.smsLoginLayout = Utils.findRequiredViewAsType(source, R.id.sms_login_layout, "field 'smsLoginLayout'", RelativeLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call reaches the check above.
    this.target = null;

    target.vercodeInput = null;
    target.rel = null;
    target.image = null;
    target.layout = null;
    target.editPhone = null;
    target.editPassword = null;
    target.vercodeImg = null;
    target.forgetButton = null;
    target.loginButton = null;
    target.registButton = null;
    target.jj = null;
    target.imageLoginLayout = null;
    target.chuceLayout = null;
    target.arrowBack = null;
    target.wxLogin = null;
    target.relayout = null;
    target.phoneLayout = null;
    target.view = null;
    target.vercode = null;
    target.view1 = null;
    target.text4 = null;
    target.vercodeIm = null;
    target.textlayout = null;
    target.changeLoginText = null;
    target.smsEditPhone = null;
    target.smsDuanxinVercodeInput = null;
    target.smsVercodeInput = null;
    target.smsVercodeImg = null;
    target.smsDaunxinVercodeTv = null;
    target.smsEditPassword = null;
    target.smsLoginLayout = null;
    target.tvTishi = null;
  }
}
