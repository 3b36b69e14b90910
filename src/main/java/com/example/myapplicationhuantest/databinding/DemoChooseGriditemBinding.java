/*
 * Binds the demo_choose_griditem layout, whose FrameLayout root holds six required child views.
 * bind resolves the children by id in a fixed order and builds the holder only when every one
 * exists. The inflate overloads produce the tree and delegate to bind. The fields are final and
 * set once, so a binding always refers to the views found at bind time.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.common.widget.RecyclingImageView;

public final class DemoChooseGriditemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  /**
   * Typed as RecyclingImageView, so the view with id imageView must be of that class. Otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclingImageView imageView;

  @NonNull
  public final LinearLayout llTakeVideo;

  @NonNull
  public final LinearLayout videoDataArea;

  @NonNull
  public final ImageView videoIcon;

  private DemoChooseGriditemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull RecyclingImageView imageView, @NonNull LinearLayout llTakeVideo,
      @NonNull LinearLayout videoDataArea, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.imageView = imageView;
    this.llTakeVideo = llTakeVideo;
    this.videoDataArea = videoDataArea;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChooseGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChooseGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_choose_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChooseGriditemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each step stores the id before searching, so when a lookup returns null, the break leaves id
    // set to that view's id. For example, suppose chatting_length_iv, chatting_size_iv and
    // imageView are found but ll_take_video is not. Then id equals R.id.ll_take_video, the error
    // names that view, and video_data_area and video_icon are never searched.
    missingId: {
      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      RecyclingImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_take_video;
      LinearLayout llTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTakeVideo == null) {
        break missingId;
      }

      id = R.id.video_data_area;
      LinearLayout videoDataArea = ViewBindings.findChildViewById(rootView, id);
      if (videoDataArea == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the six views are passed in the same order as the
      // fields are declared.
      return new DemoChooseGriditemBinding((FrameLayout) rootView, chattingLengthIv, chattingSizeIv,
          imageView, llTakeVideo, videoDataArea, videoIcon);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
