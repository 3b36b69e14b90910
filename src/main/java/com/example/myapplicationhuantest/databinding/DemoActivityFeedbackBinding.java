/*
 * Binds the demo_activity_feedback layout: an EditText for content, three arrow rows for email, qq
 * and question type, and a title bar, all under a LinearLayout root. inflate creates the tree from
 * the layout and passes it to bind, which resolves each id in turn. The first id that resolves to
 * null stops the lookups and becomes the exception message; otherwise the private constructor
 * stores all five views plus the root.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read as EditText; a view of another type under et_content would make bind fail with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ArrowItemView itemEmail;

  @NonNull
  public final ArrowItemView itemQq;

  @NonNull
  public final ArrowItemView itemQuestionType;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Takes views already checked by bind, so no argument here is null.
   */
  private DemoActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ArrowItemView itemEmail, @NonNull ArrowItemView itemQq,
      @NonNull ArrowItemView itemQuestionType, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.itemEmail = itemEmail;
    this.itemQq = itemQq;
    this.itemQuestionType = itemQuestionType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.demo_activity_feedback, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFeedbackBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups go content, email, qq, question type, title bar; if item_qq and title_bar are both
    // missing, id holds item_qq on exit and only it is named.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_email;
      ArrowItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_qq;
      ArrowItemView itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_question_type;
      ArrowItemView itemQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new DemoActivityFeedbackBinding((LinearLayout) rootView, etContent, itemEmail, itemQq,
          itemQuestionType, titleBar);
    }
    // Converts the id to its resource name, e.g. one ending in id/item_email, for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
