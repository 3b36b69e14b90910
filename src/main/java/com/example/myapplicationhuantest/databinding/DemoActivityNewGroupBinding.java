/*
 * Holds typed references to the views of the demo_activity_new_group layout: a ConstraintLayout
 * root, four ArrowItemView rows, two SwitchItemView rows and an EaseTitleBar. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both routes end in bind, which finds every required child by id and builds the instance
 * through the private constructor. All fields are final, so a binding stays tied to the views
 * found when it was made.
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
import com.hyphenate.chatdemo.common.widget.ArrowItemView;
import com.hyphenate.chatdemo.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityNewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemGroupMaxUsers;

  @NonNull
  public final ArrowItemView itemGroupMembers;

  @NonNull
  public final ArrowItemView itemGroupName;

  @NonNull
  public final ArrowItemView itemGroupProfile;

  @NonNull
  public final SwitchItemView itemSwitchInvite;

  @NonNull
  public final SwitchItemView itemSwitchPublic;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the seven
   * views is null.
   */
  private DemoActivityNewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemGroupMaxUsers, @NonNull ArrowItemView itemGroupMembers,
      @NonNull ArrowItemView itemGroupName, @NonNull ArrowItemView itemGroupProfile,
      @NonNull SwitchItemView itemSwitchInvite, @NonNull SwitchItemView itemSwitchPublic,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemGroupMaxUsers = itemGroupMaxUsers;
    this.itemGroupMembers = itemGroupMembers;
    this.itemGroupName = itemGroupName;
    this.itemGroupProfile = itemGroupProfile;
    this.itemSwitchInvite = itemSwitchInvite;
    this.itemSwitchPublic = itemSwitchPublic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. Here parent only supplies layout params,
    // and the inflater returns the layout root rather than parent, which is the view bind needs.
    // If attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.demo_activity_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNewGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the one that failed. For
    // example, if item_group_max_users and item_group_members are found but item_group_name is
    // not, the four later lookups never run.
    missingId: {
      id = R.id.item_group_max_users;
      ArrowItemView itemGroupMaxUsers = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMaxUsers == null) {
        break missingId;
      }

      id = R.id.item_group_members;
      ArrowItemView itemGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMembers == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_profile;
      ArrowItemView itemGroupProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupProfile == null) {
        break missingId;
      }

      id = R.id.item_switch_invite;
      SwitchItemView itemSwitchInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchInvite == null) {
        break missingId;
      }

      id = R.id.item_switch_public;
      SwitchItemView itemSwitchPublic = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchPublic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven children were found.
      return new DemoActivityNewGroupBinding((ConstraintLayout) rootView, itemGroupMaxUsers,
          itemGroupMembers, itemGroupName, itemGroupProfile, itemSwitchInvite, itemSwitchPublic,
          titleBar);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/title_bar
    // when the title bar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
