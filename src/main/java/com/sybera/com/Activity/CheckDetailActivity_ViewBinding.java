/*
 * Binds the twenty-four view fields of CheckDetailActivity by ID at construction and nulls each of
 * them on unbind. Lookups are made under one root view, which is the decor view unless another is
 * passed. Each lookup throws when the ID is missing or, for typed lookups, when the view has the
 * wrong class. unbind may run once, and the fields it clears must not be used afterwards.
 */
package com.sybera.com.Activity;

import android.view.View;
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

public class CheckDetailActivity_ViewBinding implements Unbinder {
    private CheckDetailActivity target;

    @UiThread
    public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
        // Passing the decor view means the whole window, including the content layout, is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckDetailActivity_ViewBinding(CheckDetailActivity target, View source) {
        // The target is kept only so unbind can reach the same activity's fields.
        this.target = target;

        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
        // This field is a plain View, so the untyped lookup is used and no class check applies; it
        // still throws if the ID is absent.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // The name ID is taken from the hms_library module's R class, so that ID must appear in
        // the inflated layout for the lookup to succeed.
        target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.checkName = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'checkName'", TextView.class);
        // grid must be a MyListView, the class CheckDetailActivity sets the adapter and header on.
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyListView.class);
        target.checkPart = Utils.findRequiredViewAsType(source, R.id.check_part, "field 'checkPart'", TextView.class);
        target.bingName = Utils.findRequiredViewAsType(source, R.id.bing_name, "field 'bingName'", TextView.class);
        target.bingContent = Utils.findRequiredViewAsType(source, R.id.bing_content, "field 'bingContent'", TextView.class);
        target.zhenduan = Utils.findRequiredViewAsType(source, R.id.zhenduan, "field 'zhenduan'", TextView.class);
        target.zhenduanContent = Utils.findRequiredViewAsType(source, R.id.zhenduan_content, "field 'zhenduanContent'", TextView.class);
        target.xName = Utils.findRequiredViewAsType(source, R.id.x_name, "field 'xName'", TextView.class);
        target.xContent = Utils.findRequiredViewAsType(source, R.id.x_content, "field 'xContent'", TextView.class);
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.checkTime = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'checkTime'", TextView.class);
        target.checkCenter = Utils.findRequiredViewAsType(source, R.id.check_center, "field 'checkCenter'", TextView.class);
        // image_back is required like every other ID here; a layout without it fails at bind time.
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set to null so the activity no longer references views after unbinding.
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.centerName = null;
        target.view = null;
        target.name = null;
        target.layout = null;
        target.sex = null;
        target.layout1 = null;
        target.age = null;
        target.checkName = null;
        target.grid = null;
        target.checkPart = null;
        target.bingName = null;
        target.bingContent = null;
        target.zhenduan = null;
        target.zhenduanContent = null;
        target.xName = null;
        target.xContent = null;
        target.doctorName = null;
        target.checkTime = null;
        target.checkCenter = null;
        target.imageBack = null;
    }
}
