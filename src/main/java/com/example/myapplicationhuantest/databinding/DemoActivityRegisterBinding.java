/*
 * Holds typed references to the demo_activity_register layout: a ConstraintLayout root, a Button,
 * three EditText fields, an EaseTitleBar and a TextView. The inflate overloads produce a root and
 * pass it to bind. bind resolves each child by id in a fixed order and builds the instance only
 * once all six are present.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwdConfirm;

  @NonNull
  public final EditText llLoginCode;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Private. bind is the only caller, and it passes only views it has already checked for null.
   */
  private DemoActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etLoginPhone, @NonNull EditText etLoginPwdConfirm,
      @NonNull EditText llLoginCode, @NonNull EaseTitleBar toolbarRegister,
      @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.llLoginCode = llLoginCode;
    this.toolbarRegister = toolbarRegister;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. The manual
    // addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Suppose btn_login and et_login_phone are found but et_login_pwd_confirm is absent. Then id
    // stays at et_login_pwd_confirm and the remaining three lookups are skipped.
    missingId: {
      id = R.id.btn_login;
      // The lookup result is cast to Button on assignment. If a view of another class sits under
      // btn_login, this throws ClassCastException instead of the missing-view error.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_confirm;
      EditText etLoginPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwdConfirm == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      EditText llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when all six
      // children were found.
      return new DemoActivityRegisterBinding((ConstraintLayout) rootView, btnLogin, etLoginPhone,
          etLoginPwdConfirm, llLoginCode, toolbarRegister, tvRegisterTitle);
    }
    // The resource name comes back in package:type/entry form, for example ending in
    // id/tv_register_title when that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
