/*
 * Binds the sent video-call row and exposes its nine child views as typed fields. Compared with
 * the received row it adds msg_status, tv_ack and tv_delivered for the send state. Both inflate
 * overloads create the tree from the layout and pass its root to bind, which looks up each id in a
 * fixed order. It builds the object only if all nine are present and otherwise throws with the
 * name of the first missing id. The constructor is private, so every instance is complete.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  private EaseRowSentVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivCallIcon,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvChatcontent,
      @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, so its LayoutParams come from whichever container the caller later
    // adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, which gives the root LayoutParams
    // built for parent while keeping the attaching step separate.
    View root = inflater.inflate(R.layout.ease_row_sent_video_call, parent, false);
    if (attachToParent) {
      // attachToParent true requires a real parent, because addView is called on it with no null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Nine lookups, each ending the block on a null result and leaving id pointing at the missing
    // view.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // All nine views were found; the cast still needs the layout's root to be a LinearLayout, or
      // it throws ClassCastException.
      return new EaseRowSentVideoCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
          ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
    }
    // id names the first view that was not found; for instance R.id.tv_ack when the previous five
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
