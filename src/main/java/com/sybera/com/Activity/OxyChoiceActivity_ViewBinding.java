package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sybera.com.View.StatusBarHeightView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

/**
 * Binds the views of OxyChoiceActivity by id (the binding butterknife generates for its @BindView fields).
 */
public class OxyChoiceActivity_ViewBinding implements Unbinder {
  private OxyChoiceActivity target;

  /**
   * Uses the decor view as the search root, so call it only once the content view is set.
   */
  @UiThread
  public OxyChoiceActivity_ViewBinding(OxyChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OxyChoiceActivity_ViewBinding(OxyChoiceActivity target, View source) {
    this.target = target;

    // Required lookups: an absent id or a mismatched view type fails binding at this point.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.nfcEquipe = Utils.findRequiredViewAsType(source, R.id.nfc_equipe, "field 'nfcEquipe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw "Bindings already cleared."
    OxyChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the same six fields releases the activity's references to its views.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.layout = null;
    target.nfcEquipe = null;
  }
}
