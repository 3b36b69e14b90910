/*
 * Connects the appointment-success screen's view fields to the views in its layout, and
 * disconnects them again. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor looks up each view by id and writes it into the matching
 * field on the activity, and unbind later sets those same fields to null. Construction must happen
 * after the layout is set, because every lookup is required.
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

public class AppointmentSuccessActivity_ViewBinding implements Unbinder {
    private AppointmentSuccessActivity target;

    @UiThread
    public AppointmentSuccessActivity_ViewBinding(AppointmentSuccessActivity target) {
        // Searches from the whole window, so it only works once the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentSuccessActivity_ViewBinding(AppointmentSuccessActivity target, View source) {
        // Kept so that unbind can reach the activity; unbind then clears it to mark this binding
        // as used up.
        this.target = target;

        //预约成功  返回
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        // Each lookup throws if the id is missing or the view is of another class, and the message
        // names the quoted field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        //预约成功  机构
        target.jigou = Utils.findRequiredViewAsType(source, R.id.jigou, "field 'jigou'", TextView.class);
        //预约成功  站点
        target.zhandian = Utils.findRequiredViewAsType(source, R.id.zhandian, "field 'zhandian'", TextView.class);
        //预约成功  时间
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);

        //预约成功  电话
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        //预约成功  医生
        target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);

        //预约成功  预约历史
        target.goHis = Utils.findRequiredViewAsType(source, R.id.go_his, "field 'goHis'", TextView.class);

        //预约成功  返回首页
        target.goHome = Utils.findRequiredViewAsType(source, R.id.go_home, "field 'goHome'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is read and cleared before any field is nulled, so a second unbind fails
        // the null check and throws instead of passing silently.
        AppointmentSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //预约成功  返回
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;

        //预约成功  机构
        target.jigou = null;
        //预约成功  站点
        target.zhandian = null;
        //预约成功  时间
        target.time = null;

        //预约成功  电话
        target.phone = null;
        //预约成功  医生
        target.doctor = null;

        //预约成功  预约历史
        target.goHis = null;

        //预约成功  返回首页
        target.goHome = null;

    }
}
