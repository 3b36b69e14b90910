/*
 * Binds the group-contact management layout. The inflate overloads create the layout and pass its
 * root to bind. bind looks up six child views by id and wraps them, together with the root cast to
 * ConstraintLayout, in an immutable object. Lookups run in a fixed order and stop at the first
 * absent id, which is reported by resource name in a NullPointerException, so a returned instance
 * never has a null field.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplicationhuantest.R;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFriendsGroupContactManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Group is a ConstraintLayout helper: setting its visibility applies to all the views it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group groupJoin;

  @NonNull
  public final EaseSearchTextView searchGroup;

  @NonNull
  public final EaseTitleBar titleBarGroupContact;

  @NonNull
  public final TabLayout tlGroupContact;

  @NonNull
  public final ViewPager vpGroupContact;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private DemoActivityFriendsGroupContactManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull Group groupJoin,
      @NonNull EaseSearchTextView searchGroup, @NonNull EaseTitleBar titleBarGroupContact,
      @NonNull TabLayout tlGroupContact, @NonNull ViewPager vpGroupContact) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.groupJoin = groupJoin;
    this.searchGroup = searchGroup;
    this.titleBarGroupContact = titleBarGroupContact;
    this.tlGroupContact = tlGroupContact;
    this.vpGroupContact = vpGroupContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance bind received.
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because, with attachment, it would return the parent
    // instead of the layout's own root. Attaching is done explicitly below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_friends_group_contact_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup so that, after a break, it holds the first missing id.
    // With search_group absent, for instance, fl_fragment and group_join are found, and the block
    // exits with id equal to R.id.search_group.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.group_join;
      Group groupJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.search_group;
      EaseSearchTextView searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_group_contact;
      EaseTitleBar titleBarGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGroupContact == null) {
        break missingId;
      }

      id = R.id.tl_group_contact;
      TabLayout tlGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (tlGroupContact == null) {
        break missingId;
      }

      id = R.id.vp_group_contact;
      ViewPager vpGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (vpGroupContact == null) {
        break missingId;
      }

      // Only reached when all six views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DemoActivityFriendsGroupContactManageBinding((ConstraintLayout) rootView,
          flFragment, groupJoin, searchGroup, titleBarGroupContact, tlGroupContact, vpGroupContact);
    }
    // The resource name, rather than the raw integer id, goes into the message so the failure
    // points to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
