/*
 * Binds the message-receive settings layout, a LinearLayout root holding one ArrowItemView, three
 * SwitchItemViews and an EaseTitleBar. inflate parses the layout and passes the root to bind,
 * which resolves the five children in a fixed order and throws a NullPointerException naming the
 * first one not found. A binding is only returned once every child is present, so each public
 * field is non-null.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.common.widget.ArrowItemView;
import com.hyphenate.chatdemo.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMessageReceiveSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemPushMessageStyle;

  @NonNull
  public final SwitchItemView rlSwitchNotification;

  @NonNull
  public final SwitchItemView rlSwitchSound;

  @NonNull
  public final SwitchItemView rlSwitchVibrate;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMessageReceiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemPushMessageStyle,
      @NonNull SwitchItemView rlSwitchNotification, @NonNull SwitchItemView rlSwitchSound,
      @NonNull SwitchItemView rlSwitchVibrate, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemPushMessageStyle = itemPushMessageStyle;
    this.rlSwitchNotification = rlSwitchNotification;
    this.rlSwitchSound = rlSwitchSound;
    this.rlSwitchVibrate = rlSwitchVibrate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_message_receive_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each sets id first; for example, if the notification and
      // sound switches exist but rl_switch_vibrate does not, the break leaves id at
      // R.id.rl_switch_vibrate and the message names it.
      id = R.id.item_push_message_style;
      ArrowItemView itemPushMessageStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemPushMessageStyle == null) {
        break missingId;
      }

      id = R.id.rl_switch_notification;
      SwitchItemView rlSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchNotification == null) {
        break missingId;
      }

      id = R.id.rl_switch_sound;
      SwitchItemView rlSwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchSound == null) {
        break missingId;
      }

      id = R.id.rl_switch_vibrate;
      SwitchItemView rlSwitchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchVibrate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five children are found, so a root of
      // another type throws ClassCastException here rather than earlier.
      return new DemoActivityMessageReceiveSetBinding((LinearLayout) rootView,
          itemPushMessageStyle, rlSwitchNotification, rlSwitchSound, rlSwitchVibrate, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
