/*
 * Fills and clears HealthCheckActivity's annotated view fields. The constructor looks up each id
 * under the source view and assigns the view with its declared type; findRequiredViewAsType fails
 * when a view is missing or has the wrong type. unbind sets every field and the target back to
 * null.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class HealthCheckActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private HealthCheckActivity target;

    @UiThread
    public HealthCheckActivity_ViewBinding(HealthCheckActivity target) {
        // The decor view is the window's root, so every id in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthCheckActivity_ViewBinding(HealthCheckActivity target, View source) {
        this.target = target;

        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrowBack, "field 'arrowBack'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        // This id comes from the com.example.hms_library R class, so the layout must contain a
        // view with that library id.
        target.name = Utils.findRequiredViewAsType(source, com.example.hms_library.R.id.name, "field 'name'", EditText.class);
        target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.jihuo = Utils.findRequiredViewAsType(source, R.id.jihuo, "field 'jihuo'", Button.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call hits the null check and
        // throws.
        this.target = null;

        target.arrowBack = null;
        target.rel = null;
        target.jj = null;
        target.title = null;
        target.title2 = null;
        target.name = null;
        target.idcard = null;
        target.layout = null;
        target.jihuo = null;
        target.content = null;
        target.create = null;
    }
}
