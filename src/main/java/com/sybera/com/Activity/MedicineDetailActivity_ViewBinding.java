/*
 * Connects MedicineDetailActivity's header views and its detail text views to the views in its
 * layout, and clears them again. The one-argument constructor uses the window's decor view as the
 * root, and the two-argument form can search any given view. Each lookup is required and typed, so
 * a missing id or a view of the wrong class stops binding with an exception that names the field.
 * unbind clears the stored target first and then sets each of the seventeen bound fields to null,
 * so the views can be released.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class MedicineDetailActivity_ViewBinding implements Unbinder {
    private MedicineDetailActivity target;

    @UiThread
    public MedicineDetailActivity_ViewBinding(MedicineDetailActivity target) {
        // Delegates to the two-argument constructor, with the decor view containing the layout set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicineDetailActivity_ViewBinding(MedicineDetailActivity target, View source) {
        this.target = target;

        // The first four lookups are the back arrow, title, header layout and status bar spacer;
        // the rest are detail text views.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        // The detail views are bound in the same order as the fields are declared in the activity.
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tyname = Utils.findRequiredViewAsType(source, R.id.tyname, "field 'tyname'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
        target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
        target.jixing = Utils.findRequiredViewAsType(source, R.id.jixing, "field 'jixing'", TextView.class);
        target.feiyong = Utils.findRequiredViewAsType(source, R.id.feiyong, "field 'feiyong'", TextView.class);
        target.xfeiyong = Utils.findRequiredViewAsType(source, R.id.xfeiyong, "field 'xfeiyong'", TextView.class);
        target.organization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'organization'", TextView.class);
        target.pym = Utils.findRequiredViewAsType(source, R.id.pym, "field 'pym'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineDetailActivity target = this.target;
        // Once the target has been cleared, any further unbind call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled on the local copy, because this.target is already null at this
        // point.
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.price = null;
        target.introduce = null;
        target.name = null;
        target.tyname = null;
        target.type = null;
        target.address = null;
        target.danwei = null;
        target.guige = null;
        target.jixing = null;
        target.feiyong = null;
        target.xfeiyong = null;
        target.organization = null;
        target.pym = null;
    }
}
