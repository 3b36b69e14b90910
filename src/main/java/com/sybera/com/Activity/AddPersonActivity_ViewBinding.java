/*
 * Connects AddPersonActivity's fields to views in its layout by ID, the ButterKnife way. The
 * fields are package-private, so this same-package class can assign them directly. The constructor
 * fills every field and unbind sets them all back to null.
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
import com.sybera.com.View.MyFitimage;
import com.sybera.com.View.StatusBarHeightView;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
    target.relRoot = Utils.findRequiredViewAsType(source, R.id.rel, "field 'relRoot'", RelativeLayout.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.jj, "field 'statusBarView'", StatusBarHeightView.class);
    target.ivTopBanner = Utils.findRequiredViewAsType(source, R.id.add_top, "field 'ivTopBanner'", ImageView.class);
    target.etRelationInput = Utils.findRequiredViewAsType(source, R.id.relation, "field 'etRelationInput'", EditText.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'tvRelationship'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'etIdCard'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'etAge'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etPhone'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.update, "field 'tvSubmit'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivBanner'", MyFitimage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping both this reference and the view fields lets the activity and its views be
    // collected.
    this.target = null;

    target.ivBack = null;
    target.relRoot = null;
    target.statusBarView = null;
    target.ivTopBanner = null;
    target.etRelationInput = null;
    target.tvRelationship = null;
    target.etName = null;
    target.etIdCard = null;
    target.etAge = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.ivBanner = null;
  }
}
