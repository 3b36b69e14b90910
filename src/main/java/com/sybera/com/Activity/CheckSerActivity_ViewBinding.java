/*
 * Fills CheckSerActivity's view fields by finding each id under a root view, and sets them all
 * back to null in unbind. The fields are assigned directly on the activity, so they must not be
 * private. Construction does all lookups at once and fails on the first id that is missing or has
 * the wrong class. After construction the binding holds the activity until unbind, which may run
 * only once. A view added to the layout and the activity needs a matching lookup here and a
 * matching null in unbind.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.CircleImageView;
import com.sybera.com.View.StatusBarHeightView;

public class CheckSerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards, which is how unbind detects a second
   * call.
   */
  private CheckSerActivity target;

  @UiThread
  public CheckSerActivity_ViewBinding(CheckSerActivity target) {
    // Searches the activity's whole window through its decor view, so setContentView must already
    // have run. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws IllegalStateException when the id is not found under
   * source, or when the view found is not of the given class. The quoted field name appears in
   * that message to show which binding failed. The order of lookups does not matter for the
   * result, but the first failure stops the rest.
   */
  @UiThread
  public CheckSerActivity_ViewBinding(CheckSerActivity target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.lookPdf = Utils.findRequiredViewAsType(source, R.id.look_pdf, "field 'lookPdf'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.simple = Utils.findRequiredViewAsType(source, R.id.simple, "field 'simple'", TextView.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.personHeader = Utils.findRequiredViewAsType(source, R.id.person_header, "field 'personHeader'", CircleImageView.class);
    target.teamSelect = Utils.findRequiredViewAsType(source, R.id.team_select, "field 'teamSelect'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // divide and divide1 are looked up as plain View with no cast. Any kind of view with these ids
    // is accepted, and only a missing view causes a failure.
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    target.teamPhone = Utils.findRequiredViewAsType(source, R.id.team_phone, "field 'teamPhone'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.divide1 = Utils.findRequiredView(source, R.id.divide1, "field 'divide1'");
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.idcardZheng = Utils.findRequiredViewAsType(source, R.id.idcard_zheng, "field 'idcardZheng'", ImageView.class);
    target.zhengLayout = Utils.findRequiredViewAsType(source, R.id.zheng_layout, "field 'zhengLayout'", RelativeLayout.class);
    target.idcardFan = Utils.findRequiredViewAsType(source, R.id.idcard_fan, "field 'idcardFan'", ImageView.class);
    target.fanLayout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fanLayout'", RelativeLayout.class);
    target.idcardSelf = Utils.findRequiredViewAsType(source, R.id.idcard_self, "field 'idcardSelf'", ImageView.class);
    target.selfLayout = Utils.findRequiredViewAsType(source, R.id.self_layout, "field 'selfLayout'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.cout = Utils.findRequiredViewAsType(source, R.id.cout, "field 'cout'", TextView.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
    target.oneYear = Utils.findRequiredViewAsType(source, R.id.one_year, "field 'oneYear'", RadioButton.class);
    target.twoYear = Utils.findRequiredViewAsType(source, R.id.two_year, "field 'twoYear'", RadioButton.class);
    target.threeYear = Utils.findRequiredViewAsType(source, R.id.three_year, "field 'threeYear'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSerActivity target = this.target;
    // target was set to null on the first call, so a second call throws here. Callers must unbind
    // exactly once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, one for one. A field bound above but left out
    // here would keep its view after unbinding.
    target.cancle = null;
    target.sign = null;
    target.lookPdf = null;
    target.notice = null;
    target.simple = null;
    target.arrowBack = null;
    target.rel = null;
    target.jj = null;
    target.banner = null;
    target.personHeader = null;
    target.teamSelect = null;
    target.layout2 = null;
    target.layout = null;
    target.divide = null;
    target.doctor = null;
    target.team = null;
    target.teamPhone = null;
    target.origin = null;
    target.layout3 = null;
    target.divide1 = null;
    target.radio = null;
    target.startTime = null;
    target.endTime = null;
    target.layout4 = null;
    target.head = null;
    target.idcardZheng = null;
    target.zhengLayout = null;
    target.idcardFan = null;
    target.fanLayout = null;
    target.idcardSelf = null;
    target.selfLayout = null;
    target.phone = null;
    target.recycle = null;
    target.cout = null;
    target.layout5 = null;
    target.oneYear = null;
    target.twoYear = null;
    target.threeYear = null;
  }
}
