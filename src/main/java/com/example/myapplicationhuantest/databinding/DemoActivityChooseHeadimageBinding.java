/*
 * Binds the head-image choosing layout, whose root is a LinearLayout, to three typed view fields.
 * inflate builds the view tree and hands its root to bind. bind resolves the save button text, the
 * recycler and the title bar by id in order, and throws naming the first one it cannot find.
 * Callers then use getRoot for the content view and read the public fields directly.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChooseHeadimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHeadImageSave;

  @NonNull
  public final EaseRecyclerView headImageListView;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityChooseHeadimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHeadImageSave, @NonNull EaseRecyclerView headImageListView,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnHeadImageSave = btnHeadImageSave;
    this.headImageListView = headImageListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.demo_activity_choose_headimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, control breaks out here with id set to the failed id. For
    // example, a missing headImage_ListView makes the message name it, and title_bar is not
    // searched.
    missingId: {
      id = R.id.btn_headImage_save;
      TextView btnHeadImageSave = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadImageSave == null) {
        break missingId;
      }

      id = R.id.headImage_ListView;
      EaseRecyclerView headImageListView = ViewBindings.findChildViewById(rootView, id);
      if (headImageListView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DemoActivityChooseHeadimageBinding((LinearLayout) rootView, btnHeadImageSave,
          headImageListView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
