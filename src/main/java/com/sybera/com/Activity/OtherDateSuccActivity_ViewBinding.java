/*
 * Binds the eighteen view fields of an OtherDateSuccActivity by resource id and sets them to null
 * on unbind. The one-argument constructor looks under the window's decor view, so the content view
 * must already be set; the two-argument one accepts any root. Every lookup is required, so the
 * layout must hold each id with a view of the declared class, or binding fails immediately. The
 * target field doubles as the bound flag: unbind clears it and throws if it is already clear.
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
import com.sybera.com.View.StatusBarHeightView;

public class OtherDateSuccActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private OtherDateSuccActivity target;

    @UiThread
    public OtherDateSuccActivity_ViewBinding(OtherDateSuccActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherDateSuccActivity_ViewBinding(OtherDateSuccActivity target, View source) {
        this.target = target;

        // Each description string only feeds the error message raised for a missing view or a view
        // of the wrong class.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        // seemore and backHome are the views that the activity gives click listeners to, besides
        // arrowBack.
        target.seemore = Utils.findRequiredViewAsType(source, R.id.seemore, "field 'seemore'", ImageView.class);
        target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.jigou = Utils.findRequiredViewAsType(source, R.id.jigou, "field 'jigou'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.timeDuan = Utils.findRequiredViewAsType(source, R.id.time_duan, "field 'timeDuan'", TextView.class);
        target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
        target.goHis = Utils.findRequiredViewAsType(source, R.id.go_his, "field 'goHis'", TextView.class);
        target.goHome = Utils.findRequiredViewAsType(source, R.id.go_home, "field 'goHome'", TextView.class);
        target.yuyueJigou = Utils.findRequiredViewAsType(source, R.id.yuyue_jigou, "field 'yuyueJigou'", TextView.class);
        target.yuyueContent = Utils.findRequiredViewAsType(source, R.id.yuyue_content, "field 'yuyueContent'", TextView.class);
        target.yuyueTime = Utils.findRequiredViewAsType(source, R.id.yuyue_time, "field 'yuyueTime'", TextView.class);
        target.tipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'tipContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherDateSuccActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above and throws.
        this.target = null;

        // Setting every field to null lets the views be collected even if the activity object
        // outlives them.
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.seemore = null;
        target.backHome = null;
        target.layout = null;
        target.jigou = null;
        target.content = null;
        target.time = null;
        target.timeDuan = null;
        target.doctor = null;
        target.goHis = null;
        target.goHome = null;
        target.yuyueJigou = null;
        target.yuyueContent = null;
        target.yuyueTime = null;
        target.tipContent = null;
    }
}
