/*
 * Gives typed access to the change-password layout: an area-code spinner, a get-code text view, a
 * next button, four edit fields, a code image, the area-code container, a title bar and a title
 * text. inflate loads the layout and hands it to bind, and callers holding an inflated root may
 * call bind directly. bind looks up all eleven children in a fixed order before it constructs the
 * binding, so no field of a returned instance is ever null. The first missing child ends the
 * lookups with a NullPointerException that carries its resource name.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind through the private constructor, and every field is final and set
 * once.
 */
public final class DemoFragmentChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner areaCode;

  /**
   * Declared as a TextView, not a Button, so the lookup in bind matches that type.
   */
  @NonNull
  public final TextView btGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etImgVerificationCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ConstraintLayout layoutAreaCode;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvRegisterTitle;

  private DemoFragmentChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner areaCode,
      @NonNull TextView btGetCode, @NonNull Button btnNext, @NonNull EditText etImgVerificationCode,
      @NonNull EditText etLoginPhone, @NonNull EditText etPhoneNumber,
      @NonNull EditText etVerificationCode, @NonNull ImageView imgCode,
      @NonNull ConstraintLayout layoutAreaCode, @NonNull EaseTitleBar toolbarRegister,
      @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.btGetCode = btGetCode;
    this.btnNext = btnNext;
    this.etImgVerificationCode = etImgVerificationCode;
    this.etLoginPhone = etLoginPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.imgCode = imgCode;
    this.layoutAreaCode = layoutAreaCode;
    this.toolbarRegister = toolbarRegister;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand below, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.demo_fragment_change_pwd, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentChangePwdBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the code after the block knows which id was missing.
    int id;
    // Leaving this labelled block early skips the return and falls through to building the error
    // message.
    missingId: {
      id = R.id.areaCode;
      // The result is null when no view under rootView carries this id, and that sends control to
      // the throw.
      Spinner areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      TextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // A ConstraintLayout nested inside the root ConstraintLayout; this lookup checks only its
      // id, not its position.
      id = R.id.layout_area_code;
      ConstraintLayout layoutAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCode == null) {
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

      // Reached only when all eleven lookups succeeded; the root cast may still throw
      // ClassCastException.
      return new DemoFragmentChangePwdBinding((ConstraintLayout) rootView, areaCode, btGetCode,
          btnNext, etImgVerificationCode, etLoginPhone, etPhoneNumber, etVerificationCode, imgCode,
          layoutAreaCode, toolbarRegister, tvRegisterTitle);
    }
    // Converts the numeric id to its full resource name. If btn_next were missing, the message
    // would name that id in package:id/btn_next form, and the seven lookups after it would not
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
