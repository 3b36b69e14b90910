/*
 * Gives a RecyclerView and a SmartRefreshLayout from the demo_fragment_group_public_contact_manage
 * layout as public final fields, with the LinearLayout root behind getRoot. Every route to an
 * instance passes through bind. bind fails fast with a NullPointerException naming the first id it
 * cannot find, so callers can use the fields without null checks.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoFragmentGroupPublicContactManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private DemoFragmentGroupPublicContactManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentGroupPublicContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentGroupPublicContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from that parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.demo_fragment_group_public_contact_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentGroupPublicContactManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // rv_list is resolved before srl_refresh, which fixes the id the error reports when both are
      // absent.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new DemoFragmentGroupPublicContactManageBinding((LinearLayout) rootView, rvList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
