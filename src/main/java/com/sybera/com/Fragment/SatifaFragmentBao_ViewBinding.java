/*
 * Connects SatifaFragmentBao's annotated view fields to the views in a layout and later clears
 * them. The constructor looks up each id in source, checks its type and assigns the view to the
 * matching field of the fragment. unbind drops the target and sets every one of those fields to
 * null. One instance serves a single bind and unbind cycle, because target stays null after
 * unbind.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;

public class SatifaFragmentBao_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private SatifaFragmentBao target;

  @UiThread
  public SatifaFragmentBao_ViewBinding(SatifaFragmentBao target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.editext = Utils.findRequiredViewAsType(source, R.id.editext, "field 'editext'", EditText.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'textLayout'", RelativeLayout.class);
    // This id comes from the hms_library R class rather than the app's own, matching the
    // annotation on the field.
    target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.manyi = Utils.findRequiredViewAsType(source, R.id.manyi, "field 'manyi'", TextView.class);
    target.recycles = Utils.findRequiredViewAsType(source, R.id.recycles, "field 'recycles'", RecyclerView.class);
    target.taidu = Utils.findRequiredViewAsType(source, R.id.taidu, "field 'taidu'", EditText.class);
    target.taiduzishu = Utils.findRequiredViewAsType(source, R.id.taiduzishu, "field 'taiduzishu'", TextView.class);
    target.taiduLayout = Utils.findRequiredViewAsType(source, R.id.taidu_layout, "field 'taiduLayout'", RelativeLayout.class);
    target.manyiskill = Utils.findRequiredViewAsType(source, R.id.manyiskill, "field 'manyiskill'", TextView.class);
    target.recycleskill = Utils.findRequiredViewAsType(source, R.id.recycleskill, "field 'recycleskill'", RecyclerView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", EditText.class);
    target.skillzishu = Utils.findRequiredViewAsType(source, R.id.skillzishu, "field 'skillzishu'", TextView.class);
    target.skillLayout = Utils.findRequiredViewAsType(source, R.id.skill_layout, "field 'skillLayout'", RelativeLayout.class);
    target.manyievo = Utils.findRequiredViewAsType(source, R.id.manyievo, "field 'manyievo'", TextView.class);
    target.recyclevo = Utils.findRequiredViewAsType(source, R.id.recyclevo, "field 'recyclevo'", RecyclerView.class);
    target.evo = Utils.findRequiredViewAsType(source, R.id.evo, "field 'evo'", EditText.class);
    target.evozishu = Utils.findRequiredViewAsType(source, R.id.evozishu, "field 'evozishu'", TextView.class);
    target.evoLayout = Utils.findRequiredViewAsType(source, R.id.evo_layout, "field 'evoLayout'", RelativeLayout.class);
    target.manyis = Utils.findRequiredViewAsType(source, R.id.manyis, "field 'manyis'", TextView.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", EditText.class);
    target.zishu = Utils.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.pingjiaLayout = Utils.findRequiredViewAsType(source, R.id.pingjia_layout, "field 'pingjiaLayout'", RelativeLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SatifaFragmentBao target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    // Nulling each field lets the destroyed view tree be freed while the fragment itself lives on,
    // and any later access to these fields sees null.
    target.recycle = null;
    target.describe = null;
    target.editext = null;
    target.textLayout = null;
    target.name = null;
    target.nameValue = null;
    target.editLayout = null;
    target.titleLayout = null;
    target.manyi = null;
    target.recycles = null;
    target.taidu = null;
    target.taiduzishu = null;
    target.taiduLayout = null;
    target.manyiskill = null;
    target.recycleskill = null;
    target.skill = null;
    target.skillzishu = null;
    target.skillLayout = null;
    target.manyievo = null;
    target.recyclevo = null;
    target.evo = null;
    target.evozishu = null;
    target.evoLayout = null;
    target.manyis = null;
    target.pingjia = null;
    target.zishu = null;
    target.pingjiaLayout = null;
    target.submit = null;
    target.remotePdfRoot = null;
  }
}
