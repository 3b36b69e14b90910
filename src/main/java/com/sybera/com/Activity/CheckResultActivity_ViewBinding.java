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

/**
 * ButterKnife binding of CheckResultActivity's @BindView fields (result_activity).
 */
public class CheckResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second unbind throws because of this.
     */
    private CheckResultActivity target;

    @UiThread
    public CheckResultActivity_ViewBinding(CheckResultActivity target) {
        // The search starts at the decor view, so setContentView must run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckResultActivity_ViewBinding(CheckResultActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type. The message names
        // the field.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
        target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
        // The view is taken as a plain View, so any view type with this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckResultActivity target = this.target;
        // A second unbind is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding counts as spent even if a line below throws.
        this.target = null;

        // Dropping the view references lets the views be released with the activity.
        target.layout = null;
        target.icon = null;
        target.icon2 = null;
        target.icon3 = null;
        target.layout1 = null;
        target.view = null;
        target.layout2 = null;
        target.jj = null;
        target.title = null;
        target.image = null;
        target.rel = null;
        target.arrowBack = null;
    }
}
