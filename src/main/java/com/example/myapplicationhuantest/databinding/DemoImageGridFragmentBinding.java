/*
 * Binds a layout with a LinearLayout root holding a RecyclerView and an EaseTitleBar. inflate
 * creates the tree and passes it to bind, which finds both views by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoImageGridFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager, and a RecyclerView without a layout manager shows
   * nothing, so the caller must set both.
   */
  @NonNull
  public final RecyclerView rvVideoGrid;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoImageGridFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoGrid, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvVideoGrid = rvVideoGrid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; adding the root to the parent happens through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DemoImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_image_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoImageGridFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.rv_video_grid;
      RecyclerView rvVideoGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoGrid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DemoImageGridFragmentBinding((LinearLayout) rootView, rvVideoGrid, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
