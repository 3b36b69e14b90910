/*
 * Gives typed access to the friends-list layout: a floating header text, an EaseRecyclerView list,
 * an EaseSidebar, a SmartRefreshLayout and an EaseSearchTextView, all under a ConstraintLayout.
 * inflate loads the layout and passes it to bind, or bind takes a root that is already inflated.
 * bind looks up the five children in order and builds the binding only when all of them are found.
 * The first missing id ends the lookups with a NullPointerException that carries its resource
 * name.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DemoFragmentFriendsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvFriendsList;

  @NonNull
  public final EaseSidebar sideBarFriend;

  @NonNull
  public final SmartRefreshLayout srlFriendRefresh;

  @NonNull
  public final EaseSearchTextView tvFriendSearch;

  private DemoFragmentFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvFriendsList,
      @NonNull EaseSidebar sideBarFriend, @NonNull SmartRefreshLayout srlFriendRefresh,
      @NonNull EaseSearchTextView tvFriendSearch) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvFriendsList = rvFriendsList;
    this.sideBarFriend = sideBarFriend;
    this.srlFriendRefresh = srlFriendRefresh;
    this.tvFriendSearch = tvFriendSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the view without layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.demo_fragment_friends, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentFriendsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left early, it names the child that was
    // not found.
    int id;
    // Any missing child breaks out to the throw below; a full set reaches the return.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_friends_list;
      EaseRecyclerView rvFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendsList == null) {
        break missingId;
      }

      id = R.id.side_bar_friend;
      EaseSidebar sideBarFriend = ViewBindings.findChildViewById(rootView, id);
      if (sideBarFriend == null) {
        break missingId;
      }

      id = R.id.srl_friend_refresh;
      // The refresh layout is found by id anywhere under the root, whatever its nesting.
      SmartRefreshLayout srlFriendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlFriendRefresh == null) {
        break missingId;
      }

      id = R.id.tv_friend_search;
      EaseSearchTextView tvFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSearch == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast can still fail.
      return new DemoFragmentFriendsBinding((ConstraintLayout) rootView, floatingHeader,
          rvFriendsList, sideBarFriend, srlFriendRefresh, tvFriendSearch);
    }
    // For example, if side_bar_friend were missing, the first two lookups succeed, and the message
    // names that id in package:id/side_bar_friend form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
