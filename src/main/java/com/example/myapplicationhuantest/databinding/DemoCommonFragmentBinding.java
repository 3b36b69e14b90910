/*
 * Binds the demo_common_fragment layout, a ConstraintLayout holding a FragmentContainerView and an
 * EaseTitleBar. Callers either inflate the layout or bind an existing tree. bind checks
 * fl_fragment before title_bar and throws for the first one that is missing.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id fl_fragment and required. bind fails before construction if this view is
   * missing.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  /**
   * Resolved from id title_bar. The typed lookup needs that view to be an EaseTitleBar.
   */
  @NonNull
  public final EaseTitleBar titleBar;

  private DemoCommonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested, then added with addView. The
    // returned binding therefore wraps the same root either way.
    View root = inflater.inflate(R.layout.demo_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoCommonFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so neither field is null. The root cast requires a
      // ConstraintLayout.
      return new DemoCommonFragmentBinding((ConstraintLayout) rootView, flFragment, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
