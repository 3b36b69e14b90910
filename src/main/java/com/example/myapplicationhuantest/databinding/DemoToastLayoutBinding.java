/*
 * Binds the demo_toast_layout layout, a ConstraintLayout holding one image view and two text views
 * for a title and content. Every holder is built through bind, either on an existing view or after
 * inflate creates one. bind looks up the three children in order. It either returns a holder with
 * all three set or throws, naming the first one it could not find.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToastContent;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private DemoToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tvToastContent, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToastContent = tvToastContent;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent alone decides whether addView
    // runs. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.demo_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoToastLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order iv_toast, tv_toast_content, tv_toast_title. The id variable holds
      // whichever lookup ran last, so the message reports the one that failed.
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      return new DemoToastLayoutBinding((ConstraintLayout) rootView, ivToast, tvToastContent,
          tvToastTitle);
    }
    // For example, if only tv_toast_title is missing, the first two lookups succeed, id is left at
    // R.id.tv_toast_title, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
