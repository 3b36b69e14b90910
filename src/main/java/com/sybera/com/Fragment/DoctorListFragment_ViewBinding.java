/*
 * Binds the views of a doctor-list layout into a DoctorListFragment's fields, and clears them
 * again later. The constructor looks up each id in the given root view and assigns the result to
 * the matching field. unbind nulls those same fields and drops the held target. It must run once,
 * after the views are no longer used; a second call throws.
 */
package com.sybera.com.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorListFragment_ViewBinding implements Unbinder {
    private DoctorListFragment target;

    @UiThread
    public DoctorListFragment_ViewBinding(DoctorListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted text names the field in that error. So the layout must contain all
        // eleven ids bound here.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        // The statusBar field is filled from the id jj, and a failed lookup reports it under the
        // name 'jj' rather than statusBar.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.doctorList = Utils.findRequiredViewAsType(source, R.id.doctor_list, "field 'doctorList'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.search_clear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'search_clear'", ImageButton.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
        target.serchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'serchButton'", TextView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared.
        // A repeated call therefore finds null and throws instead of clearing twice.
        DoctorListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views of a hierarchy that has
        // been torn down, as long as it does not rebind.
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.statusBar = null;
        target.doctorList = null;
        target.smartLayout = null;
        target.searchEdit = null;
        target.search_clear = null;
        target.searchContent = null;
        target.serchButton = null;
        target.searchLayout = null;
    }
}
