/*
 * Binds the contact list layout, with a ConstraintLayout root, to five typed view fields. inflate
 * inflates the layout resource and always finishes in bind. bind looks up the floating header
 * text, the contact RecyclerView, the sidebar, the refresh layout and the title bar by id in that
 * order. The first lookup that returns null ends the search with an exception naming its id, so
 * every public field of a returned binding is non-null.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Constructed only by bind, since the constructor is private; each field is set once.
 */
public final class DemoActivityContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  /**
   * Declared as a plain RecyclerView, so bind casts whatever view carries rv_contact_list to that
   * type.
   */
  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final EaseSidebar sideBarPickUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBarContactList;

  private DemoActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull RecyclerView rvContactList,
      @NonNull EaseSidebar sideBarPickUser, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseTitleBar titleBarContactList) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvContactList = rvContactList;
    this.sideBarPickUser = sideBarPickUser;
    this.srlRefresh = srlRefresh;
    this.titleBarContactList = titleBarContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater's attach flag stays false; addView
    // attaches afterwards, and it fails if parent is null.
    View root = inflater.inflate(R.layout.demo_activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityContactListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, a missing side_bar_pick_user leaves id at that value, and the last two views are
    // never looked up.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_contact_list;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.side_bar_pick_user;
      EaseSidebar sideBarPickUser = ViewBindings.findChildViewById(rootView, id);
      if (sideBarPickUser == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_contact_list;
      EaseTitleBar titleBarContactList = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContactList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DemoActivityContactListBinding((ConstraintLayout) rootView, floatingHeader,
          rvContactList, sideBarPickUser, srlRefresh, titleBarContactList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
