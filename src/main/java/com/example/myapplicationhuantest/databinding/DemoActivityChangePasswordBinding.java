/*
 * Holds typed references to the views of the demo_activity_change_password layout: a
 * ConstraintLayout root with a confirm Button, two EditText fields and an EaseTitleBar whose id is
 * toolbar_register. The inflate overloads feed the inflated root into bind, which checks four ids
 * in order and builds the holder only when every lookup returns a view, so no public field is null
 * on a returned instance.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etLoginPwdConfirm;

  /**
   * Bound as an EditText, so the view under ll_login_code in the layout must be an EditText, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText llLoginCode;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  private DemoActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etLoginPwdConfirm, @NonNull EditText llLoginCode,
      @NonNull EaseTitleBar toolbarRegister) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.llLoginCode = llLoginCode;
    this.toolbarRegister = toolbarRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_confirm;
      EditText etLoginPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwdConfirm == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      // Example: with btn_confirm and et_login_pwd_confirm found but ll_login_code absent, the
      // block exits here and toolbar_register is never checked.
      EditText llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      return new DemoActivityChangePasswordBinding((ConstraintLayout) rootView, btnConfirm,
          etLoginPwdConfirm, llLoginCode, toolbarRegister);
    }
    // Converts the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
