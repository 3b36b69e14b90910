/*
 * Inflates R.layout.demo_fragment_server_set and binds fifteen child views of its ConstraintLayout
 * root to public final fields, including a Group and several Switch widgets. inflate builds the
 * tree and hands its root to bind. bind checks each ID in declaration order and calls the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing ID. The object holds only these final references.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentServerSetBinding implements ViewBinding {
  // 根布局容器（约束布局）
  @NonNull
  private final ConstraintLayout rootView;

  // 重置按钮（按钮）
  @NonNull
  public final Button btnReset;

  /**
   * Resolved from R.id.btn_server in bind(). btnReset is looked up under its own ID, so the two
   * Buttons are distinct views.
   */
  @NonNull
  public final Button btnServer;

  // Appkey 输入框
  @NonNull
  public final EditText etAppkey;

  // 服务器地址输入框
  @NonNull
  public final EditText etServerAddress;

  // 服务器提示信息（文本框）
  @NonNull
  public final TextView etServerHint;

  // 服务器端口输入框
  @NonNull
  public final EditText etServerPort;

  // 服务器 REST 地址输入框
  @NonNull
  public final EditText etServerRest;

  // 服务器设置控件组
  @NonNull
  public final Group groupServerSet;

  // HTTPS 设置开关（Switch）
  @NonNull
  public final Switch switchHttpsSet;

  // 服务器开关（Switch）
  @NonNull
  public final Switch switchServer;

  // 指定服务器开关（Switch）
  @NonNull
  public final Switch switchSpecifyServer;

  // 顶部标题栏
  @NonNull
  public final EaseTitleBar toolbarServer;

  // HTTPS 设置文本（文本框）
  @NonNull
  public final TextView tvHttpsSet;

  // 指定服务器文本（文本框）
  @NonNull
  public final TextView tvServerSpecify;

  // 服务器设置页面标题（文本框）
  @NonNull
  public final TextView tvServerTitle;

  /**
   * Private, so instances come only from bind(), after all fifteen lookups return non-null views.
   */
  private DemoFragmentServerSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReset, @NonNull Button btnServer, @NonNull EditText etAppkey,
      @NonNull EditText etServerAddress, @NonNull TextView etServerHint,
      @NonNull EditText etServerPort, @NonNull EditText etServerRest, @NonNull Group groupServerSet,
      @NonNull Switch switchHttpsSet, @NonNull Switch switchServer,
      @NonNull Switch switchSpecifyServer, @NonNull EaseTitleBar toolbarServer,
      @NonNull TextView tvHttpsSet, @NonNull TextView tvServerSpecify,
      @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnServer = btnServer;
    this.etAppkey = etAppkey;
    this.etServerAddress = etServerAddress;
    this.etServerHint = etServerHint;
    this.etServerPort = etServerPort;
    this.etServerRest = etServerRest;
    this.groupServerSet = groupServerSet;
    this.switchHttpsSet = switchHttpsSet;
    this.switchServer = switchServer;
    this.switchSpecifyServer = switchSpecifyServer;
    this.toolbarServer = toolbarServer;
    this.tvHttpsSet = tvHttpsSet;
    this.tvServerSpecify = tvServerSpecify;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentServerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentServerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout root itself rather than
    // parent. bind() needs that root to search for the children.
    View root = inflater.inflate(R.layout.demo_fragment_server_set, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; if attachToParent is true and parent is null, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentServerSetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // id is assigned before every lookup, so when a lookup returns null the break leaves id set to
    // that lookup's ID. The code after the block relies on this.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_server;
      Button btnServer = ViewBindings.findChildViewById(rootView, id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.et_appkey;
      EditText etAppkey = ViewBindings.findChildViewById(rootView, id);
      if (etAppkey == null) {
        break missingId;
      }

      id = R.id.et_server_address;
      EditText etServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etServerAddress == null) {
        break missingId;
      }

      id = R.id.et_server_hint;
      TextView etServerHint = ViewBindings.findChildViewById(rootView, id);
      if (etServerHint == null) {
        break missingId;
      }

      id = R.id.et_server_port;
      EditText etServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.et_server_rest;
      EditText etServerRest = ViewBindings.findChildViewById(rootView, id);
      if (etServerRest == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper view. It is found by ID like any other child, so the
      // layout must give it an ID.
      id = R.id.group_server_set;
      Group groupServerSet = ViewBindings.findChildViewById(rootView, id);
      if (groupServerSet == null) {
        break missingId;
      }

      id = R.id.switch_https_set;
      Switch switchHttpsSet = ViewBindings.findChildViewById(rootView, id);
      if (switchHttpsSet == null) {
        break missingId;
      }

      id = R.id.switch_server;
      Switch switchServer = ViewBindings.findChildViewById(rootView, id);
      if (switchServer == null) {
        break missingId;
      }

      id = R.id.switch_specify_server;
      Switch switchSpecifyServer = ViewBindings.findChildViewById(rootView, id);
      if (switchSpecifyServer == null) {
        break missingId;
      }

      id = R.id.toolbar_server;
      EaseTitleBar toolbarServer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServer == null) {
        break missingId;
      }

      id = R.id.tv_https_set;
      TextView tvHttpsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpsSet == null) {
        break missingId;
      }

      id = R.id.tv_server_specify;
      TextView tvServerSpecify = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSpecify == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DemoFragmentServerSetBinding((ConstraintLayout) rootView, btnReset, btnServer,
          etAppkey, etServerAddress, etServerHint, etServerPort, etServerRest, groupServerSet,
          switchHttpsSet, switchServer, switchSpecifyServer, toolbarServer, tvHttpsSet,
          tvServerSpecify, tvServerTitle);
    }
    // Example: if every lookup through switch_server succeeds but switch_specify_server is absent,
    // id still holds R.id.switch_specify_server. The message then ends in
    // id/switch_specify_server, and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
