/*
 * Binds the demo_widget_contact_item layout, a ConstraintLayout row with an avatar, two plain
 * views, a nested ConstraintLayout and text views for header, label, name, signature and unread
 * count. Both inflate overloads end in bind. bind finds the nine children one by one in a fixed
 * order and stores them in final fields of a new holder. If any child is missing, bind stops at
 * that lookup and throws an exception naming it, so a returned holder always has every reference
 * set. The holder keeps no state beyond these view references.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoWidgetContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Held as a plain View, like bottomLine2, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  /**
   * clUser is found by searching below the root, so it is a separate view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Only bind calls this, passing views it has already checked, so none of the ten references is
   * null.
   */
  private DemoWidgetContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull View bottomLine, @NonNull View bottomLine2,
      @NonNull ConstraintLayout clUser, @NonNull TextView header, @NonNull TextView label,
      @NonNull TextView name, @NonNull TextView signature, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.clUser = clUser;
    this.header = header;
    this.label = label;
    this.name = name;
    this.signature = signature;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means bind gets the row's own root. addView attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_widget_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoWidgetContactItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Nine lookups follow, in field order. A failure at header, for example, leaves the first
      // four found views unused and id set to R.id.header for the message.
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DemoWidgetContactItemBinding((ConstraintLayout) rootView, avatar, bottomLine,
          bottomLine2, clUser, header, label, name, signature, unreadMsgNumber);
    }
    // Runs only when a lookup broke out of the block; a full pass returns before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
