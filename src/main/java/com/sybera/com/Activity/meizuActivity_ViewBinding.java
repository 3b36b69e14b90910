/*
 * Looks up each view the target activity needs in a view tree, stores it in that activity's
 * fields, and clears them all again in unbind(). Construction must happen after the layout is in
 * place, because every lookup is required and throws when an id is missing. The binding holds the
 * target until unbind() nulls it, and unbind() may succeed only once.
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

import com.haibin.calendarview.CalendarView;
import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.MyListView;
import com.sybera.com.View.StatusBarHeightView;

public class meizuActivity_ViewBinding implements Unbinder {

    /**
     * Set only between binding and unbind(). It is null afterwards, which is how a second unbind()
     * is detected.
     */
    private meizuActivity target;

    /**
     * Uses the window's decor view as the search root, so any view set through setContentView is
     * reachable from here.
     */
    @UiThread
    public meizuActivity_ViewBinding(meizuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, and each lookup searches only that root's subtree.
     */
    @UiThread
    public meizuActivity_ViewBinding(meizuActivity target, View source) {
        this.target = target;

        // The quoted description, such as field 'arrowBack', only feeds the error message.
        // findRequiredViewAsType also checks the view's class, so a non-ImageView at arrow_back
        // fails here rather than later.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwu_text, "field 'fuwuText'", TextView.class);
        target.xiangmuLayout = Utils.findRequiredViewAsType(source, R.id.xiangmu_layout, "field 'xiangmuLayout'", LinearLayout.class);
        target.stationText = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'stationText'", TextView.class);
        target.orginationLayout = Utils.findRequiredViewAsType(source, R.id.orgination_layout, "field 'orginationLayout'", LinearLayout.class);
        target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctor_text, "field 'doctorText'", TextView.class);
        target.doctorLayout = Utils.findRequiredViewAsType(source, R.id.doctor_layout, "field 'doctorLayout'", LinearLayout.class);
        target.organizationText = Utils.findRequiredViewAsType(source, R.id.organization_text, "field 'organizationText'", TextView.class);
        target.stationLayout = Utils.findRequiredViewAsType(source, R.id.station_layout, "field 'stationLayout'", LinearLayout.class);
        // Plain findRequiredView returns an untyped View, so view1, view2 and view3 get no class
        // check.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", LinearLayout.class);
        // As the import shows, this CalendarView is the calendar library's class, not the platform
        // widget of the same name.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.dateLeft = Utils.findRequiredViewAsType(source, R.id.date_left, "field 'dateLeft'", ImageView.class);
        target.dateRight = Utils.findRequiredViewAsType(source, R.id.date_right, "field 'dateRight'", ImageView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
        target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.organization_layout, "field 'organizationLayout'", LinearLayout.class);
        target.addcontact = Utils.findRequiredViewAsType(source, R.id.addcontact, "field 'addcontact'", TextView.class);
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the check, so its fields can still be cleared
        // after the member is nulled.
        meizuActivity target = this.target;
        // A second unbind() finds null here and throws IllegalStateException instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the member marks the binding as used, which the check above relies on for any
        // later call.
        this.target = null;

        // Each field assigned in the constructor is reset to null, so the activity stops holding
        // views from the old layout. Reading these fields after unbind() yields null.
        target.arrowBack = null;
        target.rel = null;
        target.jj = null;
        target.fuwuText = null;
        target.xiangmuLayout = null;
        target.stationText = null;
        target.orginationLayout = null;
        target.doctorText = null;
        target.doctorLayout = null;
        target.organizationText = null;
        target.stationLayout = null;
        target.view1 = null;
        target.view2 = null;
        target.listview = null;
        target.tvMonth = null;
        target.picker = null;
        target.calendarView = null;
        target.dateLeft = null;
        target.dateRight = null;
        target.timeText = null;
        target.organizationLayout = null;
        target.addcontact = null;
        target.grid = null;
        target.view3 = null;
        target.date = null;
    }
}
