/*
 * Finds each view that the editing screen's @BindView fields name, checks its type, assigns it to
 * the activity and nulls those fields again on unbind. The activity stays in target from
 * construction until unbind, which may run only once.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class UpdataActivity_ViewBinding implements Unbinder {
  private UpdataActivity target;

  @UiThread
  public UpdataActivity_ViewBinding(UpdataActivity target) {
    // The search root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataActivity_ViewBinding(UpdataActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched type throws an error naming the field; relation, name, idcard,
    // age and phone must be EditText views.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten bound fields are nulled, so the activity keeps no view references.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.relation = null;
    target.name = null;
    target.idcard = null;
    target.age = null;
    target.phone = null;
    target.update = null;
  }
}
