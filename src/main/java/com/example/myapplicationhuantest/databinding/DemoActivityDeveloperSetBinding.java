/*
 * Binds the views of the demo_activity_developer_set layout into one object whose fields point at
 * a title bar, six arrow rows and four switch rows. The inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each child by id, in a fixed order, and either
 * builds the binding or throws, naming the first id it could not find. The root is held privately
 * and returned by getRoot; the other views are public final fields set once in the private
 * constructor.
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
 * Once an instance exists, every public field holds a view found under the root, so callers can
 * use the fields without null checks.
 */
public final class DemoActivityDeveloperSetBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; every other field is a view found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from R.id.item_appkey; the other fields follow the same id-to-name rule, e.g.
   * item_msg_sort becomes itemMsgSort.
   */
  @NonNull
  public final ArrowItemView itemAppkey;

  @NonNull
  public final ArrowItemView itemMsgServiceDiagnose;

  @NonNull
  public final ArrowItemView itemMsgSort;

  @NonNull
  public final ArrowItemView itemPushNick;

  /**
   * The item_switch_* ids are read as SwitchItemView; if a view of another class carries such an
   * id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchItemView itemSwitchAutoDownloadThumbnail;

  @NonNull
  public final SwitchItemView itemSwitchMsgFromServer;

  @NonNull
  public final SwitchItemView itemSwitchTokenLogin;

  @NonNull
  public final SwitchItemView itemSwitchUploadToHx;

  @NonNull
  public final ArrowItemView itemTest;

  @NonNull
  public final ArrowItemView itemVersion;

  /**
   * Looked up last in bind, so a missing title bar is reported only when all ten item views were
   * found.
   */
  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DemoActivityDeveloperSetBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemAppkey, @NonNull ArrowItemView itemMsgServiceDiagnose,
      @NonNull ArrowItemView itemMsgSort, @NonNull ArrowItemView itemPushNick,
      @NonNull SwitchItemView itemSwitchAutoDownloadThumbnail,
      @NonNull SwitchItemView itemSwitchMsgFromServer,
      @NonNull SwitchItemView itemSwitchTokenLogin,
      @NonNull SwitchItemView itemSwitchUploadToHx, @NonNull ArrowItemView itemTest,
      @NonNull ArrowItemView itemVersion, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemAppkey = itemAppkey;
    this.itemMsgServiceDiagnose = itemMsgServiceDiagnose;
    this.itemMsgSort = itemMsgSort;
    this.itemPushNick = itemPushNick;
    this.itemSwitchAutoDownloadThumbnail = itemSwitchAutoDownloadThumbnail;
    this.itemSwitchMsgFromServer = itemSwitchMsgFromServer;
    this.itemSwitchTokenLogin = itemSwitchTokenLogin;
    this.itemSwitchUploadToHx = itemSwitchUploadToHx;
    this.itemTest = itemTest;
    this.itemVersion = itemVersion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; no new views are created here.
    return rootView;
  }

  @NonNull
  public static DemoActivityDeveloperSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityDeveloperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that
    // parent's type without adding the view; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.demo_activity_developer_set, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // A layout file lacking one of the ids fails here, at inflation time, rather than on first use
    // of a field.
    return bind(root);
  }

  @NonNull
  public static DemoActivityDeveloperSetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. If both item_msg_sort and
    // item_version are missing, id still holds item_msg_sort when the block exits, so only that
    // name is reported.
    missingId: {
      id = R.id.item_appkey;
      ArrowItemView itemAppkey = ViewBindings.findChildViewById(rootView, id);
      if (itemAppkey == null) {
        break missingId;
      }

      id = R.id.item_msg_service_diagnose;
      ArrowItemView itemMsgServiceDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgServiceDiagnose == null) {
        break missingId;
      }

      id = R.id.item_msg_sort;
      ArrowItemView itemMsgSort = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgSort == null) {
        break missingId;
      }

      id = R.id.item_push_nick;
      ArrowItemView itemPushNick = ViewBindings.findChildViewById(rootView, id);
      if (itemPushNick == null) {
        break missingId;
      }

      id = R.id.item_switch_auto_download_thumbnail;
      SwitchItemView itemSwitchAutoDownloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoDownloadThumbnail == null) {
        break missingId;
      }

      id = R.id.item_switch_msg_from_server;
      SwitchItemView itemSwitchMsgFromServer = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchMsgFromServer == null) {
        break missingId;
      }

      id = R.id.item_switch_token_login;
      SwitchItemView itemSwitchTokenLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTokenLogin == null) {
        break missingId;
      }

      id = R.id.item_switch_upload_to_hx;
      SwitchItemView itemSwitchUploadToHx = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchUploadToHx == null) {
        break missingId;
      }

      id = R.id.item_test;
      ArrowItemView itemTest = ViewBindings.findChildViewById(rootView, id);
      if (itemTest == null) {
        break missingId;
      }

      id = R.id.item_version;
      ArrowItemView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires the passed root to be a
      // LinearLayout.
      return new DemoActivityDeveloperSetBinding((LinearLayout) rootView, itemAppkey,
          itemMsgServiceDiagnose, itemMsgSort, itemPushNick, itemSwitchAutoDownloadThumbnail,
          itemSwitchMsgFromServer, itemSwitchTokenLogin, itemSwitchUploadToHx, itemTest,
          itemVersion, titleBar);
    }
    // Turns the numeric id into its package:type/entry name, e.g. one ending in id/item_appkey, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
