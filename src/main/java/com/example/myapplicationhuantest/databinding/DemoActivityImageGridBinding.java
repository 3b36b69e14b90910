/*
 * Wraps the image-grid layout, whose root is itself a FrameLayout. inflate builds the layout and
 * passes its root to bind, which does no child lookup and stores that single view as both rootView
 * and flFragment.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationhuantest.R;

public final class DemoActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private DemoActivityImageGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityImageGridBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and be stored in both fields,
    // because casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment is the root itself, not a child; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new DemoActivityImageGridBinding((FrameLayout) rootView, flFragment);
  }
}
