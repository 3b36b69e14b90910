/*
 * Looks up the views of an OriginalNewsActivity by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. The two-argument
 * constructor runs the same lookups against any root it is given. Every lookup is required, so a
 * layout that lacks one of the ids, or holds a view of another class there, fails at binding time
 * rather than later when the field is used.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ExpandableListView;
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

public class OriginalNewsActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields. It is null after unbind, and that is how a second
     * call is detected.
     */
    private OriginalNewsActivity target;

    @UiThread
    public OriginalNewsActivity_ViewBinding(OriginalNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OriginalNewsActivity_ViewBinding(OriginalNewsActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the id is missing or the view
        // is not of the given class.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", StatusBarHeightView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListView'", ExpandableListView.class);
        target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", ImageView.class);
        target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
        target.searchLayou = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayou'", LinearLayout.class);
        target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", TextView.class);
        target.searchButton = Utils.findRequiredViewAsType(source, R.id.serch_button, "field 'searchButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OriginalNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer holds the
        // activity.
        this.target = null;

        // Setting each field to null drops the activity's references into the view tree.
        target.arrowBack = null;
        target.title = null;
        target.rel = null;
        target.jj = null;
        target.recycle = null;
        target.expandableListView = null;
        target.noImage = null;
        target.errView = null;
        target.searchLayou = null;
        target.searchedit = null;
        target.searchButton = null;
    }
}
