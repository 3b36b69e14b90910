/*
 * ButterKnife view binding for MoreActivity. The constructors find each view by id under a source
 * view and store it in the matching field of the activity. A missing view or one of the wrong type
 * makes the lookup throw with the given field description. unbind nulls every one of those fields
 * and drops the target; because the target is cleared, a second call throws. Each of the 24
 * @BindView fields of MoreActivity has one lookup and one null-out here, so adding a field means
 * adding both.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null means the bindings have been cleared.
   */
  private MoreActivity target;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null, so a layout lacking R.id.rel, or
    // holding a different view type under that id, fails here with the text "field 'rel'".
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.jiuyiicon = Utils.findRequiredViewAsType(source, R.id.jiuyiicon, "field 'jiuyiicon'", ImageView.class);
    target.dateGuahao = Utils.findRequiredViewAsType(source, R.id.date_guahao, "field 'dateGuahao'", TextView.class);
    target.dateBaogao = Utils.findRequiredViewAsType(source, R.id.date_baogao, "field 'dateBaogao'", TextView.class);
    target.jiuyiLayout = Utils.findRequiredViewAsType(source, R.id.jiuyi_layout, "field 'jiuyiLayout'", LinearLayout.class);
    target.shequicon = Utils.findRequiredViewAsType(source, R.id.shequicon, "field 'shequicon'", ImageView.class);
    target.dateShequ = Utils.findRequiredViewAsType(source, R.id.date_shequ, "field 'dateShequ'", TextView.class);
    target.dateDoctor = Utils.findRequiredViewAsType(source, R.id.date_doctor, "field 'dateDoctor'", TextView.class);
    target.datePaiban = Utils.findRequiredViewAsType(source, R.id.date_paiban, "field 'datePaiban'", TextView.class);
    target.dateYaopin = Utils.findRequiredViewAsType(source, R.id.date_yaopin, "field 'dateYaopin'", TextView.class);
    target.shequLayout = Utils.findRequiredViewAsType(source, R.id.shequ_layout, "field 'shequLayout'", LinearLayout.class);
    target.xianshangwenzhen = Utils.findRequiredViewAsType(source, R.id.xianshangwenzhen, "field 'xianshangwenzhen'", ImageView.class);
    target.dateWenzhen = Utils.findRequiredViewAsType(source, R.id.date_wenzhen, "field 'dateWenzhen'", TextView.class);
    target.wenzhenLayout = Utils.findRequiredViewAsType(source, R.id.wenzhen_layout, "field 'wenzhenLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    // The rl_ rows bound here are the views MoreActivity.setListener registers clicks on, so they
    // must be assigned before that method runs.
    target.rlGuhao = Utils.findRequiredViewAsType(source, R.id.rl_guhao, "field 'rlGuhao'", RelativeLayout.class);
    target.rlBaogao = Utils.findRequiredViewAsType(source, R.id.rl_baogao, "field 'rlBaogao'", RelativeLayout.class);
    target.rlShequ = Utils.findRequiredViewAsType(source, R.id.rl_shequ, "field 'rlShequ'", RelativeLayout.class);
    target.rlYisheng = Utils.findRequiredViewAsType(source, R.id.rl_yisheng, "field 'rlYisheng'", RelativeLayout.class);
    target.rlPaiban = Utils.findRequiredViewAsType(source, R.id.rl_paiban, "field 'rlPaiban'", RelativeLayout.class);
    target.rlJiansuo = Utils.findRequiredViewAsType(source, R.id.rl_jiansuo, "field 'rlJiansuo'", RelativeLayout.class);
    target.rlWenzhen = Utils.findRequiredViewAsType(source, R.id.rl_wenzhen, "field 'rlWenzhen'", RelativeLayout.class);
    // Even though the layout file is read once, each lookup is independent, so the order of these
    // assignments does not affect the result.
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first, so a repeated call finds null and
    // throws at the check below.
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields are null again, so MoreActivity code that reads them
    // after unbind gets null.
    target.rel = null;
    target.jj = null;
    target.jiuyiicon = null;
    target.dateGuahao = null;
    target.dateBaogao = null;
    target.jiuyiLayout = null;
    target.shequicon = null;
    target.dateShequ = null;
    target.dateDoctor = null;
    target.datePaiban = null;
    target.dateYaopin = null;
    target.shequLayout = null;
    target.xianshangwenzhen = null;
    target.dateWenzhen = null;
    target.wenzhenLayout = null;
    target.content = null;
    target.rlGuhao = null;
    target.rlBaogao = null;
    target.rlShequ = null;
    target.rlYisheng = null;
    target.rlPaiban = null;
    target.rlJiansuo = null;
    target.rlWenzhen = null;
    target.arrowBack = null;
  }
}
