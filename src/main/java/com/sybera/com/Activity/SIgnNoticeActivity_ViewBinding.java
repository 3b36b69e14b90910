package com.sybera.com.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

/**
 * Binds the views of SIgnNoticeActivity (the fields its @BindView lines name) by id; every lookup
 * is required, so a layout without one of these ids fails at bind time.
 */
public class SIgnNoticeActivity_ViewBinding implements Unbinder {
  private SIgnNoticeActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public SIgnNoticeActivity_ViewBinding(SIgnNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SIgnNoticeActivity_ViewBinding(SIgnNoticeActivity target, View source) {
    this.target = target;

    // content is bound as a ScrollView and contents as a TextView; changing either view's class in
    // the layout breaks this type check.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.disagree = Utils.findRequiredViewAsType(source, R.id.disagree, "field 'disagree'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.agreeWebview = Utils.findRequiredViewAsType(source, R.id.agreeWebview, "field 'agreeWebview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than null the fields again.
    SIgnNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen bound fields, including the WebView web, are nulled so the activity keeps no
    // view references after unbind.
    target.title = null;
    target.content = null;
    target.bottom = null;
    target.rel = null;
    target.jj = null;
    target.contents = null;
    target.agree = null;
    target.check = null;
    target.disagree = null;
    target.checkLayout = null;
    target.web = null;
    target.arrowBack = null;
    target.agreeWebview = null;
  }
}
