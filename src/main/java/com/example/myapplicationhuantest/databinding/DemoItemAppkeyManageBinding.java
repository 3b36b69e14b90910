/*
 * Binds a layout with a LinearLayout root holding a RadioButton and a TextView, both found by id
 * in bind. inflate creates the tree and delegates to bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoItemAppkeyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RadioButton despite its name, so the layout must put a RadioButton under iv_arrow. Its
   * checked state is whatever the layout sets, since bind does not change it.
   */
  @NonNull
  public final RadioButton ivArrow;

  @NonNull
  public final TextView tvContent;

  private DemoItemAppkeyManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ivArrow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The root is added to it by addView when attachToParent
   * is true, which throws a NullPointerException if the parent is null.
   */
  @NonNull
  public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_item_appkey_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemAppkeyManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      RadioButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DemoItemAppkeyManageBinding((LinearLayout) rootView, ivArrow, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
