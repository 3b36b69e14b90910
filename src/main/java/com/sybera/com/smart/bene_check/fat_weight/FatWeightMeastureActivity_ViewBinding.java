/*
 * Binds the activity's fourteen annotated view fields to views found by id, and sets them back to
 * null on unbind. Every lookup is required, so a layout without one of these ids fails when
 * binding instead of leaving a null field.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class FatWeightMeastureActivity_ViewBinding implements Unbinder {
  private FatWeightMeastureActivity target;

  @UiThread
  public FatWeightMeastureActivity_ViewBinding(FatWeightMeastureActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FatWeightMeastureActivity_ViewBinding(FatWeightMeastureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTxPd = Utils.findRequiredViewAsType(source, R.id.tv_tx_pd, "field 'tvTxPd'", TextView.class);
    target.btnOpenHistroy = Utils.findRequiredViewAsType(source, R.id.btn_open_histroy, "field 'btnOpenHistroy'", Button.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
    target.shizhi = Utils.findRequiredViewAsType(source, R.id.shizhi, "field 'shizhi'", TextView.class);
    target.historyBtn = Utils.findRequiredViewAsType(source, R.id.history_btn, "field 'historyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FatWeightMeastureActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from keeping references to its views after unbind.
    target.nameTv = null;
    target.valueTv = null;
    target.tvUnit = null;
    target.tvJudge = null;
    target.recyclerView = null;
    target.tvState = null;
    target.tvTxPd = null;
    target.btnOpenHistroy = null;
    target.arrowBack = null;
    target.title = null;
    target.rel = null;
    target.jj = null;
    target.shizhi = null;
    target.historyBtn = null;
  }
}
