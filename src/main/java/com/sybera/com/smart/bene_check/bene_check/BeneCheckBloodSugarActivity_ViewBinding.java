/*
 * Looks up each view that BeneCheckBloodSugarActivity uses in a given view tree, casts it to the
 * declared class and stores it in the activity's fields, then clears those fields again in unbind.
 * The one-argument constructor uses the activity's window decor view as the root, and the
 * two-argument one accepts any root. Each lookup throws an exception naming the field if the id is
 * missing or the view has another class, so a layout change must keep every id and type listed
 * here. Calling unbind a second time throws.
 */
package com.sybera.com.smart.bene_check.bene_check;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class BeneCheckBloodSugarActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is set to null there, and that null is how a
   * repeated unbind is detected.
   */
  private BeneCheckBloodSugarActivity target;

  @UiThread
  public BeneCheckBloodSugarActivity_ViewBinding(BeneCheckBloodSugarActivity target) {
    // The decor view is the root, so the activity's content view must already be set; otherwise
    // the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeneCheckBloodSugarActivity_ViewBinding(BeneCheckBloodSugarActivity target, View source) {
    this.target = target;

    // Each line throws if the id is absent under source or the view is not an instance of the
    // given class; the quoted text becomes part of that error message.
    target.imgAnim = Utils.findRequiredViewAsType(source, R.id.imgAnim, "field 'imgAnim'", ImageView.class);
    target.tvBloodUa = Utils.findRequiredViewAsType(source, R.id.tv_blood_ua, "field 'tvBloodUa'", TextView.class);
    target.tvResultXt = Utils.findRequiredViewAsType(source, R.id.tv_result_xt, "field 'tvResultXt'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
    target.tvChoiceType = Utils.findRequiredViewAsType(source, R.id.tv_choice_type, "field 'tvChoiceType'", TextView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    // jj, pressList and list are bound to the app's own StatusBarHeightView and MyListView
    // classes, so the layout must use those classes or subclasses of them.
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.TITLE = Utils.findRequiredViewAsType(source, R.id.TITLE, "field 'TITLE'", RelativeLayout.class);
    target.chLayout = Utils.findRequiredViewAsType(source, R.id.ch_layout, "field 'chLayout'", LinearLayout.class);
    target.cqLayout = Utils.findRequiredViewAsType(source, R.id.cq_layout, "field 'cqLayout'", LinearLayout.class);
    target.cankaoLayout = Utils.findRequiredViewAsType(source, R.id.cankao_layout, "field 'cankaoLayout'", RelativeLayout.class);
    target.pressList = Utils.findRequiredViewAsType(source, R.id.press_list, "field 'pressList'", MyListView.class);
    // btnStopMeasure is cast to TextView, so any TextView subclass in the layout passes this
    // check, a Button included.
    target.btnStopMeasure = Utils.findRequiredViewAsType(source, R.id.btn_stop_measure, "field 'btnStopMeasure'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    target.textResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textResult'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the field can be nulled before the view fields are cleared.
    BeneCheckBloodSugarActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference means the activity object no longer holds on to the view tree after
    // unbind.
    target.imgAnim = null;
    target.tvBloodUa = null;
    target.tvResultXt = null;
    target.textView16 = null;
    target.tvStats = null;
    target.tvChoiceType = null;
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.layout = null;
    target.TITLE = null;
    target.chLayout = null;
    target.cqLayout = null;
    target.cankaoLayout = null;
    target.pressList = null;
    target.btnStopMeasure = null;
    target.list = null;
    target.noImage = null;
    target.errView = null;
    target.textResult = null;
  }
}
