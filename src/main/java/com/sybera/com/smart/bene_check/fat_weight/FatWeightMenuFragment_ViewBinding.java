/*
 * Binds twelve buttons in the fragment's view to the fragment's fields and sends every click to
 * its single onClick, which tells them apart by the View it is given. The constructor looks up
 * each id in source, assigns the cast Button to the target and keeps the raw view in a private
 * field. unbind later uses those kept views to remove the listeners and nulls both sides. The
 * constructor runs once on the UI thread, and unbind may succeed only once, since a second call
 * throws.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class FatWeightMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null is the only sign that the
   * bindings have already been released.
   */
  private FatWeightMenuFragment target;

  /**
   * The view is kept here as well as in target.btnOxy because unbind nulls the fragment's fields
   * first and still needs the view to detach its listener; the other view fields below follow the
   * same rule.
   */
  private View oxyView;

  private View heartView;

  private View heightZdbView;

  private View lowerZdbView;

  private View nzzfdjView;

  private View tsfView;

  private View ggjlView;

  private View glView;

  private View jcdxlView;

  private View qztzView;

  private View jrlView;

  private View ytbView;

  /**
   * Each findRequiredView throws if the id is missing from source, and castView throws if the view
   * is not a Button; the quoted text only labels the error message.
   */
  @UiThread
  public FatWeightMenuFragment_ViewBinding(final FatWeightMenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_oxy, "field 'btnOxy' and method 'onClick'");
    target.btnOxy = Utils.castView(view, R.id.btn_oxy, "field 'btnOxy'", Button.class);
    oxyView = view;
    // The anonymous listener captures the final target parameter, so while it stays attached the
    // view keeps the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // calling doClick, so the fragment's onClick sees at most one of them.
        target.onClick(p0);
      }
    });
    // The eleven blocks that follow repeat the same four steps. Adding a button needs a view
    // field, a block here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_heart, "field 'btnHeart' and method 'onClick'");
    target.btnHeart = Utils.castView(view, R.id.btn_heart, "field 'btnHeart'", Button.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_height_zdb, "field 'btnHeightZdb' and method 'onClick'");
    target.btnHeightZdb = Utils.castView(view, R.id.btn_height_zdb, "field 'btnHeightZdb'", Button.class);
    heightZdbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lower_zdb, "field 'btnLowerZdb' and method 'onClick'");
    target.btnLowerZdb = Utils.castView(view, R.id.btn_lower_zdb, "field 'btnLowerZdb'", Button.class);
    lowerZdbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nzzfdj, "field 'btnNzzfdj' and method 'onClick'");
    target.btnNzzfdj = Utils.castView(view, R.id.btn_nzzfdj, "field 'btnNzzfdj'", Button.class);
    nzzfdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tsf, "field 'btnTsf' and method 'onClick'");
    target.btnTsf = Utils.castView(view, R.id.btn_tsf, "field 'btnTsf'", Button.class);
    tsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ggjl, "field 'btnGgjl' and method 'onClick'");
    target.btnGgjl = Utils.castView(view, R.id.btn_ggjl, "field 'btnGgjl'", Button.class);
    ggjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gl, "field 'btnGl' and method 'onClick'");
    target.btnGl = Utils.castView(view, R.id.btn_gl, "field 'btnGl'", Button.class);
    glView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jcdxl, "field 'btnJcdxl' and method 'onClick'");
    target.btnJcdxl = Utils.castView(view, R.id.btn_jcdxl, "field 'btnJcdxl'", Button.class);
    jcdxlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qztz, "field 'btnQztz' and method 'onClick'");
    target.btnQztz = Utils.castView(view, R.id.btn_qztz, "field 'btnQztz'", Button.class);
    qztzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jrl, "field 'btnJrl' and method 'onClick'");
    target.btnJrl = Utils.castView(view, R.id.btn_jrl, "field 'btnJrl'", Button.class);
    jrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ytb, "field 'btnYtb' and method 'onClick'");
    target.btnYtb = Utils.castView(view, R.id.btn_ytb, "field 'btnYtb'", Button.class);
    ytbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FatWeightMenuFragment target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail fast instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's button fields are null, so fragment code running after unbind must
    // not use them.
    target.btnOxy = null;
    target.btnHeart = null;
    target.btnHeightZdb = null;
    target.btnLowerZdb = null;
    target.btnNzzfdj = null;
    target.btnTsf = null;
    target.btnGgjl = null;
    target.btnGl = null;
    target.btnJcdxl = null;
    target.btnQztz = null;
    target.btnJrl = null;
    target.btnYtb = null;

    // Removing each listener drops the view's path back to the fragment through the captured
    // target; the kept views are then cleared too.
    oxyView.setOnClickListener(null);
    oxyView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    heightZdbView.setOnClickListener(null);
    heightZdbView = null;
    lowerZdbView.setOnClickListener(null);
    lowerZdbView = null;
    nzzfdjView.setOnClickListener(null);
    nzzfdjView = null;
    tsfView.setOnClickListener(null);
    tsfView = null;
    ggjlView.setOnClickListener(null);
    ggjlView = null;
    glView.setOnClickListener(null);
    glView = null;
    jcdxlView.setOnClickListener(null);
    jcdxlView = null;
    qztzView.setOnClickListener(null);
    qztzView = null;
    jrlView.setOnClickListener(null);
    jrlView = null;
    ytbView.setOnClickListener(null);
    ytbView = null;
  }
}
