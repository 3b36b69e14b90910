/*
 * Binds the demo_activity_diagnose layout, a LinearLayout root holding the button_uploadlog
 * Button, a title bar and the tv_version TextView. Either inflate overload builds the tree and
 * hands it to bind. bind finds the three children by id and returns a binding with every field
 * set, or throws naming the first id that is absent.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityDiagnoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUploadlog;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  private DemoActivityDiagnoseBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonUploadlog, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.buttonUploadlog = buttonUploadlog;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.demo_activity_diagnose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityDiagnoseBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checked in the order button, title bar, version text; a layout missing both the button and
    // tv_version reports only button_uploadlog.
    missingId: {
      id = R.id.button_uploadlog;
      Button buttonUploadlog = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadlog == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout.
      return new DemoActivityDiagnoseBinding((LinearLayout) rootView, buttonUploadlog, titleBar,
          tvVersion);
    }
    // getResourceName gives the full package:id/entry form, e.g. ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
