/*
 * Looks up the two bound views of QuestionnaireFragment and assigns them. unbind nulls them later
 * and refuses a second call. findRequiredView fails right away if the layout lacks either id.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
  private QuestionnaireFragment target;

  @UiThread
  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireFragment target = this.target;
    // After the first unbind, target is null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.recycle = null;
  }
}
