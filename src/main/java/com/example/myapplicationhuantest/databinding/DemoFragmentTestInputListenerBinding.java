/*
 * Inflates R.layout.demo_fragment_test_input_listener and binds its LinearLayout root to two
 * EditText fields and a TextView. Views are created in inflate, resolved in bind, and stored by
 * the private constructor only when all three lookups succeed. Otherwise bind throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoFragmentTestInputListenerBinding implements ViewBinding {
  // 根布局容器（线性布局）
  @NonNull
  private final LinearLayout rootView;

  // 输入内容输入框
  @NonNull
  public final EditText etInput;

  // 用户名输入框
  @NonNull
  public final EditText etInputUsername;

  // 状态文本（文本框）
  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind() calls this, after checking every view, so the stored references are never null.
   */
  private DemoFragmentTestInputListenerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etInputUsername, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputUsername = etInputUsername;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind() searches.
    // Attaching is done separately and throws NullPointerException when requested with a null
    // parent.
    View root = inflater.inflate(R.layout.demo_fragment_test_input_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // id changes just before each lookup. For example, if et_input is found but et_input_username
    // is not, the break leaves id as R.id.et_input_username and tv_status is never checked.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_username;
      EditText etInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (etInputUsername == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DemoFragmentTestInputListenerBinding((LinearLayout) rootView, etInput,
          etInputUsername, tvStatus);
    }
    // Runs only after a break. The resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
