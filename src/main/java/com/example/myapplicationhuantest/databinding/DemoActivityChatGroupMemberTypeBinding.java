/*
 * Wraps the group member type layout, exposing two arrow rows and a title bar as typed fields over
 * a LinearLayout root. The inflate overloads build the tree from
 * R.layout.demo_activity_chat_group_member_type and pass it to bind. bind finds each child by ID
 * and fails on the first missing one.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatGroupMemberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemAdmin;

  @NonNull
  public final ArrowItemView itemMember;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private DemoActivityChatGroupMemberTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemAdmin, @NonNull ArrowItemView itemMember,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemAdmin = itemAdmin;
    this.itemMember = itemMember;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the LinearLayout itself; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, leaving its ID in id. For example, if item_member is
    // missing, title_bar is never looked up.
    missingId: {
      id = R.id.item_admin;
      ArrowItemView itemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemAdmin == null) {
        break missingId;
      }

      id = R.id.item_member;
      ArrowItemView itemMember = ViewBindings.findChildViewById(rootView, id);
      if (itemMember == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other screens,
      // or the cast throws ClassCastException.
      return new DemoActivityChatGroupMemberTypeBinding((LinearLayout) rootView, itemAdmin,
          itemMember, titleBar);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
