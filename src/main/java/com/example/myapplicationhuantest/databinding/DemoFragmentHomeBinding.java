/*
 * Exposes the list, refresh layout and search view of the demo_fragment_home layout, rooted in a
 * ConstraintLayout, as final fields. The inflate overloads inflate that layout and defer to bind.
 * bind resolves each child by id in turn. It either returns a fully populated holder or throws a
 * NullPointerException carrying the resource name of the first id it could not resolve.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseRecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseSearchTextView tvSearch;

  private DemoFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseRecyclerView rvHomeList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseSearchTextView tvSearch) {
    this.rootView = rootView;
    this.rvHomeList = rvHomeList;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires, while still
    // letting the parent supply layout params. addView does the attaching, and it throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.demo_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The search runs rv_home_list, srl_refresh, tv_search. With only tv_search absent, id is
    // R.id.tv_search at the break.
    missingId: {
      id = R.id.rv_home_list;
      EaseRecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EaseSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new DemoFragmentHomeBinding((ConstraintLayout) rootView, rvHomeList, srlRefresh,
          tvSearch);
    }
    // getResourceName returns a name of the form package:id/entry, so in that example the message
    // ends with id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
