/*
 * Binds the single TextView with id tv_privacy in the demo_fragment_middle_agreement layout, which
 * has a LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind
 * throws a NullPointerException naming tv_privacy when that view is absent, and otherwise returns
 * a holder whose field is non-null.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoFragmentMiddleAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacy;

  private DemoFragmentMiddleAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentMiddleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentMiddleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching yields the layout root along with layout params derived
    // from the parent. If attachToParent is true the parent cannot be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.demo_fragment_middle_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentMiddleAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new DemoFragmentMiddleAgreementBinding((LinearLayout) rootView, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
