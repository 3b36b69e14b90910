/*
 * Connects each @BindView field of BmiFragments to its view in an inflated layout and clears those
 * fields again on unbind. The constructor runs when ButterKnife.bind is called; it looks each view
 * up by id in source and casts it to the field's type. unbind sets the same fields to null, so the
 * fragment stops holding its views after onDestroyView.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.widgt.Ruler;
import com.xw.repo.BubbleSeekBar;

public class BmiFragments_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BmiFragments target;

  @UiThread
  public BmiFragments_ViewBinding(BmiFragments target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under that id, and the quoted field name
    // appears in the error if it does not, so a layout lacking any of these ids fails at bind
    // time.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.arrowClose = Utils.findRequiredViewAsType(source, R.id.arrow_close, "field 'arrowClose'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    target.rulerWeight = Utils.findRequiredViewAsType(source, R.id.ruler_weight, "field 'rulerWeight'", Ruler.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", BubbleSeekBar.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", Button.class);
    target.tex = Utils.findRequiredViewAsType(source, R.id.tex, "field 'tex'", TextView.class);
    target.ring = Utils.findRequiredViewAsType(source, R.id.ring, "field 'ring'", ImageView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.te = Utils.findRequiredViewAsType(source, R.id.te, "field 'te'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BmiFragments target = this.target;
    // A second unbind is treated as misuse and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the fragment.
    this.target = null;

    // These assignments mirror the constructor one for one; fields the constructor never set, such
    // as rulerView and tvCurValue, are left untouched.
    target.arrowBack = null;
    target.arrowClose = null;
    target.rel = null;
    target.jj = null;
    target.grid = null;
    target.rulerWeight = null;
    target.seek = null;
    target.danwei = null;
    target.test = null;
    target.tex = null;
    target.ring = null;
    target.result = null;
    target.layout = null;
    target.te = null;
    target.bmi = null;
    target.text1 = null;
  }
}
