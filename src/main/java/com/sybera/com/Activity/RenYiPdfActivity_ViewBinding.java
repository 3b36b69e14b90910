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
import androidx.recyclerview.widget.RecyclerView;
import com.sybera.com.View.StatusBarHeightView;

/**
 * ButterKnife binding of RenYiPdfActivity's @BindView fields (renyi_pdf).
 */
public class RenYiPdfActivity_ViewBinding implements Unbinder {
    private RenYiPdfActivity target;

    /**
     * Searches the window's decor view, so the layout must be set first.
     */
    @UiThread
    public RenYiPdfActivity_ViewBinding(RenYiPdfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenYiPdfActivity_ViewBinding(RenYiPdfActivity target, View source) {
        this.target = target;

        // Field names differ from ids here: statusBarView binds R.id.jj and titleText binds
        // R.id.title.
        target.statusBarView = Utils.findRequiredViewAsType(source, R.id.jj, "field 'statusBarView'", StatusBarHeightView.class);
        // Any absent id or wrong view class fails binding at this lookup.
        target.pdfRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdfRecyclerView, "field 'pdfRecyclerView'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
        target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so unbinding twice throws.
        RenYiPdfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Keep these eight nulls matched to the eight bindings above.
        target.statusBarView = null;
        target.pdfRecyclerView = null;
        target.titleText = null;
        target.rel = null;
        target.text_right = null;
        target.remotePdfRoot = null;
        target.tvPageNum = null;
        target.arrowBack = null;
    }
}
