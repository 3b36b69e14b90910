/*
 * Binds the push-style settings layout: inflate parses it and passes the root to bind, which looks
 * up a RecyclerView and an EaseTitleBar below a ConstraintLayout root. If either child is absent,
 * bind throws a NullPointerException naming it, so a returned binding always holds all three
 * views.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMessagePushStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMessagePushStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMessagePushStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMessagePushStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // while letting the caller decide on attaching; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.demo_activity_message_push_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMessagePushStyleBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is checked before title_bar, so when both are missing the message names rv_list; the
    // root is cast only after both lookups succeed.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityMessagePushStyleBinding((ConstraintLayout) rootView, rvList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
