/*
 * Fills CheckSersActivity's view fields from a root view and sets them back to null in unbind. It
 * covers the same ids as the CheckSerActivity binding plus three more: check as a CheckBox, and
 * check_layout and radio_layout as LinearLayouts. Fields are written directly on the activity, so
 * they must be reachable from this package. All lookups happen in the constructor, and the first
 * missing or wrongly typed view stops it with an exception. The binding then holds the activity
 * until a single call to unbind.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.CheckBox;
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

public class CheckSersActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind. After unbind it is null, which makes a second unbind
   * fail instead of silently repeating the work.
   */
  private CheckSersActivity target;

  @UiThread
  public CheckSersActivity_ViewBinding(CheckSersActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Calling this earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSersActivity_ViewBinding(CheckSersActivity target, View source) {
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent under source or
    // the view is not of the given class. The quoted field name is used in that message. Changing
    // a view's type in the layout therefore breaks construction here, not later when the field is
    // used.
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.lookPdf = Utils.findRequiredViewAsType(source, R.id.look_pdf, "field 'lookPdf'", TextView.class);
    // These two lookups are the ones this activity has beyond the CheckSerActivity binding. The
    // CheckBox class here must match the widget used in the layout.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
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
    // divide and divide1 are bound as plain View with no type check. Any view class with these ids
    // is accepted, and only absence fails.
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    target.teamPhone = Utils.findRequiredViewAsType(source, R.id.team_phone, "field 'teamPhone'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.divide1 = Utils.findRequiredView(source, R.id.divide1, "field 'divide1'");
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    // An extra container lookup found only in this binding. Removing the id from the layout makes
    // construction throw.
    target.radioLayout = Utils.findRequiredViewAsType(source, R.id.radio_layout, "field 'radioLayout'", LinearLayout.class);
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
    CheckSersActivity target = this.target;
    // target is set to null on the first call, so calling unbind again on the same binding always
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, including check, checkLayout
    // and radioLayout. A new binding must also get a line here, or its view stays referenced after
    // unbinding.
    target.cancle = null;
    target.sign = null;
    target.lookPdf = null;
    target.check = null;
    target.checkLayout = null;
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
    target.radioLayout = null;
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
