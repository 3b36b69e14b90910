/*
 * Provides typed references to the head icon and name views of the demo_usercard_item layout,
 * whose root is a RelativeLayout. inflate creates the view tree and passes its root to bind. bind
 * finds both children and returns a holder with final fields, or throws if either one is not
 * found.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoUsercardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView name;

  private DemoUsercardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoUsercardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoUsercardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. addView attaches it only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_usercard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoUsercardItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // If both views are absent, the error names head_icon, since it is checked first.
      id = R.id.head_icon;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws.
      return new DemoUsercardItemBinding((RelativeLayout) rootView, headIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
