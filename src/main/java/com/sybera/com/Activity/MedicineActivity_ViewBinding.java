/*
 * Connects MedicineActivity's view fields to the views in its layout by id and clears them again.
 * The one-argument constructor looks them up in the activity window's decor view. Every field uses
 * a required lookup, so a layout missing one of these ids fails during binding and not later when
 * the field is used. unbind sets all thirteen fields to null and may run only once per binding.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MedicineActivity_ViewBinding implements Unbinder {
    private MedicineActivity target;

    @UiThread
    public MedicineActivity_ViewBinding(MedicineActivity target) {
        // The decor view is the window's root, so it contains every view that setContentView
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicineActivity_ViewBinding(MedicineActivity target, View source) {
        this.target = target;

        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", ListView.class);
        target.listSmart = Utils.findRequiredViewAsType(source, R.id.list_smart_, "field 'listSmart'", SmartRefreshLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        // The view field is a plain View, so it is looked up without any type check against a
        // subclass.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.serchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'serchButton'", TextView.class);
        target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
        target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineActivity target = this.target;
        // A second unbind call throws instead of passing without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the null check above fail on any later call.
        this.target = null;

        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.team = null;
        target.listSmart = null;
        target.searchEdit = null;
        target.searchContent = null;
        target.searchLayout = null;
        target.view = null;
        target.serchButton = null;
        target.noImage = null;
        target.errView = null;
    }
}
