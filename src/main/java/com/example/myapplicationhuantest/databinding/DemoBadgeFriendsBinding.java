/*
 * Wraps the demo_badge_friends layout so callers reach its root and its tvMainFriendsMsg text view
 * as fields instead of looking them up. Inflation always ends in bind, which resolves the text
 * view by id and throws if it is absent.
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

public final class DemoBadgeFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainFriendsMsg;

  private DemoBadgeFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainFriendsMsg) {
    this.rootView = rootView;
    this.tvMainFriendsMsg = tvMainFriendsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a root with no parent layout params, left for
    // the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_badge_friends, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The parent receives the root only after
      // inflation has finished without attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeFriendsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_main_friends_msg;
      TextView tvMainFriendsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFriendsMsg == null) {
        break missingId;
      }

      return new DemoBadgeFriendsBinding((ConstraintLayout) rootView, tvMainFriendsMsg);
    }
    // getResourceName turns the numeric id into its qualified resource name ending in
    // tv_main_friends_msg, for use in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
