/*
 * Binds the common settings layout, a LinearLayout holding twelve required views, to public final
 * fields. inflate inflates the layout resource and passes the root to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up three ArrowItemView rows, then eight
 * SwitchItemView rows, then the title bar, each by its own id. The first lookup that returns null
 * ends the search and becomes an exception naming that id, so a returned binding never holds a
 * null field. The fields are assigned once in the private constructor and never change.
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

/**
 * A binding comes only from bind, because the constructor is private.
 */
public final class DemoActivityCommonSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemCallOption;

  @NonNull
  public final ArrowItemView itemLanguage;

  @NonNull
  public final ArrowItemView itemNotification;

  @NonNull
  public final SwitchItemView itemSwitchAutoAcceptGroup;

  @NonNull
  public final SwitchItemView itemSwitchAutoDownload;

  @NonNull
  public final SwitchItemView itemSwitchAutoFile;

  @NonNull
  public final SwitchItemView itemSwitchChatroom;

  @NonNull
  public final SwitchItemView itemSwitchChatroomDeleteMsg;

  @NonNull
  public final SwitchItemView itemSwitchDeleteMsg;

  @NonNull
  public final SwitchItemView itemSwitchSpeaker;

  @NonNull
  public final SwitchItemView itemSwitchTyping;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * The argument order matches the lookup order in bind: three arrow items, eight switch items,
   * then the title bar.
   */
  private DemoActivityCommonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemCallOption, @NonNull ArrowItemView itemLanguage,
      @NonNull ArrowItemView itemNotification, @NonNull SwitchItemView itemSwitchAutoAcceptGroup,
      @NonNull SwitchItemView itemSwitchAutoDownload, @NonNull SwitchItemView itemSwitchAutoFile,
      @NonNull SwitchItemView itemSwitchChatroom,
      @NonNull SwitchItemView itemSwitchChatroomDeleteMsg,
      @NonNull SwitchItemView itemSwitchDeleteMsg, @NonNull SwitchItemView itemSwitchSpeaker,
      @NonNull SwitchItemView itemSwitchTyping, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemCallOption = itemCallOption;
    this.itemLanguage = itemLanguage;
    this.itemNotification = itemNotification;
    this.itemSwitchAutoAcceptGroup = itemSwitchAutoAcceptGroup;
    this.itemSwitchAutoDownload = itemSwitchAutoDownload;
    this.itemSwitchAutoFile = itemSwitchAutoFile;
    this.itemSwitchChatroom = itemSwitchChatroom;
    this.itemSwitchChatroomDeleteMsg = itemSwitchChatroomDeleteMsg;
    this.itemSwitchDeleteMsg = itemSwitchDeleteMsg;
    this.itemSwitchSpeaker = itemSwitchSpeaker;
    this.itemSwitchTyping = itemSwitchTyping;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while the inflater's attach
    // flag stays false. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.demo_activity_common_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityCommonSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below sets id first, so when one returns null and breaks out, id names exactly
    // the view that was missing.
    missingId: {
      id = R.id.item_call_option;
      ArrowItemView itemCallOption = ViewBindings.findChildViewById(rootView, id);
      if (itemCallOption == null) {
        break missingId;
      }

      id = R.id.item_language;
      ArrowItemView itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ArrowItemView itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      // Each lookup is typed from the variable it is assigned to, so SwitchItemView here differs
      // from ArrowItemView above only in that declared type.
      id = R.id.item_switch_auto_accept_group;
      SwitchItemView itemSwitchAutoAcceptGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoAcceptGroup == null) {
        break missingId;
      }

      id = R.id.item_switch_auto_download;
      SwitchItemView itemSwitchAutoDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoDownload == null) {
        break missingId;
      }

      id = R.id.item_switch_auto_file;
      SwitchItemView itemSwitchAutoFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoFile == null) {
        break missingId;
      }

      id = R.id.item_switch_chatroom;
      SwitchItemView itemSwitchChatroom = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchChatroom == null) {
        break missingId;
      }

      id = R.id.item_switch_chatroom_delete_msg;
      SwitchItemView itemSwitchChatroomDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchChatroomDeleteMsg == null) {
        break missingId;
      }

      id = R.id.item_switch_delete_msg;
      SwitchItemView itemSwitchDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchDeleteMsg == null) {
        break missingId;
      }

      id = R.id.item_switch_speaker;
      SwitchItemView itemSwitchSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchSpeaker == null) {
        break missingId;
      }

      id = R.id.item_switch_typing;
      SwitchItemView itemSwitchTyping = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTyping == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DemoActivityCommonSettingsBinding((LinearLayout) rootView, itemCallOption,
          itemLanguage, itemNotification, itemSwitchAutoAcceptGroup, itemSwitchAutoDownload,
          itemSwitchAutoFile, itemSwitchChatroom, itemSwitchChatroomDeleteMsg, itemSwitchDeleteMsg,
          itemSwitchSpeaker, itemSwitchTyping, titleBar);
    }
    // For example, if item_call_option resolves but item_language does not, id is
    // R.id.item_language here, and the other ten views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
