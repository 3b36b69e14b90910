/*
 * Inflates R.layout.demo_fragment_register and keeps direct references to fifteen of its child
 * views plus the ConstraintLayout root. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, and bind resolves each required ID in a fixed order.
 * The object is built only when every ID is found, so each public field is non-null once an
 * instance exists. A missing view stops binding with a NullPointerException that names the first
 * absent ID. The object holds nothing but these final references, reached through the public
 * fields and getRoot().
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentRegisterBinding implements ViewBinding {
  // 根布局容器（约束布局）
  @NonNull
  private final ConstraintLayout rootView;

  // 区域码选择器（Spinner）
  @NonNull
  public final Spinner areaCode;

  // 底部复选框（CheckBox）
  @NonNull
  public final CheckBox bottomSelect;

  // 获取验证码控件（TextView）
  @NonNull
  public final TextView btGetCode;

  /**
   * Resolved from R.id.btn_login in bind(). Like the other fields it is public and final, so
   * callers attach listeners straight to it instead of looking the view up again.
   */
  @NonNull
  public final Button btnLogin;

  // 图形验证码输入框
  @NonNull
  public final EditText etImgVerificationCode;

  // 手机号输入框
  @NonNull
  public final EditText etLoginPhone;

  // 确认密码输入框
  @NonNull
  public final EditText etLoginPwdConfirm;

  /**
   * Resolved from R.id.et_phone_number. etLoginPhone is looked up under a different ID, so the two
   * fields always refer to different views.
   */
  @NonNull
  public final EditText etPhoneNumber;

  // 验证码输入框
  @NonNull
  public final EditText etVerificationCode;

  // 验证码图片
  @NonNull
  public final ImageView imgCode;

  // 区域码选择容器（约束布局）
  @NonNull
  public final ConstraintLayout layoutAreaCode;

  /**
   * Declared as EditText although it is found under R.id.ll_login_code. findChildViewById is
   * generic, so a different view type at that ID would make the assignment in bind() throw
   * ClassCastException rather than yield null.
   */
  @NonNull
  public final EditText llLoginCode;

  // 注册页面标题栏（EaseTitleBar）
  @NonNull
  public final EaseTitleBar toolbarRegister;

  // 用户协议文本（TextView）
  @NonNull
  public final TextView tvAgreement;

  // 注册页面主标题（TextView）
  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Private, so bind() is the only caller and runs it only after every lookup has succeeded. It
   * just stores the references it is given.
   */
  private DemoFragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner areaCode, @NonNull CheckBox bottomSelect, @NonNull TextView btGetCode,
      @NonNull Button btnLogin, @NonNull EditText etImgVerificationCode,
      @NonNull EditText etLoginPhone, @NonNull EditText etLoginPwdConfirm,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode, @NonNull ImageView imgCode,
      @NonNull ConstraintLayout layoutAreaCode, @NonNull EditText llLoginCode,
      @NonNull EaseTitleBar toolbarRegister, @NonNull TextView tvAgreement,
      @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.bottomSelect = bottomSelect;
    this.btGetCode = btGetCode;
    this.btnLogin = btnLogin;
    this.etImgVerificationCode = etImgVerificationCode;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.imgCode = imgCode;
    this.layoutAreaCode = layoutAreaCode;
    this.llLoginCode = llLoginCode;
    this.toolbarRegister = toolbarRegister;
    this.tvAgreement = tvAgreement;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, because LayoutInflater returns the parent when attaching.
    // Attaching on the next lines lets bind() always receive the layout's own root, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.demo_fragment_register, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this line throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // The labeled block serves as an early exit. Each step assigns id before its lookup, so a
    // break leaves id holding exactly the ID that was not found. The label and the later String
    // share a name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.areaCode;
      Spinner areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      // Example: if areaCode is found but bottom_select is not, id is R.id.bottom_select at the
      // break. The message then ends in id/bottom_select, and the views later in the order are
      // never looked up.
      id = R.id.bottom_select;
      CheckBox bottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelect == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      TextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_img_verification_code;
      EditText etImgVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgVerificationCode == null) {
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

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.layout_area_code;
      ConstraintLayout layoutAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCode == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A root of another type throws
      // ClassCastException here even though every child was found.
      return new DemoFragmentRegisterBinding((ConstraintLayout) rootView, areaCode, bottomSelect,
          btGetCode, btnLogin, etImgVerificationCode, etLoginPhone, etLoginPwdConfirm, etPhoneNumber,
          etVerificationCode, imgCode, layoutAreaCode, llLoginCode, toolbarRegister, tvAgreement,
          tvRegisterTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
