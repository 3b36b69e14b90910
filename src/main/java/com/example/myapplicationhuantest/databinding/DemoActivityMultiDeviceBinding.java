/*
 * Binds the multi-device layout, a LinearLayout root holding a ListView and an EaseTitleBar.
 * inflate parses the layout and passes its root to bind, which looks up both children and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns a binding with
 * every field set.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMultiDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMultiDeviceBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.list = list;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only in the addView below, and a null parent
    // then throws if attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_multi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared error path with id naming it;
    // list is checked before title_bar, and the root cast follows both checks.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityMultiDeviceBinding((LinearLayout) rootView, list, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
