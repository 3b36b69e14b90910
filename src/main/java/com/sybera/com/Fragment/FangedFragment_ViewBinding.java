/*
 * Binds the views of the gated_fragment layout into a FangedFragment's fields, and clears them
 * again later. The constructor looks up each id in the given root view and assigns the result to
 * the matching field. unbind nulls those same fields and drops the held target. It must run once,
 * after the views are no longer used; a second call throws.
 */
package com.sybera.com.Fragment;

import android.view.View;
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
import com.sybera.com.View.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FangedFragment_ViewBinding implements Unbinder {
    private FangedFragment target;

    @UiThread
    public FangedFragment_ViewBinding(FangedFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted text names the field in that error. So the layout must contain all
        // twelve ids bound here.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'homeSearchLayout'", LinearLayout.class);
        target.chaxun = Utils.findRequiredViewAsType(source, R.id.chaxun, "field 'chaxun'", TextView.class);
        target.homeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'homeLayout'", LinearLayout.class);
        target.gateType = Utils.findRequiredViewAsType(source, R.id.gate_type, "field 'gateType'", TextView.class);
        target.gateName = Utils.findRequiredViewAsType(source, R.id.gate_name, "field 'gateName'", TextView.class);
        target.gatePhone = Utils.findRequiredViewAsType(source, R.id.gate_phone, "field 'gatePhone'", TextView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
        // MyList is bound as the custom MyListView type, so the view under this id must be of that
        // class.
        target.MyList = Utils.findRequiredViewAsType(source, R.id.MyList, "field 'MyList'", MyListView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
        target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared.
        // A repeated call therefore finds null and throws instead of clearing twice.
        FangedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // FangedFragment.onDestroyView calls this after cancelling its requests, so no request
        // callback reads these fields once they are null.
        target.searchEdit = null;
        target.homeSearchLayout = null;
        target.chaxun = null;
        target.homeLayout = null;
        target.gateType = null;
        target.gateName = null;
        target.gatePhone = null;
        target.headerLayout = null;
        target.MyList = null;
        target.smart = null;
        target.noImage = null;
        target.errView = null;
    }
}
