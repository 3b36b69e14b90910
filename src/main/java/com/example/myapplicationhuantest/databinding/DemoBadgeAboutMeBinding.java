/*
 * Binds the demo_badge_about_me layout, a ConstraintLayout holding a single TextView, to a typed
 * field. inflate creates the tree and hands its root to bind, which builds the object only if that
 * TextView is found.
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

public final class DemoBadgeAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainAboutMeMsg;

  private DemoBadgeAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainAboutMeMsg) {
    this.rootView = rootView;
    this.tvMainAboutMeMsg = tvMainAboutMeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.demo_badge_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the break can only fire for tv_main_about_me_msg, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.tv_main_about_me_msg;
      TextView tvMainAboutMeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAboutMeMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DemoBadgeAboutMeBinding((ConstraintLayout) rootView, tvMainAboutMeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
