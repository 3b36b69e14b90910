/*
 * Holds typed references to the views of the demo_activity_account_security layout, a
 * ConstraintLayout root with an ArrowItemView row and an EaseTitleBar. Either inflate overload
 * ends in bind, which resolves both children by id and builds the holder only if both are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemEquipments;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemEquipments, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemEquipments = itemEquipments;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a container, so the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // item_equipments is checked before title_bar, so when both are missing the message names
      // item_equipments.
      id = R.id.item_equipments;
      ArrowItemView itemEquipments = ViewBindings.findChildViewById(rootView, id);
      if (itemEquipments == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DemoActivityAccountSecurityBinding((ConstraintLayout) rootView, itemEquipments,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
