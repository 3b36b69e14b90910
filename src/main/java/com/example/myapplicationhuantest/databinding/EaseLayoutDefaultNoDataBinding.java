/*
 * Binds the ease_layout_default_no_data layout, a LinearLayout holding a single text view,
 * tv_empty_content. A holder comes from inflate, which ends in bind, or from bind alone. With only
 * one child to find, bind checks it directly and throws if it is absent.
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

public final class EaseLayoutDefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private EaseLayoutDefaultNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does so when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ease_layout_default_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutDefaultNoDataBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the check throws at once when
    // tv_empty_content is missing, naming it by resource name.
    int id = R.id.tv_empty_content;
    TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
    if (tvEmptyContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes a LinearLayout root; a root of another type throws ClassCastException.
    return new EaseLayoutDefaultNoDataBinding((LinearLayout) rootView, tvEmptyContent);
  }
}
