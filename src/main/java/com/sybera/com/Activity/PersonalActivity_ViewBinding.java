/*
 * Connects PersonalActivity's annotated view fields to the views of a layout, and later
 * disconnects them. Construction looks up each id under the source view and assigns the result to
 * the matching field on the target. unbind() sets those fields back to null. The target reference
 * is the only state, and it also records whether unbinding has happened, so unbind() works once
 * per binding.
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

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  private PersonalActivity target;

  /**
   * Uses the activity window's decor view as the root, so each id is searched across all content
   * the activity has set. The layout must already be set when this runs.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field (the quoted string) if the id is absent under
   * source or the view is not of the requested class. A layout change that drops or retypes a view
   * therefore fails here rather than as a later null.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // From here the fields come in pairs: a TextView label followed by the EditText holding the
    // value for the same attribute, twelve pairs through address.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.centerSex = Utils.findRequiredViewAsType(source, R.id.center_sex, "field 'centerSex'", EditText.class);
    target.marry = Utils.findRequiredViewAsType(source, R.id.marry, "field 'marry'", TextView.class);
    target.centerMarry = Utils.findRequiredViewAsType(source, R.id.center_marry, "field 'centerMarry'", EditText.class);
    target.national = Utils.findRequiredViewAsType(source, R.id.national, "field 'national'", TextView.class);
    target.centerNational = Utils.findRequiredViewAsType(source, R.id.center_national, "field 'centerNational'", EditText.class);
    target.blood = Utils.findRequiredViewAsType(source, R.id.blood, "field 'blood'", TextView.class);
    target.centerBlood = Utils.findRequiredViewAsType(source, R.id.center_blood, "field 'centerBlood'", EditText.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.education, "field 'education'", TextView.class);
    target.centerEducation = Utils.findRequiredViewAsType(source, R.id.center_education, "field 'centerEducation'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", TextView.class);
    target.centerIdcard = Utils.findRequiredViewAsType(source, R.id.center_idcard, "field 'centerIdcard'", EditText.class);
    target.healthcord = Utils.findRequiredViewAsType(source, R.id.healthcord, "field 'healthcord'", TextView.class);
    target.centerHealthcord = Utils.findRequiredViewAsType(source, R.id.center_healthcord, "field 'centerHealthcord'", EditText.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.centerJob = Utils.findRequiredViewAsType(source, R.id.center_job, "field 'centerJob'", EditText.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.centerBirthday = Utils.findRequiredViewAsType(source, R.id.center_birthday, "field 'centerBirthday'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.centerPhone = Utils.findRequiredViewAsType(source, R.id.center_phone, "field 'centerPhone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.centerAddress = Utils.findRequiredViewAsType(source, R.id.center_address, "field 'centerAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity and any further unbind() hits
    // the check above.
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no references to views of a
    // layout being torn down. Any binding added to the constructor needs a matching line here.
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.view = null;
    target.name = null;
    target.centerName = null;
    target.sex = null;
    target.centerSex = null;
    target.marry = null;
    target.centerMarry = null;
    target.national = null;
    target.centerNational = null;
    target.blood = null;
    target.centerBlood = null;
    target.education = null;
    target.centerEducation = null;
    target.idcard = null;
    target.centerIdcard = null;
    target.healthcord = null;
    target.centerHealthcord = null;
    target.job = null;
    target.centerJob = null;
    target.birthday = null;
    target.centerBirthday = null;
    target.phone = null;
    target.centerPhone = null;
    target.address = null;
    target.centerAddress = null;
  }
}
