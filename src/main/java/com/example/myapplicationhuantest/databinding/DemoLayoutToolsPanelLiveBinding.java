/*
 * Gives typed access to the twenty views of the demo_layout_tools_panel_live layout, whose root is
 * a LinearLayout. Both inflate overloads create the view tree and then pass it to bind; a caller
 * can also call bind directly on a tree that is already inflated. bind looks up each view by id in
 * a fixed order and builds the object only when every lookup succeeds. If any view is missing, it
 * throws and names the first id it could not find. Once an instance exists, every field is set and
 * final, so callers need no null checks.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoLayoutToolsPanelLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public view field below come from a lookup in bind that returned non-null, so
   * none of them can be null on a constructed instance.
   */
  @NonNull
  public final ImageButton btnCameraSwitch;

  @NonNull
  public final ImageView btnCameraSwitchCover;

  @NonNull
  public final ImageButton btnChangeCameraSwitch;

  @NonNull
  public final ImageView btnChangeCameraSwitchCover;

  @NonNull
  public final ImageButton btnDebug;

  @NonNull
  public final ImageView btnDebugCover;

  @NonNull
  public final ImageButton btnDeskShare;

  @NonNull
  public final ImageView btnDeskShareCover;

  @NonNull
  public final ImageButton btnHangup;

  @NonNull
  public final ImageButton btnMicSwitch;

  @NonNull
  public final ImageView btnMicSwitchCover;

  @NonNull
  public final ImageButton btnRequestConnect;

  @NonNull
  public final ImageView btnRequestConnectCover;

  @NonNull
  public final ImageButton btnScaleMode;

  @NonNull
  public final ImageButton btnSpeakerSwitch;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMembers;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument; the constructor only stores the references.
   */
  private DemoLayoutToolsPanelLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCameraSwitch, @NonNull ImageView btnCameraSwitchCover,
      @NonNull ImageButton btnChangeCameraSwitch, @NonNull ImageView btnChangeCameraSwitchCover,
      @NonNull ImageButton btnDebug, @NonNull ImageView btnDebugCover,
      @NonNull ImageButton btnDeskShare, @NonNull ImageView btnDeskShareCover,
      @NonNull ImageButton btnHangup, @NonNull ImageButton btnMicSwitch,
      @NonNull ImageView btnMicSwitchCover, @NonNull ImageButton btnRequestConnect,
      @NonNull ImageView btnRequestConnectCover, @NonNull ImageButton btnScaleMode,
      @NonNull ImageButton btnSpeakerSwitch, @NonNull RelativeLayout first,
      @NonNull LinearLayout layoutMembers, @NonNull TextView tvCallTime,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMembers) {
    this.rootView = rootView;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnCameraSwitchCover = btnCameraSwitchCover;
    this.btnChangeCameraSwitch = btnChangeCameraSwitch;
    this.btnChangeCameraSwitchCover = btnChangeCameraSwitchCover;
    this.btnDebug = btnDebug;
    this.btnDebugCover = btnDebugCover;
    this.btnDeskShare = btnDeskShare;
    this.btnDeskShareCover = btnDeskShareCover;
    this.btnHangup = btnHangup;
    this.btnMicSwitch = btnMicSwitch;
    this.btnMicSwitchCover = btnMicSwitchCover;
    this.btnRequestConnect = btnRequestConnect;
    this.btnRequestConnectCover = btnRequestConnectCover;
    this.btnScaleMode = btnScaleMode;
    this.btnSpeakerSwitch = btnSpeakerSwitch;
    this.first = first;
    this.layoutMembers = layoutMembers;
    this.tvCallTime = tvCallTime;
    this.tvMemberCount = tvMemberCount;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutToolsPanelLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutToolsPanelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match the parent's type;
    // attaching is left to addView so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.demo_layout_tools_panel_live, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the same tree is searched whether or not the root was added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static DemoLayoutToolsPanelLiveBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the error code below while id still holds the id that failed.
    missingId: {
      id = R.id.btn_camera_switch;
      // The lookups run in this order, so when several views are missing only the first one is
      // reported; for example, with btn_debug and btn_hangup both absent, the error names
      // btn_debug.
      ImageButton btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_camera_switch_cover;
      ImageView btnCameraSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitchCover == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch;
      ImageButton btnChangeCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch_cover;
      ImageView btnChangeCameraSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraSwitchCover == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      ImageButton btnDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.btn_debug_cover;
      ImageView btnDebugCover = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugCover == null) {
        break missingId;
      }

      id = R.id.btn_desk_share;
      ImageButton btnDeskShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDeskShare == null) {
        break missingId;
      }

      id = R.id.btn_desk_share_cover;
      ImageView btnDeskShareCover = ViewBindings.findChildViewById(rootView, id);
      if (btnDeskShareCover == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      ImageButton btnHangup = ViewBindings.findChildViewById(rootView, id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch;
      ImageButton btnMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMicSwitch == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch_cover;
      ImageView btnMicSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnMicSwitchCover == null) {
        break missingId;
      }

      id = R.id.btn_request_connect;
      ImageButton btnRequestConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConnect == null) {
        break missingId;
      }

      id = R.id.btn_request_connect_cover;
      ImageView btnRequestConnectCover = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConnectCover == null) {
        break missingId;
      }

      id = R.id.btn_scale_mode;
      ImageButton btnScaleMode = ViewBindings.findChildViewById(rootView, id);
      if (btnScaleMode == null) {
        break missingId;
      }

      id = R.id.btn_speaker_switch;
      ImageButton btnSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSwitch == null) {
        break missingId;
      }

      id = R.id.first;
      // If the view found under an id is not of the declared class, the assignment throws
      // ClassCastException and never reaches the null check.
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.layout_members;
      LinearLayout layoutMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the cast throws ClassCastException
      // if bind is given a tree whose root is not a LinearLayout.
      return new DemoLayoutToolsPanelLiveBinding((LinearLayout) rootView, btnCameraSwitch,
          btnCameraSwitchCover, btnChangeCameraSwitch, btnChangeCameraSwitchCover, btnDebug,
          btnDebugCover, btnDeskShare, btnDeskShareCover, btnHangup, btnMicSwitch,
          btnMicSwitchCover, btnRequestConnect, btnRequestConnectCover, btnScaleMode,
          btnSpeakerSwitch, first, layoutMembers, tvCallTime, tvMemberCount, tvMembers);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry; for
    // example, a missing btn_hangup produces a message ending in id/btn_hangup.
    String missingId = rootView.getResources().getResourceName(id);
    // When reached through inflate, this is thrown after the layout has been inflated and, if
    // attachToParent was true, already added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
