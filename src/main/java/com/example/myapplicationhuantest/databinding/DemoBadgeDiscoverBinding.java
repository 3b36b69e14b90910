/*
 * Gives typed access to the demo_badge_discover layout. The inflate overloads build the view tree
 * from that layout and hand it to bind. bind looks up the one required TextView by id and wraps it
 * together with the root. Because every path ends in bind, a layout without that id fails there,
 * with the resource name in the message.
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

public final class DemoBadgeDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainDiscoverMsg;

  private DemoBadgeDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainDiscoverMsg) {
    this.rootView = rootView;
    this.tvMainDiscoverMsg = tvMainDiscoverMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // stays off here and happens below when the caller asks for it.
    View root = inflater.inflate(R.layout.demo_badge_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_main_discover_msg;
      TextView tvMainDiscoverMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDiscoverMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DemoBadgeDiscoverBinding((ConstraintLayout) rootView, tvMainDiscoverMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
